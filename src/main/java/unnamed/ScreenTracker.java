package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the live screens by instance key, with their screen names.
 */
public class ScreenTracker {

    private static final ScreenTracker INSTANCE = new ScreenTracker();

    private final Map<String, String> screens = new LinkedHashMap<>();

    public static ScreenTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void remove(String key) {
        screens.remove(key);
    }

    public synchronized void put(String key, String screenName) {
        screens.put(key, screenName);
    }
}
