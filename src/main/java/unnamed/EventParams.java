package unnamed;

/** The params of an event for the app's analytics service (AnalyticsManager). */
public class EventParams extends AnalyticsEventJson {

    public EventParams putInt(String key, int value) {
        put(key, value);
        return this;
    }

    public EventParams putString(String key, String value) {
        put(key, value);
        return this;
    }

    public EventParams putNumber(String key, Number value) {
        put(key, value);
        return this;
    }

    public EventParams putBoolean(String key, boolean value) {
        put(key, value);
        return this;
    }
}
