package unnamed;

/** The session recording's settings: whether fragments count as screens. */
public class SessionConfig {

    public Boolean fragmentTrackingEnabled;

    public SessionConfig(Boolean fragmentTrackingEnabled) {
        this.fragmentTrackingEnabled = fragmentTrackingEnabled;
    }
}
