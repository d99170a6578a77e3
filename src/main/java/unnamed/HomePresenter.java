/*
 * The home activity's presenter contract; extending LifecycleObserver lets it be registered on a
 * lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

/** The home activity's presenter. */
public interface HomePresenter extends LifecycleObserver {
    void handleDeepLinkPath(String path);

    void onIntentReceived(IntentEvent event);

    void setup(int userState, boolean hasLocationPermission);

    void loadData();

    void onBackPressed();
}
