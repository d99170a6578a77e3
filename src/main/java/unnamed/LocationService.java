/*
 * Registers a listener that ignores its updates, so the network provider keeps its last known fix
 * fresh while started; stop removes that same shared listener.
 */
package unnamed;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.lormevan.consumer.AppController;

/** Keeps the network provider's fix fresh (LocationHelper.getBestLastLocation reads it) while started. */
public final class LocationService {
    private static final LocationListener LISTENER = location -> { };

    private static LocationManager manager() {
        return (LocationManager) AppController.getAppContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static void start() {
        try {
            // Spacing is 60 000 ms and 100 m, delivered on the main looper; a RuntimeException,
            // such as SecurityException without location permission, is logged here and not thrown
            // to the caller.
            manager().requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000L, 100f, LISTENER, Looper.getMainLooper());
        } catch (RuntimeException e) {
            DebugLog.logException(e);
        }
    }

    public static void stop() {
        manager().removeUpdates(LISTENER);
    }
}
