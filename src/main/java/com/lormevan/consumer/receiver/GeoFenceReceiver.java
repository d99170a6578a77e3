/*
 * Starts AddGeoFenceService for the signed-in user when this broadcast arrives, treating a
 * non-empty session email as being signed in.
 */
package com.lormevan.consumer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.service.AddGeoFenceService;

import unnamed.BookingUtils;
import unnamed.UserSession;

public class GeoFenceReceiver extends BroadcastReceiver {

    public static String SET_GEOFENCE_ACTION = "com.lormevan.consumer.action.SET_GEOFENCE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TextUtils.isEmpty(UserSession.getInstance().getEmail())) {
            startGeoFenceService(context, UserSession.getInstance().getUser());
        }
    }

    public void startGeoFenceService(Context context, User user) {
        Intent service = new Intent(context, AddGeoFenceService.class);
        service.putExtra("user", user);
        // Skips the start when the service is already running, so repeated broadcasts send it no
        // further start requests.
        if (!BookingUtils.isServiceRunning(context, AddGeoFenceService.class.getName())) {
            context.startService(service);
        }
    }
}
