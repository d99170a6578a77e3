/*
 * Extends LocationCallback with a location update carrying a progress flag, and an error callback.
 */
package unnamed;

import android.location.Location;

/**
 * Interface for Location Listener.
 */
public interface LocationListener2 extends LocationCallback {

    void onLocationUpdate(Location location, boolean showProgress);

    void onLocationError();
}
