package unnamed;

import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.core.ga.models.AnalyticsEvent;

/**
 * Base of the page loggers: sends an event under a category, with its action, label and the
 * dimensions of an AnalyticsEvent, through Analytics. As the tracker of the user id and password
 * forms its events go to Google Analytics; these forms raise no OTP events.
 */
public class AnalyticsTracker implements AuthAnalytics {

    public void sendEvent(String category, String action, String label, AnalyticsEvent event) {
        Analytics.trackEvent(category, action, label, event);
    }

    @Override public void trackOtpRequested() { }
    @Override public void trackOtpSubmitted(boolean isNewUser, boolean otpAutoDetected, boolean otpAutoDetectedBefore, long timeSinceSubmit) { }
    @Override public void trackSignUpSubmitted(boolean viaTrueCaller, boolean referralCodeAutoDetected, boolean otpAutoDetected, String referralCode) { }
    @Override public void trackOtpAutoDetected() { }
    @Override public void trackEmailMissing() { }
    @Override public void trackEmailInvalid() { }
    @Override public void trackNameMissing() { }
    @Override public void trackNameInvalid() { }
    @Override public void trackOtpVerified(User user, boolean otpAutoDetected, long timeSinceSubmit) { }
    @Override public void trackOtpVerificationFailed(User user, boolean otpAutoDetected, long timeSinceSubmit, String message) { }
}
