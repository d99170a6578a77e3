/*
 * Checks the states that AutoConnectWifiReceiver broadcasts for a checked-in booking with
 * auto-connect on and one network, SeaView. A receiver registered through BroadcastHelper collects
 * the wifi_state extra of each WIFI_UPDATE_STATE broadcast. The test feeds Wi-Fi off, a connection
 * to another network and a connection to SeaView, expecting states 2 then 1. It then creates a
 * second receiver and advances the main looper, expecting 3 only after 20 seconds.
 */
package com.lormevan.consumer.booking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.receiver.AutoConnectWifiReceiver;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.BroadcastHelper;

@RunWith(RobolectricTestRunner.class)
public class AutoConnectWifiReceiverTest {

    @Test
    public void wifiOffConnectedAndTimeoutStates() {
        Context app = RuntimeEnvironment.getApplication();
        List<Integer> states = new ArrayList<>();
        BroadcastHelper.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // -1 marks a broadcast that lacks the extra.
                states.add(intent.getIntExtra("wifi_state", -1));
            }
        }, new IntentFilter("com.lormevan.consumer.action.WIFI_UPDATE_STATE"));
        Booking booking = Booking.newInstance("{\"id\":7,\"booking_no\":\"BK7\",\"status\":\"Checked In\",\"hotel\":{\"id\":1,\"name\":\"Sea View\"},"
                + "\"booking_rooms\":[{\"id\":1}],\"wifi_details\":{\"wifi_autoconnect\":true,"
                + "\"hotel_wifi_credentials\":[{\"ssid\":\"SeaView\",\"password\":\"p\",\"room_ids\":[\"101\"]}]}}");

        // The receiver takes the SSID and auto-connect flag from the booking's wifi_details.
        AutoConnectWifiReceiver receiver = new AutoConnectWifiReceiver(booking);
        receiver.onReceive(app, new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        receiver.onReceive(app, connected("\"OtherNet\""));
        receiver.onReceive(app, connected("\"SeaView\""));
        // Three events plus 21 seconds of idling give exactly two states, so one event reports
        // nothing and the first receiver's timeout adds no third entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(List.of(2, 1), states);

        // Nothing within 20 seconds: the timeout reports the failed state.
        new AutoConnectWifiReceiver(booking);
        // At 19 seconds nothing new has been sent; the next 2 seconds cross 20 and add the 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(2, states.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of(2, 1, 3), states);
    }

    /**
     * Builds a connected Wi-Fi NETWORK_STATE_CHANGED intent whose extra info holds the SSID,
     * including the surrounding quotes the callers pass.
     */
    private static Intent connected(String ssid) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(info).setExtraInfo(ssid);
        return new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info);
    }
}
