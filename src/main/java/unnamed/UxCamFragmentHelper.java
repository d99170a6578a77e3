/*
 * Helpers for fragment screen tracking. One fetches a fragment's child manager, turning an
 * IllegalStateException into a logged event and a null result. The other registers a recursive
 * lifecycle tracker on an activity's support fragment manager, but only when both fragment
 * tracking and screen tracking are on. SdkComponents is a shared instance created here on first
 * need from the tracking and settings stores.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class UxCamFragmentHelper {

    /**
     * Callers must handle null, which is returned after the exception's message is sent as a log
     * event.
     */
    public static FragmentManager getChildFragmentManagerSafe(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        try {
            return fragment.getChildFragmentManager();
        } catch (IllegalStateException e) {
            LogEventBuilder logEventBuilder = new LogEventBuilder().withEvent("UXCamFragmentDataBuilder::getChildFragmentManager()");
            logEventBuilder.put("reason", e.getMessage());
            logEventBuilder.send(2);
            return null;
        }
    }

    public static void registerFragmentLifecycle(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Each access re-checks and creates the shared SdkComponents if needed, so this works even
        // when nothing else has built it yet.
        if (SdkComponents.instance == null) {
            SdkComponents.instance = new SdkComponents(TrackingStore.Companion.getInstance(), SettingsStore.Companion.getInstance());
        }
        SdkComponents components = SdkComponents.instance;
        Intrinsics.checkNotNull(components);
        Boolean screenTrackingOn = ((ScreenTrackingConfig) components.getScreenSettings()).enabled;
        if (SdkComponents.instance == null) {
            SdkComponents.instance = new SdkComponents(TrackingStore.Companion.getInstance(), SettingsStore.Companion.getInstance());
        }
        SdkComponents components2 = SdkComponents.instance;
        Intrinsics.checkNotNull(components2);
        Boolean fragmentTrackingOn = ((SessionConfig) components2.getSessionSettings()).fragmentTrackingEnabled;
        // A null fragment-tracking flag throws here. The screen-tracking flag is null-checked only
        // when fragment tracking is on.
        Intrinsics.checkNotNull(fragmentTrackingOn);
        if (fragmentTrackingOn.booleanValue()) {
            Intrinsics.checkNotNull(screenTrackingOn);
            if (screenTrackingOn.booleanValue()) {
                // The activity must be a FragmentActivity, or this cast throws.
                FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                if (SdkComponents.instance == null) {
                    SdkComponents.instance = new SdkComponents(TrackingStore.Companion.getInstance(), SettingsStore.Companion.getInstance());
                }
                SdkComponents components3 = SdkComponents.instance;
                Intrinsics.checkNotNull(components3);
                // The tracker is created once and stored on the components, so later calls reuse
                // the same instance.
                if (components3.fragmentTracker == null) {
                    components3.fragmentTracker = new FragmentLifecycleTracker(components3.getScreenTracker());
                }
                FragmentLifecycleTracker tracker = components3.fragmentTracker;
                Intrinsics.checkNotNull(tracker);
                // Passing true also delivers callbacks for fragments nested in child fragment
                // managers.
                supportFragmentManager.registerFragmentLifecycleCallbacks(tracker, true);
            }
        }
    }
}
