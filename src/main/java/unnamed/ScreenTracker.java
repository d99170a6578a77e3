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

    /** The tracked screen's name; a page's tracker gives its own. */
    public String getScreenName() {
        return null;
    }

    /** A new event's dimensions for the tracked screen. */
    public com.lormevan.consumer.core.ga.models.GaEventPayload newEventData() {
        return new com.lormevan.consumer.core.ga.models.GaEventPayload();
    }

    /** The tracked screen's event dimensions; a page's tracker gives its own. */
    public com.lormevan.consumer.core.ga.models.GaEventPayload getEventData() {
        return newEventData();
    }

    public synchronized void put(String key, String screenName) {
        screens.put(key, screenName);
    }
}
