/*
 * Holds the two settings stores passed in and reads the screen and session settings from them. The
 * screen tracker comes from the shared ScreenTracker singleton, not from this object.
 */
package unnamed;

/** The session recording's parts, made once: its settings stores, screen tracker and fragment tracker. */
public class SdkComponents {

    /**
     * Public and not assigned anywhere in this class.
     */
    public static SdkComponents instance;
    public FragmentLifecycleTracker fragmentTracker;
    private final TrackingStore trackingStore;
    private final SettingsStore settingsStore;

    public SdkComponents(TrackingStore trackingStore, SettingsStore settingsStore) {
        this.trackingStore = trackingStore;
        this.settingsStore = settingsStore;
    }

    public Object getScreenSettings() {
        return trackingStore.getScreenSettings();
    }

    public Object getSessionSettings() {
        return settingsStore.getSessionSettings();
    }

    public ScreenTracker getScreenTracker() {
        // Every call returns the same process-wide tracker, whichever SdkComponents it is called
        // on.
        return ScreenTracker.getInstance();
    }
}
