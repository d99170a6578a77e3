package unnamed;

import android.location.Location;

/**
 * Receives what {@link LocationHelper} finds: a location (null when none could be had; forced when
 * it comes from a fresh fix), and the start of a location request.
 */
public interface LocationCallback {

    void onLocationUpdate(Location location, boolean forced);

    void onLocationError();
}
