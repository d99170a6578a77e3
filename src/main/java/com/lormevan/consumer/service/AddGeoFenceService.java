package com.lormevan.consumer.service;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.text.TextUtils;

import com.lormevan.consumer.api.model.User;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import unnamed.AppPreferences;

/**
 * Sets a geofence around the user's residence address: finds the address with the Geocoder,
 * keeps it as "lat lng" in the preferences and asks the location service to alert the app when the
 * device comes near it.
 */
public class AddGeoFenceService extends IntentService {

    /** Radius of the home geofence, in metres. */
    private static final float RADIUS_METERS = 500f;

    public AddGeoFenceService() {
        super("AddGeoFenceService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        User user = intent == null ? null : (User) intent.getParcelableExtra("user");
        if (user == null || TextUtils.isEmpty(user.addressResidence)) return;
        try {
            List<Address> found = new Geocoder(this, Locale.getDefault()).getFromLocationName(user.addressResidence, 1);
            if (found == null || found.isEmpty()) return;
            Address home = found.get(0);
            Intent alert = new Intent("com.lormevan.consumer.action.GEOFENCE_HOME").setPackage(getPackageName());
            PendingIntent pending = PendingIntent.getBroadcast(this, 0, alert,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
            if (manager != null) {
                manager.addProximityAlert(home.getLatitude(), home.getLongitude(), RADIUS_METERS, -1, pending);
            }
            AppPreferences.setGeofenceLocation(home.getLatitude() + " " + home.getLongitude());
            AppPreferences.setGeofenceAdded(true);
        } catch (IOException | IllegalArgumentException | SecurityException e) {
            AppPreferences.setGeofenceAdded(false);
        }
    }
}
