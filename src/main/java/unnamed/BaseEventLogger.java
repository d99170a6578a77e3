package unnamed;

import com.lormevan.consumer.core.ga.models.AnalyticsEvent;

import java.util.Map;

/**
 * Base of a page's event logger: sends Google Analytics events under the page's category, with
 * the dimensions of an AnalyticsEvent (the page's default params when none are given).
 */
public abstract class BaseEventLogger {

    public abstract String getCategoryName();

    public abstract AnalyticsEvent getDefaultParams();

    public void sendEvent(String category, String action) {
        sendEvent(category, action, null, getDefaultParams());
    }

    public void sendEvent(String category, String action, String label, AnalyticsEvent event) {
        Analytics.trackEvent(category, action, label, event);
    }

    /** With a numeric event value (none when null). */
    public void sendEvent(String category, String action, String label, AnalyticsEvent event, Long value) {
        GaTrackingHelper.trackEventWithLabel(category, action, label, toDimensions(event), value);
    }

    /** The payload of an event sent to Firebase goes to Google Analytics too, as its label. */
    public void sendFirebaseEventsToAnalytics(String eventName, String payload) {
        GaTrackingHelper.trackEvent("Firebase Events", eventName, payload);
    }

    static EcommerceDimensions toDimensions(AnalyticsEvent event) {
        EcommerceDimensions dimensions = new EcommerceDimensions();
        if (event != null) {
            for (Map.Entry<Integer, Object> entry : event.getValues().entrySet()) {
                dimensions.with(entry.getKey(), entry.getValue());
            }
        }
        return dimensions;
    }
}
