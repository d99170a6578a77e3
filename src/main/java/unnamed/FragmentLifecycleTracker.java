/*
 * Reports fragment visibility to a ScreenTracker. A fragment is entered when it resumes and
 * removed when it pauses or is destroyed, keyed by its identity hash as a string.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Keeps each shown fragment in the screen tracker, by instance, under its class name. */
public class FragmentLifecycleTracker extends FragmentManager.FragmentLifecycleCallbacks {

    private final ScreenTracker screenTracker;

    public FragmentLifecycleTracker(ScreenTracker screenTracker) {
        this.screenTracker = screenTracker;
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        // The key is System.identityHashCode as text, for example 123456 becomes "123456", so two
        // instances of one class get separate entries.
        screenTracker.put(String.valueOf(System.identityHashCode(f)), f.getClass().getSimpleName());
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        screenTracker.remove(String.valueOf(System.identityHashCode(f)));
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        // Uses the same key as onFragmentResumed, so only this instance's entry is dropped.
        screenTracker.remove(String.valueOf(System.identityHashCode(f)));
    }
}
