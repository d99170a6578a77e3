/*
 * Connects the device to a booking's hotel Wi-Fi and reports on it. connectToWifi short-circuits
 * when the device is already on one of the booking's SSIDs. Otherwise it turns Wi-Fi on and tries
 * every credential, first by updating a matching saved open network and otherwise by adding a new
 * one. Each attempt gets a priority one above the highest saved priority, and all priorities are
 * renumbered from 0 once that would reach 999999. SSIDs are compared in their quoted form. The
 * remaining methods decide whether a booking still needs a connection, post a notification or
 * toasts, and record the booking last sent to the captive portal.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.CurrentStayActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingListResponse;
import com.lormevan.consumer.api.model.WifiCredential;
import com.lormevan.consumer.api.model.WifiDetails;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WifiConnector {

    /**
     * Callers override onResult to learn whether any credential connected (or one was already
     * connected) and whether the attempt was manual; the default does nothing.
     */
    public abstract static class WifiCallback {
        public void onResult(boolean success, boolean isManualConnect) {
        }
    }


    //turns wifi on and tries to connect each credential of the booking.
    private static void connectBookingWifi(Booking booking, WifiCallback callback, boolean isManualConnect) {
        WifiManager wifiManager = (WifiManager) AppController.getInstance().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        try {
            // Failures while switching Wi-Fi on are swallowed, and the credentials are still
            // tried.
            if (!wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(true);
            }
        } catch (Exception e) {

        }

        boolean success = false;
        // The non-short-circuit |= runs connectCredential for every credential even after one
        // succeeds; an empty list leaves success false and shows the failure toast.
        for (WifiCredential credential : booking.wifiDetails.wifiCredentials) {
            success |= connectCredential(wifiManager, credential);
        }
        if (!success) {
            WifiConnector.showUnableToConnectToast();
        } else {
            GaTrackingHelper.trackWifiShown("Wifi Found Successfully", booking);
        }
        // A null callback is allowed and simply gets no result.
        if (callback != null) {
            callback.onResult(success, isManualConnect);
        }
    }

    //connects the corresponding credential.
    private static boolean connectCredential(WifiManager wifiManager, WifiCredential credential) {
        boolean success;
        // A saved open network with the same SSID is reused; a new configuration is added only
        // when none matches.
        if (updateExistingNetwork(credential, wifiManager)) {
            success = true;
        } else {
            // Drops the current connection before the new network is added and enabled.
            wifiManager.disconnect();
            WifiConfiguration configuration = buildConfiguration(credential, null);
            // Example: a highest saved priority of 999998 gives 999999, so all saved networks are
            // renumbered and, with 12 of them, this network gets 12, just above the new range 0 to
            // 11.
            int priority = WifiConnector.getMaxPriority(wifiManager) + 1;
            if (priority >= 999999 && priority > 0) {
                priority = WifiConnector.reorderPriorities(wifiManager);
            }
            configuration.priority = priority;
            // addNetwork returns -1 on failure, and that alone decides the result; enableNetwork
            // is passed false, so other networks stay enabled.
            int networkId = wifiManager.addNetwork(configuration);
            if (networkId != -1) {
                wifiManager.enableNetwork(networkId, false);
                wifiManager.reconnect();
            }
            success = networkId != -1;
        }
        return success;
    }


    /**
     * Looks only at saved entries whose SSID equals the quoted credential SSID and whose
     * key-management set is null or empty. The first match gets the credential's security and a
     * top priority, is saved, and is enabled with all others disabled; the enable result is
     * returned. false means no match, and the caller then adds a new network.
     */
    public static boolean updateExistingNetwork(WifiCredential credential, WifiManager wifiManager) {
        List<WifiConfiguration> list = wifiManager.getConfiguredNetworks();
        if (list != null && list.size() > 0) {
            for (WifiConfiguration existingConfig : list) {
                if (existingConfig.SSID != null
                        && existingConfig.SSID.equals(quoteSsid(credential.ssid))
                        && (existingConfig.allowedKeyManagement == null || existingConfig.allowedKeyManagement.length() == 0)) {
                    wifiManager.disconnect();
                    existingConfig.status = WifiConfiguration.Status.ENABLED;
                    String securityType = !TextUtils.isEmpty(credential.securityType) ? credential.securityType : "PSK";
                    applySecurity(securityType, existingConfig, credential.password);
                    int priority = WifiConnector.getMaxPriority(wifiManager) + 1;
                    if (priority >= 999999 && priority > 0) {
                        priority = WifiConnector.reorderPriorities(wifiManager);
                    }
                    existingConfig.priority = priority;

                    wifiManager.updateNetwork(existingConfig);
                    wifiManager.saveConfiguration();
                    boolean enableNetwork = wifiManager.enableNetwork(existingConfig.networkId, true);
                    wifiManager.reconnect();
                    return enableNetwork;
                }
            }
        }
        return false;
    }

    /**
     * Creates a fresh configuration when config is null, sets the quoted SSID, clears the BSSID so
     * any access point with that SSID fits, and applies the security type, defaulting to PSK when
     * it is empty.
     */
    private static WifiConfiguration buildConfiguration(WifiCredential credential, WifiConfiguration config) {
        if (config == null) {
            config = new WifiConfiguration();
        }
        config.SSID = quoteSsid(credential.ssid);
        config.BSSID = null;
        String securityType = !TextUtils.isEmpty(credential.securityType) ? credential.securityType : "PSK";
        applySecurity(securityType, config, credential.password);
        return config;
    }

    /**
     * Passwords are wrapped in double quotes, the form WifiConfiguration uses for ASCII keys. Any
     * type other than Open, WEP or PSK leaves the configuration unchanged; a null type never
     * arrives because both callers substitute PSK.
     */
    private static void applySecurity(String securityType, WifiConfiguration config, String password) {
        switch (securityType) {
            case "Open":
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
            case "WEP":
                config.wepKeys[0] = "\"" + password + "\"";
                config.wepTxKeyIndex = 0;
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                break;
            case "PSK":
                config.preSharedKey = "\"" + password + "\"";
                break;
        }
    }

    //reports success if we are connected to the wifi and there is a callback, otherwise it calls connectBookingWifi.
    public static void connectToWifi(Booking booking, WifiCallback callback, boolean isManualConnect) {
        // With no callback, even a booking that is already connected goes through the full connect
        // path.
        if (isConnectedTo(booking.wifiDetails) && callback != null) {
            callback.onResult(true, isManualConnect);
        }
        else {
            connectBookingWifi(booking, callback, isManualConnect);
        }
    }

    public static void showUnableToConnectToast() {
        Toast.makeText(AppController.getInstance(), AppController.getInstance().getString(R.string.unable_to_connect_wifi), Toast.LENGTH_LONG).show();
    }

    //checks if, we are connected to any of the avaliable wifis or not.
    public static boolean isConnectedTo(WifiDetails wifiDetails) {
        boolean isConnected = false;
        WifiManager wifiManager = (WifiManager) AppController.getInstance().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        boolean isWifiEnabled = wifiManager.isWifiEnabled();
        // Counts as connected only when Wi-Fi is on and the current SSID equals a credential's
        // SSID in quoted form; the loop stops at the first match.
        if (isWifiEnabled && info != null) {
            for (WifiCredential credential : wifiDetails.wifiCredentials) {
                if (info.getSSID().equals(WifiConnector.quoteSsid(credential.ssid))) {
                    isConnected = true;
                    break;
                }
            }
        }
        return isConnected;
    }

    /**
     * True only when auto-connect is switched on in AppPreferences and the device is not on any of
     * the booking's SSIDs.
     */
    public static boolean needsWifiConnection(WifiDetails wifiDetails) {
        return AppPreferences.isShouldWifiAutoConnected()
                && !isConnectedTo(wifiDetails);
    }

    //returns true if the booking wifi still needs a connection, otherwise displays the connect to wifi notification.
    public static boolean handleBookingWifi(Booking b) {
        boolean handled = false;
        // A null booking, or one that does not handle Wi-Fi details, returns false without a
        // notification.
        if (b != null && b.shouldHandleWifiDetails()) {
            if (!needsWifiConnection(b.wifiDetails)) {
                Context context = AppController.getInstance();
                // The notification opens CurrentStayActivity for this booking with the Wi-Fi
                // dialog requested; SINGLE_TOP reuses an instance already on top instead of
                // starting another.
                Intent intent = new Intent(context, CurrentStayActivity.class);
                intent.putExtra("booking_id", String.valueOf(b.id));
                intent.putExtra("is_notification", true);
                intent.putExtra("is_notification", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("open_wifi_dialog", true);
                BookingUtils.showNotification(context.getString(R.string.connect_to_oyo_wifi),
                        context.getString(R.string.enjoy_free_wifi), 9090, intent);
            } else {
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Starts from 0, so negative priorities never raise the result, and returns 0 when the saved
     * list is null or empty.
     */
    private static int getMaxPriority(WifiManager wifiManager) {
        final List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
        int pri = 0;
        if (configurations != null) {
            for (final WifiConfiguration config : configurations) {
                if (config.priority > pri) {
                    pri = config.priority;
                }
            }
        }
        return pri;
    }

    private static void sortByPriority(final List<WifiConfiguration> configurations) {
        Collections.sort(configurations, new Comparator<WifiConfiguration>() {

            @Override
            public int compare(WifiConfiguration object1, WifiConfiguration object2) {
                // Ascending by priority, so the lowest-priority network ends up first.
                return object1.priority - object2.priority;
            }
        });
    }

    /**
     * Renumbers saved networks 0 to n-1 in their existing order, saves them, and returns n, one
     * above the new highest. Example: priorities 5, 999999 and 40 become 0, 2 and 1, and 3 is
     * returned.
     */
    private static int reorderPriorities(WifiManager wifiManager) {
        int pri;
        final List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
        sortByPriority(configurations);
        pri = configurations.size();

        for (int i = 0; i < pri; i++) {
            WifiConfiguration config = configurations.get(i);
            config.priority = i;
            wifiManager.updateNetwork(config);
        }
        wifiManager.saveConfiguration();
        return pri;
    }

    /**
     * Wraps ssid in double quotes unless it already starts and ends with one: Hotel becomes
     * "Hotel" and "Hotel" stays as it is. A single character, even a lone quote, is always
     * wrapped, and null or empty gives an empty string.
     */
    public static String quoteSsid(String ssid) {
        if (TextUtils.isEmpty(ssid)) {
            ssid = "";
        } else {
            final int len = ssid.length() - 1;
            if (len <= 0 || ssid.charAt(0) != '"' || ssid.charAt(len) != '"') {
                ssid = '"' + ssid + '"';
            }
        }
        return ssid;
    }

    /**
     * Returns true when location is null or within 0.5 of the hotel, in the units
     * MapUtils.distanceBetween returns; otherwise it shows a cannot-connect toast and returns
     * false.
     */
    public static boolean isNearHotel(Location location, Booking booking) {
        boolean isNearHotel = true;
        if (location != null) {
            double distanceBetween = MapUtils.distanceBetween(location.getLatitude(), location.getLongitude(),
                    booking.hotel.latitude, booking.hotel.longitude);

            if (distanceBetween > 0.5) {
                isNearHotel = false;
                Toast.makeText(AppController.getInstance(), AppController.getInstance().getString(R.string.cant_connect_wifi), Toast.LENGTH_LONG).show();
            }
        }
        return isNearHotel;
    }

    public static boolean isBookingWifiActive(NetworkInfo networkInfo, Booking b) {
        // True when the booking handles Wi-Fi details and the device is on one of its SSIDs.
        return b != null && b.shouldHandleWifiDetails() && isConnectedTo(b.wifiDetails);
    }

    /**
     * Matches broadcasts for Wi-Fi being switched on or off and for network connection changes.
     */
    public static IntentFilter wifiStateIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        return intentFilter;
    }

    /**
     * Opens the portal address in whatever app handles ACTION_VIEW, then records bookingNo as the
     * last auto-connected booking, which isCurrentBookingConnected compares against.
     */
    public static void openCaptivePortal(Context context, String bookingNo) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://i2e1.in/?res=notyet&uamip=10.1.0.1")));
        AppPreferences.setLastAutoConnectedBookingNo(bookingNo);
    }

    public static boolean isCurrentBookingConnected(BookingListResponse bookingListResponse) {
        Booking booking = BookingUtils2.getFirstBooking(bookingListResponse);
        boolean isCurrentBookingConnected = false;
        if (booking != null) {
            // Requires the first booking to be the one last recorded by openCaptivePortal;
            // handleBookingWifi may post a notification as a side effect when it returns false.
            if (booking.bookingNo.equals(AppPreferences.getLastAutoConnectedBookingNo())) {
                if (WifiConnector.handleBookingWifi(booking) && AppPreferences.isShouldWifiAutoConnected()) {
                    isCurrentBookingConnected = true;
                }
            }
        }
        return isCurrentBookingConnected;
    }
}
