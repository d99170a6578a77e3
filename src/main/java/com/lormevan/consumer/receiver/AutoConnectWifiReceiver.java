/*
 * Watches Wi-Fi broadcasts for one booking and reports the result through a local
 * WIFI_UPDATE_STATE broadcast: state 2 when Wi-Fi is switched off, and state 1 once a network tied
 * to the booking is connected. Building the receiver starts a 20-second timer on a Handler. If
 * neither result cancels that timer first, a WifiStateHandler gets message 1001. The first
 * matching connection also logs an analytics event and may open the captive portal.
 */
package com.lormevan.consumer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.WifiCredential;

import unnamed.AppPreferences;
import unnamed.BroadcastHelper;
import unnamed.GaTrackingHelper;
import unnamed.WifiConnector;
import unnamed.WifiStateHandler;

public class AutoConnectWifiReceiver extends BroadcastReceiver {

    public Booking booking;
    private Handler handler = new Handler();
    /**
     * Set after the first matching connection, so tracking and the captive portal run once per
     * receiver; later matches still resend state 1.
     */
    private boolean connectHandled;
    public boolean connectNow;

    public AutoConnectWifiReceiver(Booking booking, boolean connectNow) {
        this.booking = booking;
        this.connectNow = connectNow;
        // The no-argument Handler binds to the constructing thread's Looper, so the receiver must
        // be built on a thread that has one, and the timeout runs there.
        handler.postDelayed(timeoutTask, 20000L);
    }

    public AutoConnectWifiReceiver(Booking booking) {
        this(booking, false);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Defaults to UNKNOWN, so a network-state broadcast without this extra falls through to
        // the network checks below.
        int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
                WifiManager.WIFI_STATE_UNKNOWN);

        // wifi has been turned off
        if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
            sendWifiState(context, 2);
            cancelTimeout();
            return;
        }

        NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        if (info == null || info.getState() != NetworkInfo.State.CONNECTED) {
            // only a connected network is of interest
            return;
        }

        if (!matchesBookingWifi(info, booking) && !WifiConnector.isBookingWifiActive(info, booking)) {
            // the connected network must belong to the booking
            return;
        }

        if (!connectHandled) {
            if (!connectNow) {
                GaTrackingHelper.trackWifiShown("Wifi Auto Connect Successful", booking);
            } else {
                GaTrackingHelper.trackWifiShown("Wifi Connect Now Successful", booking);
            }

            if (booking.shouldOpenI2E1Page()) {
                // An explicit connect always opens the portal; an automatic one does so only when
                // this booking is the one last saved as auto-connected.
                if(connectNow || booking.bookingNo.equals(AppPreferences.getLastAutoConnectedBookingNo())) {
                    WifiConnector.openCaptivePortal(context, booking.bookingNo);
                }
            }
            connectHandled = true;
        }

        sendWifiState(context, 1);
        cancelTimeout();
    }

    private boolean matchesBookingWifi(NetworkInfo info, Booking booking) {

        if (booking == null || info == null || !booking.shouldHandleWifiDetails()) {
            return false;
        }

        String ssid = info.getExtraInfo();

        // Returns true on the first credential whose SSID, after WifiConnector.quoteSsid, equals
        // the network's extra info; an empty credential list gives false.
        for (WifiCredential credential : booking.wifiDetails.wifiCredentials) {
            String quoteSsid = WifiConnector.quoteSsid(credential.ssid);
            if (quoteSsid.equals(ssid)) {
                return true;
            }
        }

        return false;
    }

    public void sendWifiState(Context context, int state) {
        Intent request = new Intent("com.lormevan.consumer.action.WIFI_UPDATE_STATE");
        request.putExtra("wifi_state", state);
        BroadcastHelper.getInstance(context).sendBroadcast(request);
    }

    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            WifiStateHandler wifiStateHandler = new WifiStateHandler(booking, connectNow);
            wifiStateHandler.sendEmptyMessage(1001);
        }
    };

    public void cancelTimeout() {
        try {
            handler.removeCallbacks(timeoutTask);
        } catch (Exception ex) {
            // ignore
        }
    }

}
