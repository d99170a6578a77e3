/*
 * Finds the newest last-known device location across enabled providers, stores it in NearbyState
 * and passes it to the callback, or else reports failure. It also resolves string resources for
 * the search suggestions through the application context. The shared instance is created lazily
 * from the app context, while the public constructor still allows separate ones.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.api.model.LocationData;

/** Fetches the device location for a nearby search, and gives the suggestion list its texts. */
public class NearbyManager implements SearchResourceProvider {
    private static NearbyManager instance;
    private final Context context;

    public NearbyManager(Context context) {
        // Holding the application context keeps a long-lived instance from pinning an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized NearbyManager getInstance() {
        if (instance == null) {
            instance = new NearbyManager(AppController.getAppContext());
        }
        return instance;
    }

    @Override
    public String getString(int id) {
        return context.getString(id);
    }

    /** The last known location of any provider; without one (or without permission) the callback fails. */
    @SuppressLint("MissingPermission")
    public void requestLocation(NearbyCallback callback, String screenName) {
        Location best = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Only enabled providers are checked, and the newest fix by time wins; for example, a
            // fix at time 2000 beats one at 1500 whichever provider gave it.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException | NullPointerException e) {
            best = null;
        }
        if (best == null) {
            callback.onFailure();
            return;
        }
        LocationData data = new LocationData();
        data.lat = best.getLatitude();
        data.lng = best.getLongitude();
        data.time = best.getTime();
        // The location is stored before the callback runs, so the callback can already read it
        // from NearbyState.
        NearbyState.setCurrentLocation(data);
        callback.onLocationFetched(data);
    }
}
