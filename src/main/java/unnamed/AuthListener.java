package unnamed;

/**
 * The host of an auth screen: it hands out what handles the picked login options, and takes an
 * entered OTP and the back press of the OTP step. Each host implements what its screens use.
 */
public interface AuthListener {
    default AuthOptionsProvider getAuthOptionsProvider() {
        return null;
    }

    default void onOtpEntered(String source, String orign, String enteredCode, String phoneOrEmail,
                              String countryCode, String screenName, boolean isProfilePending) {
    }

    default void onBackPressed() {
    }
}
