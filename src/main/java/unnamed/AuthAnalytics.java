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
}
