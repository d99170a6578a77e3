/*
 * Reports whether the app holds the fine-location permission, through one eagerly created shared
 * instance.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.lormevan.consumer.AppController;

/** Whether the app may read the location. */
public final class RemoteConfigProvider {
    private static final RemoteConfigProvider INSTANCE = new RemoteConfigProvider();

    public static RemoteConfigProvider getInstance() {
        return INSTANCE;
    }

    public boolean isLocationPermissionGranted() {
        // Checks ACCESS_FINE_LOCATION only, so a grant of coarse location alone gives false.
        return ContextCompat.checkSelfPermission(AppController.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }
}
