/*
 * Sends Google Analytics events and screen views through the app's default Tracker, adding custom
 * dimensions to each hit. All trackEvent overloads funnel into trackEventWithLabel, which fills in
 * a default label and an empty dimension set before shared dimensions such as the login flag and
 * user id are added. Screen views get a wider shared set that includes a masked token. The
 * remaining helpers turn flags into label strings or add booking-specific dimensions.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lormevan.consumer.AppController;
import com.lormevan.consumer.api.model.AdditionChargeInfo;
import com.lormevan.consumer.api.model.Bills;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.WifiCredential;

import java.util.Locale;

public class GaTrackingHelper {
    private static String loginFlag() {
        return UserSession.isLoggedIn() ? "Yes" : "No";
    }

    public static void trackEvent(String category, String action) {
        trackEvent(category, action, null);
    }

    public static void trackEvent(String category, String action, String label) {
        trackEvent(category, action, label, null);
    }

    public static void trackEvent(String category, String action, String label, EcommerceDimensions ecommerceDimensions) {
        trackEventWithLabel(category, action, label, ecommerceDimensions, null);
    }

    public static void trackEvent(String category, String action, String label, EcommerceDimensions ecommerceDimensions, long value) {
        // The primitive value is boxed so the shared path can tell no value (null) apart from
        // zero.
        trackEventWithLabel(category, action, label, ecommerceDimensions, Long.valueOf(value));
    }

    public static void trackEventWithLabel(String category, String action, String label, EcommerceDimensions ecommerceDimensions, Long value) {
        // A null or empty label becomes Custom Label, so every event carries a label.
        if (TextUtils.isEmpty(label)) {
            label = "Custom Label";
        }
        Tracker tracker = AppController.getInstance().getDefaultTracker();
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder().setCategory(category);
        eventBuilder = eventBuilder.setAction(action);
        eventBuilder = eventBuilder.setLabel(label);
        // setValue is called only when a value was passed.
        if (value != null) {
            eventBuilder = eventBuilder.setValue(value.longValue());
        }
        if (ecommerceDimensions == null) {
            ecommerceDimensions = new EcommerceDimensions();
        }
        addEventDimensions(eventBuilder, ecommerceDimensions);
        tracker.send(eventBuilder.build());
    }

    public static void trackScreen(String screenName) {
        if (!TextUtils.isEmpty(screenName)) {
            Tracker tracker = AppController.getInstance().getDefaultTracker();
            tracker.setScreenName(screenName);
            HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
            addScreenDimensions(screenViewBuilder, new EcommerceDimensions());
            tracker.send(screenViewBuilder.build());
        }
    }

    private static void addEventDimensions(HitBuilders.EventBuilder eventBuilder, EcommerceDimensions ecommerceDimensions) {
        addCommonDimensions(ecommerceDimensions);
        // Every dimension, the caller's and the shared ones, is copied onto the hit as a string.
        for (int i = 0; i < ecommerceDimensions.size(); i++) {
            eventBuilder.setCustomDimension(ecommerceDimensions.keyAt(i), String.valueOf(ecommerceDimensions.valueAt(i)));
        }
    }

    private static void addCommonDimensions(EcommerceDimensions ecommerceDimensions) {
        // The shared values are written into the object the caller passed, so that object holds
        // them after the call.
        ecommerceDimensions.with(5, loginFlag());
        ecommerceDimensions.with(44, AppPreferences.isCorporateViewSelected() ? "Corporate" : "Personal");
        ecommerceDimensions.with(45, String.valueOf(UserSession.getInstance().getUserId()));
        ecommerceDimensions.with(102, AppController.getInstance().getTrackingDimension());
        ecommerceDimensions.with(109, String.valueOf(AppPreferences.isCoupleModeStatus()));
    }

    /**
     * Maps "1" to true and "0" to false; null, empty or any other text gives Default false, e.g.
     * "yes" gives Default false.
     */
    public static String toBooleanLabel(String flag) {
        if (TextUtils.isEmpty(flag)) {
            return "Default false";
        }
        if (flag.equalsIgnoreCase("1")) {
            return "true";
        }
        return flag.equalsIgnoreCase("0") ? "false" : "Default false";
    }

    public static String yesNo(boolean yes) {
        return yes ? "Yes" : "NO";
    }

    public static String onOff(boolean on) {
        return on ? "On" : "Off";
    }

    private static void addScreenDimensions(HitBuilders.ScreenViewBuilder screenViewBuilder, EcommerceDimensions ecommerceDimensions) {
        addScreenCommonDimensions(ecommerceDimensions);
        for (int i = 0; i < ecommerceDimensions.size(); i++) {
            screenViewBuilder.setCustomDimension(ecommerceDimensions.keyAt(i), String.valueOf(ecommerceDimensions.valueAt(i)));
        }
    }

    private static void addScreenCommonDimensions(EcommerceDimensions ecommerceDimensions) {
        ecommerceDimensions.with(31, Locale.getDefault().getDisplayLanguage(Locale.ENGLISH));
        // The token is masked by replacing all but its last four characters with six X, e.g.
        // abcdefgh becomes XXXXXXefgh; a token of four characters or fewer is left as it is, and a
        // missing token is sent as an empty string.
        StringBuilder stringBuilder = new StringBuilder(TextUtils.isEmpty(AppCache.getToken()) ? "" : AppCache.getToken());
        if (stringBuilder.length() > 4) {
            stringBuilder.replace(0, stringBuilder.length() - 4, "XXXXXX");
        }
        ecommerceDimensions.with(27, stringBuilder.toString());
        // An empty string from getAbConfigString is sent as -1.
        ecommerceDimensions.with(99, TextUtils.isEmpty(AppConfig.getInstance().getAbConfigString()) ? "-1" : AppConfig.getInstance().getAbConfigString());
        ecommerceDimensions.with(111, AppUtils.getAppVersionName());
        ecommerceDimensions.with(48, String.valueOf(UserSession.getInstance().getUserId()));
        ecommerceDimensions.with(5, loginFlag());
        ecommerceDimensions.with(102, AppController.getInstance().getTrackingDimension());
        ecommerceDimensions.with(109, String.valueOf(AppPreferences.isCoupleModeStatus()));
    }

    public static void trackWifiShown(String action, Booking booking) {
        // Tracks only when the booking has a rooms Wi-Fi credential.
        WifiCredential roomsWifiCredential = booking.getRoomsWifiCredential();
        if (roomsWifiCredential != null) {
            trackWifiDetails(action, booking, roomsWifiCredential);
        }
    }

    public static void trackWifiDetails(String action, Booking booking, WifiCredential wifiCredential) {
        // Requires booking.hotel and at least one entry in bookingRoomList, whose first room
        // number is sent; the hotel name becomes the label.
        if (booking.shouldHandleWifiDetails()) {
            Integer userId = UserSession.getInstance().getUserId();
            EcommerceDimensions dimensions = EcommerceDimensions.fromBooking(booking);
            dimensions.with(45, userId);
            dimensions.with(58, wifiCredential.ssid);
            dimensions.with(60, booking.bookingRoomList.get(0).roomNumber);
            trackEvent("Current Stay Page", action, booking.hotel.name, dimensions);
        }
    }

    public static void addEarlyCheckInDimensions(Booking booking, EcommerceDimensions ecommerceDimensions) {
        AdditionChargeInfo earlyCheckinCharge = BookingUtils.findEarlyCheckinCharge(booking.additionChargeInfo);
        // Nothing is added unless guaranteed early check-in is opted or a charge is found. The
        // amount comes from the charge if found, else from the early check-in bills, else 0; e.g.
        // no charge and bills of 500 give 500.
        if (booking.isGuaranteedEarlyCheckInOpted() || earlyCheckinCharge != null) {
            ecommerceDimensions.with(76, Boolean.valueOf(booking.isGuaranteedEarlyCheckInOpted()));
            Bills earlyCheckInBills = booking.getEarlyCheckInBills();
            Integer amount = null;
            if (earlyCheckinCharge != null) {
                amount = Integer.valueOf(earlyCheckinCharge.charge);
            } else if (earlyCheckInBills != null) {
                amount = Integer.valueOf(earlyCheckInBills.amount);
            }
            if (amount == null) {
                amount = Integer.valueOf(0);
            }
            ecommerceDimensions.with(77, amount);
        }
    }
}
