package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the live screens by instance key, with their screen names.
 */
public class ScreenTracker {

    private static final ScreenTracker INSTANCE = new ScreenTracker();

    private final Map<String, String> screens = new LinkedHashMap<>();

    private String pageName;

    public ScreenTracker() {
    }

    /** A page's tracker: the page is kept among the live screens under its name. */
    public ScreenTracker(com.lormevan.consumer.activity.BaseActivity page, String screenName) {
        pageName = screenName;
        INSTANCE.put(page.getInstanceTag(), screenName);
    }

    public static ScreenTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void remove(String key) {
        screens.remove(key);
    }

    /** The tracked screen's name; a page's tracker gives its own. */
    public String getScreenName() {
        return pageName;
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
