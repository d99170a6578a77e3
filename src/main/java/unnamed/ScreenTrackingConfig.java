package unnamed;

/** Whether the session recording names the screens it records. */
public class ScreenTrackingConfig {

    public Boolean enabled;

    public ScreenTrackingConfig(Boolean enabled) {
        this.enabled = enabled;
    }
}
