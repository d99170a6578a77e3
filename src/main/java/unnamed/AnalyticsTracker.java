package unnamed;

import com.lormevan.consumer.core.ga.models.AnalyticsEvent;

/**
 * Base of the page loggers: sends an event under a category, with its action, label and the
 * dimensions of an AnalyticsEvent, through Analytics. As the tracker of the user id and password
 * forms it sends their events to Google Analytics as the sign-in steps do.
 */
public class AnalyticsTracker extends OtpVerificationLogger {

    public AnalyticsTracker() {
        super(false, "Login Page");
    }

    public void sendEvent(String category, String action, String label, AnalyticsEvent event) {
        Analytics.trackEvent(category, action, label, event);
    }
}
