package unnamed;

/**
 * The email verification sheet's events, sent to Google Analytics under the screen that opened it.
 */
public class EmailVerificationTracker {
    public final String screenName;

    public EmailVerificationTracker(String screenName) {
        this.screenName = screenName;
    }

    public void trackScreenView(int sourceId) {
        GaTrackingHelper.trackEvent(screenName, "Email Verification Viewed", String.valueOf(sourceId));
    }

    public void trackVerificationRequested(int sourceId, String label) {
        GaTrackingHelper.trackEvent(screenName, "Email Verification Requested", label + " " + sourceId);
    }
}
