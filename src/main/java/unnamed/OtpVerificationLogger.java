/*
 * Turns each OTP and sign-up step into one analytics event through GaTrackingHelper, under a Sign
 * Up or Sign In category fixed when the logger is built. The label always starts with the screen
 * name, and track appends any detail after a comma, such as Auto or Manual entry and the elapsed
 * milliseconds.
 */
package unnamed;

import com.lormevan.consumer.api.model.User;

/**
 * The OTP sheet's sign-in or sign-up events, as the sign-up screen sends them.
 */
public class OtpVerificationLogger implements AuthAnalytics {
    /**
     * Fixed per instance, so a logger reports one flow, and switching between sign-in and sign-up
     * needs a new logger.
     */
    private final String category;
    private final String screen;

    public OtpVerificationLogger(boolean isSignUp, String screen) {
        this.category = isSignUp ? "Sign Up" : "Sign In";
        this.screen = screen;
    }

    private void track(String action, String label) {
        // For example, screen Login with label "Auto, 1200 ms" sends "Login, Auto, 1200 ms", and a
        // null label sends just Login.
        GaTrackingHelper.trackEvent(category, action, label == null ? screen : screen + ", " + label);
    }

    private static String mode(boolean autoDetected) {
        return autoDetected ? "Auto" : "Manual";
    }

    @Override
    public void trackOtpRequested() {
        track("OTP Requested", null);
    }

    @Override
    public void trackOtpSubmitted(boolean isNewUser, boolean otpAutoDetected, boolean otpAutoDetectedBefore, long timeSinceSubmit) {
        track("OTP Entered", mode(otpAutoDetected) + ", " + timeSinceSubmit + " ms");
    }

    @Override
    public void trackOtpVerified(User user, boolean otpAutoDetected, long timeSinceSubmit) {
        track("Success", mode(otpAutoDetected) + ", " + timeSinceSubmit + " ms");
    }

    @Override
    public void trackOtpVerificationFailed(User user, boolean otpAutoDetected, long timeSinceSubmit, String message) {
        // A null message sends the screen alone as the label.
        track("Failed", message);
    }

    @Override
    public void trackSignUpSubmitted(boolean viaTrueCaller, boolean referralCodeAutoDetected, boolean otpAutoDetected, String referralCode) {
        track("Sign Up Submitted", StringUtils.isEmpty(referralCode) ? "Not a referral" : "Referral");
    }

    @Override
    public void trackOtpAutoDetected() {
        track("OTP Received", null);
    }

    @Override
    public void trackEmailMissing() {
        track("Email Missing", null);
    }

    @Override
    public void trackEmailInvalid() {
        track("Email Invalid", null);
    }

    @Override
    public void trackNameMissing() {
        track("Name Missing", null);
    }

    @Override
    public void trackNameInvalid() {
        track("Name Invalid", null);
    }
}
