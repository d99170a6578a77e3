package unnamed;

/** Whether launch events are logged: on when the loaded config allows tracking. */
public final class LaunchConfig {

    public static boolean isEnabled() {
        return AppConfig.getInstance().isDefaultEnabled();
    }
}
