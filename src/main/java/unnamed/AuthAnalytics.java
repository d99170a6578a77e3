/*
 * Declares the events an OTP sign-in or sign-up screen reports: asking for, submitting,
 * auto-detecting and verifying a code, submitting a sign-up, and each missing or invalid name or
 * email. Implementers supply those. The two sendEvent defaults pass a category, an action and an
 * optional label straight on to GaTrackingHelper.
 */
package unnamed;

import com.lormevan.consumer.api.model.User;

/**
 * The events of the OTP sign-in and sign-up steps.
 */
public interface AuthAnalytics {
    void trackOtpRequested();

    void trackOtpSubmitted(boolean isNewUser, boolean otpAutoDetected, boolean otpAutoDetectedBefore, long timeSinceSubmit);

    void trackOtpVerified(User user, boolean otpAutoDetected, long timeSinceSubmit);

    void trackOtpVerificationFailed(User user, boolean otpAutoDetected, long timeSinceSubmit, String message);

    void trackSignUpSubmitted(boolean viaTrueCaller, boolean referralCodeAutoDetected, boolean otpAutoDetected, String referralCode);

    void trackOtpAutoDetected();

    void trackEmailMissing();

    void trackEmailInvalid();

    void trackNameMissing();

    void trackNameInvalid();

    /** A plain event of the login forms, sent to Google Analytics. */
    default void sendEvent(String category, String action) {
        GaTrackingHelper.trackEvent(category, action);
    }

    default void sendEvent(String category, String action, String label) {
        GaTrackingHelper.trackEvent(category, action, label);
    }
}
