package unnamed;

import android.location.Location;

import com.lormevan.consumer.api.model.LocationData;

/**
 * Receives what {@link LocationHelper} finds: a location (null when none could be had; forced when
 * it comes from a fresh fix), and the start of a location request. A callback may instead take the
 * location as LocationData (onLocationReceived) and its absence as onLocationUnavailable.
 */
public interface LocationCallback {

    default void onLocationUpdate(Location location, boolean forced) {
        if (location == null) {
            onLocationUnavailable();
            return;
        }
        LocationData data = new LocationData();
        data.lat = location.getLatitude();
        data.lng = location.getLongitude();
        data.time = location.getTime();
        onLocationReceived(data);
    }

    default void onLocationError() {
        onLocationUnavailable();
    }

    default void onLocationReceived(LocationData locationData) {
    }

    default void onLocationUnavailable() {
    }
}
