package unnamed;

import com.lormevan.consumer.core.ga.models.AnalyticsEvent;

/**
 * Base of the page loggers: sends an event under a category, with its action, label and the
 * dimensions of an AnalyticsEvent, through Analytics.
 */
public class AnalyticsTracker {

    public void sendEvent(String category, String action, String label, AnalyticsEvent event) {
        Analytics.trackEvent(category, action, label, event);
    }
}
