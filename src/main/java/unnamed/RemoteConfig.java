package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings that the server may change without an app update, read by key. Until the server sends
 * any, each key has its default here.
 */
public class RemoteConfig {

    private static final Map<String, Object> values = new HashMap<>();

    static {
        values.put("use_guided_filters", Boolean.TRUE);
        values.put("location_search_enabled", Boolean.TRUE);
        values.put("captain_enabled", Boolean.TRUE);
    }

    public static Object getValue(String key) {
        return values.get(key);
    }

    public static void setValue(String key, Object value) {
        values.put(key, value);
    }
}
