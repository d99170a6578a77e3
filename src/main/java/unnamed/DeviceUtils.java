package unnamed;

/**
 * This device's push registration id and web token, as sign-in sends them.
 */
public class DeviceUtils {
    public static String getGcmRegisterInput() {
        return AppPreferences.getGcmRegId();
    }

    /** The device web token; there is none, so sign-up sends none. */
    public static String getDeviceWebToken() {
        return null;
    }
}
