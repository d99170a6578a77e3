package unnamed;

import com.lormevan.consumer.api.model.User;

/**
 * The host of the OTP sheet: told the verified user, or the error's message.
 */
public interface OtpVerificationListener {
    /** message is a text for the user, or null. */
    void onOtpVerified(User user, boolean otpAutomaticallyDetected, String message);

    void onError(String message);
}
