package unnamed;

import com.lormevan.consumer.core.ga.models.AnalyticsEvent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Analytics of a server-driven screen: its page name, the attributes sent with each event (as
 * dimension number to value), the page opening and the back press.
 */
public class GenericAnalytics extends AnalyticsTracker {

    private final Map<Integer, Object> attributes = new LinkedHashMap<>();
    private String pageName;

    /** The attributes the screen's events carry; a subclass adds its own. */
    public Map<Integer, Object> attributes() {
        return attributes;
    }

    public void updateAttributes(Map<Integer, Object> values) {
        if (values != attributes) {
            attributes.putAll(values);
        }
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void trackPageOpen(String screenName) {
        sendEvent(screenName, "Page Open", null, event());
    }

    public void onBackPressed(String screenName) {
        sendEvent(screenName, "Back Pressed", null, event());
    }

    public void onScreenCreated(String screenName) {
        setPageName(screenName);
    }

    public void onScreenVisible(String screenName) {
        trackPageOpen(screenName);
    }

    public void onBack(String screenName) {
        onBackPressed(screenName);
    }

    private AnalyticsEvent event() {
        AnalyticsEvent event = new AnalyticsEvent();
        for (Map.Entry<Integer, Object> entry : attributes.entrySet()) {
            event.put(entry.getKey(), entry.getValue());
        }
        return event.put(130, pageName);
    }
}
