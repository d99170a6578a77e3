package unnamed;

/** The session recording's screen tracking settings: on where the app tracks screens. */
public class TrackingStore {

    public static final Companion Companion = new Companion();
    private static final TrackingStore INSTANCE = new TrackingStore();

    public ScreenTrackingConfig getScreenSettings() {
        return new ScreenTrackingConfig(FeatureFlags.isScreenTrackingEnabled());
    }

    public static final class Companion {
        public TrackingStore getInstance() {
            return INSTANCE;
        }
    }
}
