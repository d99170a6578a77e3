package unnamed;

import com.lormevan.consumer.api.model.LocationData;

/** The device location last fetched for a nearby search, or null. */
public final class NearbyState {
    private static LocationData currentLocation;

    private NearbyState() {
    }

    public static synchronized LocationData getCurrentLocation() {
        return currentLocation;
    }

    static synchronized void setCurrentLocation(LocationData locationData) {
        currentLocation = locationData;
    }
}
