/*
 * Records auth landing events through AnalyticsTracker.sendEvent, using the screen's name as the
 * category. The action is picked from the outcome, and the label carries the detail. Screen views
 * are the one exception: they go to Analytics.sendScreenView under the name that is passed in.
 */
package unnamed;

/** The auth landing screens' events, sent under the screen's name. */
public class AuthLandingAnalytics extends AnalyticsTracker {
    /**
     * Category for every event here except screen views; it is fixed for the tracker's life.
     */
    private final String screenName;

    public AuthLandingAnalytics(String screenName) {
        this.screenName = screenName;
    }

    public void trackScreenView(String name) {
        // Ignores screenName and reports only the name that is given.
        Analytics.sendScreenView(name);
    }

    public void trackPrimaryOptions(String options) {
        sendEvent(screenName, "Primary Options Shown", options, null);
    }

    public void trackSecondaryOptions(String options) {
        sendEvent(screenName, "Secondary Options Shown", options, null);
    }

    public void trackTryOtherOptionsClick() {
        sendEvent(screenName, "Try Other Options Clicked", null, null);
    }

    public void trackAuthResult(long durationMs, boolean profilePending, boolean success, String authToken, String error) {
        // A success reports the duration as the label, so 1500 gives "Auth Success" with label
        // "1500". A failure reports "Auth Failed" with the error text as the label.
        sendEvent(screenName, success ? "Auth Success" : "Auth Failed", success ? String.valueOf(durationMs) : error, null);
    }

    public void trackAuthFailure() {
        sendEvent(screenName, "Auth Failure", null, null);
    }

    public void trackOtpVerification(String source, boolean profilePending, boolean success, boolean isNewUser) {
        // Delegates with signedIn set to false.
        trackOtpVerification(source, profilePending, success, isNewUser, false);
    }

    public void trackOtpVerification(String source, boolean profilePending, boolean success, boolean isNewUser, boolean signedIn) {
        // Builds the label from source plus optional suffixes. For example, source "phone" with
        // isNewUser and profilePending both true gives "phone, new user, profile pending". With
        // both false, the label is just "phone".
        sendEvent(screenName, success ? "OTP Verified" : "OTP Verification Failed",
                source + (isNewUser ? ", new user" : "") + (profilePending ? ", profile pending" : ""), null);
    }

    public void trackFacebookLoginFailure(boolean cancelled, String message) {
        sendEvent(screenName, cancelled ? "Facebook Login Cancelled" : "Facebook Login Failed", message, null);
    }

    public void trackProfileVerified(String source, String field) {
        // The label joins source and field, so "email" and "name" give "email: name".
        sendEvent(screenName, "Profile Verified", source + ": " + field, null);
    }

    public void trackSignIn() {
        sendEvent(screenName, "Sign In", null, null);
    }

    public void trackPermissionResult(String grantResults) {
        sendEvent(screenName, "Permission Result", grantResults, null);
    }

    public void trackLoginSource(String source, String detail) {
        sendEvent(screenName, "Login Source", source, null);
    }

    public void trackVerification(String source, String manualReOtp) {
        sendEvent(screenName, "Verification Complete", source, null);
    }

    public void trackCountryClick(String currentCountry) {
        sendEvent(screenName, "Country Clicked", currentCountry, null);
    }
}
