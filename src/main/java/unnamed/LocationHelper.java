/*
 * Wraps a Google Play services location client for one activity and reports results through the
 * activity, which must implement LocationCallback. In the usual flow, connect builds and connects
 * the client, and onConnected fetches the last fused location when fetchOnConnect is set. If that
 * location is null, live updates are requested, and the first onLocationChanged reports a forced
 * fix and removes them. Permission and settings requests go through
 * requestPermissionWithRationale, which opens the settings path, asks for permissions, or fetches
 * directly. After a suspended or failed connection, connectionFailed sends fetches to the
 * LocationManager fallback in getBestLastLocation and settings requests to the system settings
 * screen.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;

/**
 * Fetches the device location through Google Play services
 */
public class LocationHelper implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener  {

    /**
     * Created by connect through buildApiClient on the first call and reused afterwards; it stays
     * null until connect runs.
     */
    private GoogleApiClient apiClient;

    /**
     * True once updates have been requested, so removeLocationUpdates only unregisters when a
     * request was made.
     */
    private boolean requestingUpdates;
    /**
     * Read by onConnected. connect overwrites it on each call, so connect(false) connects without
     * fetching.
     */
    private boolean fetchOnConnect = true;

    /**
     * Set by onConnectionSuspended and onConnectionFailed and cleared by onConnected; while it is
     * true, fetches and settings requests bypass the Play services client.
     */
    private boolean connectionFailed = false;

    private LocationCallback listener;

    private final Activity activity;

    /**
     * Null until checkLocationSettings runs, and startLocationUpdates registers nothing while it
     * is null.
     */
    private LocationRequest locationRequest;

    /**
     * Kept so that a later requestLocationPermission, such as the one from onPermissionResult,
     * reuses the last rationale instead of the default string.
     */
    private String rationale;

    /**
     * Forwards both callbacks to the activity listener, so every report from this class goes
     * through this one object.
     */
    private final LocationCallback callbacks = new LocationCallback() {

        @Override
        public void onLocationUpdate(Location location, boolean forced) {
            listener.onLocationUpdate(location, forced);
        }

        @Override
        public void onLocationError() {
            listener.onLocationError();
        }
    };

    public LocationHelper(Activity activity) {
        this.activity = activity;
        try {
            // The activity itself is the listener, and the cast fails in the constructor rather
            // than at the first location report.
            listener = (LocationCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement LocationConnectionCallbacks");
        }
    }

    public void fetchIfEnabled() {
        if (isLocationEnabled()) {
            fetchLastLocation();
        }
    }

    /**
     * After a connection failure the Play services settings check cannot use the client, so the
     * system location settings screen is opened instead.
     */
    public void openLocationSettings() {
        if (connectionFailed) {
            Intent viewIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            activity.startActivity(viewIntent);
        } else {
            checkLocationSettings();
        }
    }

    public void requestLocationPermission() {
        // A null or empty rationale falls back to the permission_map_description string.
        rationale = TextUtils.isEmpty(rationale)
                ? activity.getResources().getString(R.string.permission_map_description)
                : rationale;
        requestPermissionWithRationale(rationale);
    }

    public void requestPermissionWithRationale(String rationale) {
        this.rationale = rationale;

        // Whether location is enabled is checked before permissions: with every provider off, only
        // the settings path runs, and permissions are requested once a provider is on.
        if (isLocationEnabled()) {
            if (PermissionUtils.isAnyPermissionDenied(PermissionUtils.locationPermissions, activity)) {
                // Request code 133 identifies this permission request to the activity.
                PermissionUtils.requestPermissions(activity, PermissionUtils.locationPermissions,
                        133, rationale);
            } else {
                fetchLastLocation();
            }
        } else {
            openLocationSettings();
        }
    }

    /**
     * RESULT_OK reruns the whole flow, so the enabled check and the permission check both happen
     * again. RESULT_CANCELED reports a null location with forced false. Any other code does
     * nothing.
     */
    public void onPermissionResult(int result) {
        if (result == Activity.RESULT_OK) {
            requestLocationPermission();
        } else if (result == Activity.RESULT_CANCELED) {
            callbacks.onLocationUpdate(null, false);
        }
    }

    public void disconnect() {
        // Updates are removed before disconnecting because removeLocationUpdates only acts on a
        // connected client.
        if (apiClient != null && apiClient.isConnected()) {
            removeLocationUpdates();
            apiClient.disconnect();
        }
    }

    public void connect(boolean fetchLocation) {
        this.fetchOnConnect = fetchLocation;
        if (apiClient == null) {
            apiClient = buildApiClient();
        }

        // A client that is already connected or connecting is reconnected only when a fetch is
        // wanted, so onConnected fires again and fetches; otherwise it is left alone.
        if (apiClient.isConnected() || apiClient.isConnecting()) {
            if (fetchOnConnect) {
                apiClient.reconnect();
            }
        } else {
            apiClient.connect();
        }
    }

    public void startLocationUpdates() {
        // The listener gets onLocationError before anything is registered, even when the guard
        // below ends up registering nothing.
        callbacks.onLocationError();
        requestingUpdates = true;

        // Updates register only when the client exists and is connected and checkLocationSettings
        // has created a request; an exception is dropped and requestingUpdates stays true.
        try {
            if (apiClient != null && locationRequest != null && apiClient.isConnected()) {
                LocationServices.FusedLocationApi.requestLocationUpdates(
                        apiClient, locationRequest, this);
            }
        } catch (Exception e) {
            //pass
        }
    }

    public void fetchLastLocation() {
        // With a failed connection the fused provider is skipped, and the LocationManager's last
        // known fix, which may be null, is reported instead.
        if (connectionFailed) {
            callbacks.onLocationUpdate(getBestLastLocation(), false);
        } else {
            Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);

            OyoLog.logMessage("Location ", (lastLocation == null ? "null" : lastLocation
                    .toString()));

            // A null last location starts live updates, but null is still reported at once below
            // with forced false; the real fix arrives later through onLocationChanged with forced
            // true.
            if (lastLocation == null) {
                startLocationUpdates();
            }

            callbacks.onLocationUpdate(lastLocation, false);
        }
    }

    private GoogleApiClient buildApiClient() {
        // Registers this object for both connection callbacks, so onConnected,
        // onConnectionSuspended and onConnectionFailed all land in this class.
        apiClient = new GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        return apiClient;
    }

    @Override
    public void onConnected(Bundle bundle) {
        connectionFailed = false;
        if (fetchOnConnect) {
            fetchLastLocation();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // A suspension is handled like a failure: fetches use the LocationManager fallback until
        // onConnected clears the flag.
        connectionFailed = true;
        callbacks.onLocationUpdate(null, false);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        connectionFailed = true;
        callbacks.onLocationUpdate(null, false);
    }

    private void checkLocationSettings() {
        // Stored in the field so that startLocationUpdates can later register with this same
        // balanced-power request.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(LocationSettingsResult result) {
                Status status = result.getStatus();

                // Only RESOLUTION_REQUIRED is handled; every other status code produces no
                // callback here. Request code 1013 must be matched by the activity.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be
                        // fixed by showing the user a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(activity, 1013);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only a single fix is wanted, so it is reported with forced true and updates are removed
        // at once.
        callbacks.onLocationUpdate(location, true);
        removeLocationUpdates();
    }

    private void removeLocationUpdates() {
        // Skips removal when nothing was requested or the client is no longer connected.
        if (requestingUpdates && apiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
            requestingUpdates = false;
        }
    }

    /**
     * Tries GPS first and then network, each only when its provider is on or the location
     * permissions are granted. An exception or error in a step leaves that step's result null, so
     * the method returns null when neither step yields a fix.
     */
    public static Location getBestLastLocation() {
        Context context = AppController.getAppContext();
        LocationManager service
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        Location result = null;
        try {
            if (service.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || !PermissionUtils.isAnyPermissionDenied(PermissionUtils.locationPermissions,
                    context)) {
                result = service.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
        } catch (Exception | Error e) {
            // pass
        }

        try {
            if (result == null) {
                if (service.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                        || !PermissionUtils.isAnyPermissionDenied(
                        new String[] {Manifest.permission.ACCESS_COARSE_LOCATION}, context)) {
                    result = service.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
            }
        } catch (Exception | Error e) {
            // pass
        }

        return result;
    }

    public static boolean isLocationEnabled() {
        LocationManager service = (LocationManager) AppController.getAppContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // Starts as true and becomes the OR of the network and GPS provider states; a
        // SecurityException forces false and is logged.
        boolean enabled = true;
        try {
            enabled = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    || service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (SecurityException ex) {
            enabled = false;
            Crashlytics.logException(ex);
        }

        return enabled;
    }
}
