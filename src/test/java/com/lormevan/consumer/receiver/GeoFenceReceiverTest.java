/*
 * Signs in a user with a residence address, sends the geofence broadcast and runs the service that
 * the broadcast starts. A shadow geocoder places any address at one fixed point. The test then
 * polls the app preferences until the geofence is recorded and checks the stored location.
 */
package com.lormevan.consumer.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.service.AddGeoFenceService;

import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import unnamed.AppPreferences;
import unnamed.UserSession;

/** The home geofence that the home page asks for when the user has a residence address. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeoFenceReceiverTest.PlaceGeocoder.class)
public class GeoFenceReceiverTest {

    /** The device's geocoder: every place name is found at one point. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected void getFromLocationName(String name, int maxResults, double lowerLeftLatitude, double lowerLeftLongitude,
                                           double upperRightLatitude, double upperRightLongitude, Geocoder.GeocodeListener listener) {
            // Answers through the listener form of the lookup with one address at latitude 15.5
            // and longitude 73.8, whatever the name.
            Address place = new Address(Locale.ENGLISH);
            place.setLatitude(15.5);
            place.setLongitude(73.8);
            listener.onGeocode(Collections.singletonList(place));
        }
    }

    @Test
    public void setGeofenceAddsItAtTheUsersHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        User user = new User();
        user.email = "asha@example.com";
        user.addressResidence = "12 Beach Road, Goa";
        // The session's user supplies the residence address that the shadow geocoder turns into
        // that point.
        UserSession.getInstance().setUser(user);
        // setPackage makes the broadcast explicit, so it is delivered to this app's receiver.
        app.sendBroadcast(new Intent(GeoFenceReceiver.SET_GEOFENCE_ACTION).setPackage(app.getPackageName()));
        // The broadcast is delivered only when the main looper runs, and the receiver then starts
        // the service.
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AddGeoFenceService.class.getName(), service.getComponent().getClassName());
        // The started service does not run by itself under the test, so the test builds it from
        // that intent and calls startCommand.
        Robolectric.buildService(AddGeoFenceService.class, service).create().startCommand(0, 1);
        // Polls up to 100 times at 50 ms intervals, about 5 seconds in all, for the geofence to be
        // recorded.
        for (int i = 0; i < 100 && !AppPreferences.isGeofenceAdded(); i++) Thread.sleep(50);
        assertTrue(AppPreferences.isGeofenceAdded());
        // The stored location is the latitude and longitude joined by a space.
        assertEquals("15.5 73.8", AppPreferences.getGeofenceLocation());
        // Clears the shared session so that later tests do not start with this user.
        UserSession.getInstance().setUser(null);
    }
}
