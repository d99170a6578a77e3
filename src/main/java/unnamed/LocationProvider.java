package unnamed;

/**
 * The device's location for callers without an activity: the best last known fix, or "unavailable".
 * The permission prompt belongs to an activity (LocationHelper), so with a prompt asked for it
 * answers the same way.
 */
public class LocationProvider {
    private static final LocationProvider INSTANCE = new LocationProvider();

    public static LocationProvider getInstance() {
        return INSTANCE;
    }

    public void requestLocation(LocationCallback callback, String source) {
        android.location.Location location = LocationHelper.getBestLastLocation();
        if (location != null) {
            callback.onLocationUpdate(location, false);
        } else {
            callback.onLocationError();
        }
    }

    public void requestLocationWithPrompt(LocationCallback callback, String source) {
        requestLocation(callback, source);
    }
}
