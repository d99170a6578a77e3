package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** One SDK log event: its name and values, written to the app's log at the given level. */
public class LogEventBuilder {

    private String event;
    private final Map<String, String> values = new LinkedHashMap<>();

    public LogEventBuilder withEvent(String event) {
        this.event = event;
        return this;
    }

    public LogEventBuilder put(String key, String value) {
        values.put(key, value);
        return this;
    }

    /** level is an android.util.Log priority (2 = verbose). */
    public void send(int level) {
        android.util.Log.println(level, "SdkLog", event + " " + values);
    }
}
