package unnamed;

/**
 * Which sign-up events go to the attribution tracker. Registrations are tracked.
 */
public class TrackingConfig {

    public static boolean shouldTrackRegistration() {
        return true;
    }
}
