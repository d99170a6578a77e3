/*
 * Sends user, device, push-notification and booking events to the Blueshift SDK, and reads
 * Blueshift push Intents. Callers use the lazily created singleton for identify and trackEvent
 * calls. Payloads are built as DeviceInfoJson objects, which toMap flattens into the HashMap form
 * that Blueshift takes. The one-time first_identify event and the device-token upload are each
 * gated by an AppPreferences flag that this class updates after sending. In the identify and
 * trackEvent paths, exceptions and errors from Blueshift are logged to Crashlytics rather than
 * thrown.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.blueshift.Blueshift;
import com.blueshift.model.UserInfo;
import com.blueshift.rich_push.Message;
import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.AppController;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.api.model.UtmParams;
import com.lormevan.consumer.service.BlueShiftService;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class BlueshiftEventTracker extends AnalyticsUploader {

    /**
     * Holds the single instance created by getInstance; it stays null until that method is first
     * called.
     */
    protected static BlueshiftEventTracker instance;

    /**
     * Copies each top-level key of a JSONObject into a new map. A null input gives an empty map,
     * and a key whose lookup throws JSONException is left out. Values are put as stored, so nested
     * objects and arrays stay as org.json types and a JSON null stays as JSONObject.NULL.
     */
    public static HashMap<String, Object> toMap(JSONObject jsonobj)  {
        HashMap<String, Object> map = new HashMap<String, Object>();
        if (jsonobj != null) {
            Iterator<String> keys = jsonobj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = null;
                try {
                    value = jsonobj.get(key);
                    map.put(key, value);
                } catch (JSONException e) {
                    // exception ignore
                }
            }
        }
        return map;
    }

    /**
     * Reports to Blueshift that a push notification was shown.
     */
    public static void trackNotificationView2(Bundle arguments) {
        // Falls back to an empty message id when there is no Bundle. extractTrackingParams also
        // returns an empty map in that case, so a null Bundle still produces a call to Blueshift.
        String message_uuid = "";
        if (arguments != null) {
            message_uuid = arguments.getString("bsft_message_uuid", "");
        }
        Blueshift.getInstance(AppController.getInstance().getApplicationContext()).trackNotificationView(message_uuid, extractTrackingParams(arguments));
    }

    /**
     * Reports to Blueshift that a push notification was tapped.
     */
    public static void trackNotificationClick2(Bundle arguments) {
        String message_uuid = "";
        if (arguments != null) {
            message_uuid = arguments.getString("bsft_message_uuid", "");
        }
        Blueshift.getInstance(AppController.getInstance().getApplicationContext()).trackNotificationClick(message_uuid, extractTrackingParams(arguments));
    }

    /**
     * Copies up to four Blueshift tracking keys from the Bundle into a map under the same names,
     * skipping any that are missing or empty. For example, a Bundle with only bsft_message_uuid
     * and an empty bsft_user_uuid yields a one-entry map. The message id therefore appears both
     * here and as the separate argument in the notification calls.
     */
    private static HashMap<String, Object> extractTrackingParams(Bundle arguments) {
        HashMap<String, Object> trackingParams = new HashMap<String, Object>();
        if (arguments != null) {
            String experiment_uuid = arguments.getString("bsft_experiment_uuid", "");
            if (!TextUtils.isEmpty(experiment_uuid)) {
                trackingParams.put("bsft_experiment_uuid", experiment_uuid);
            }
            String user_uuid = arguments.getString("bsft_user_uuid", "");
            if (!TextUtils.isEmpty(user_uuid)) {
                trackingParams.put("bsft_user_uuid", user_uuid);
            }
            String message_uuid = arguments.getString("bsft_message_uuid", "");
            if (!TextUtils.isEmpty(message_uuid)) {
                trackingParams.put("bsft_message_uuid", message_uuid);
            }
            String transaction_uuid = arguments.getString("bsft_transaction_uuid", "");
            if (!TextUtils.isEmpty(transaction_uuid)) {
                trackingParams.put("bsft_transaction_uuid", transaction_uuid);
            }
        }
        return trackingParams;
    }

    /**
     * Private, so instances come only from getInstance. The second superclass argument is true
     * exactly when AppConfig.DEBUG is false.
     */
    private BlueshiftEventTracker() {
        super(1, !AppConfig.DEBUG);
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static BlueshiftEventTracker getInstance() {
        if (instance == null) {
            instance = new BlueshiftEventTracker();
        }
        return instance;
    }

    @Override
    protected Class<?> getServiceClass() {
        return BlueShiftService.class;
    }

    /**
     * Builds one identify payload from profile and device data. It sends the payload under the
     * customer id when the session has a positive user id, and otherwise under the device
     * identifier. Optional profile fields are added only when non-empty, while email, first name,
     * last name, phone number and country code are always set. A null user sends nothing.
     */
    public void identifyUser(User user) {
        if (user != null) {
            // The payload starts with event=identify. sendFirstIdentify below reuses this same
            // object, so all of these keys also go into first_identify.
            DeviceInfoJson params = new DeviceInfoJson();
            params.put("event", "identify");
            params.put("device_token", AppPreferences.getGcmRegId());
            params.put("email", user.email);
            final String gmail = AppUtils.getGoogleAccountName(AppController.getInstance().getApplicationContext());
            if (!TextUtils.isEmpty(gmail)) {
                params.put("device_email", gmail);
            }
            if (!TextUtils.isEmpty(AppPreferences.getGoogleAdvertisementId())) {
                params.put("google_advertising_id", AppPreferences.getGoogleAdvertisementId());
            }
            params.put("firstname", user.firstName);
            params.put("lastname", StringUtils.nullSafe(user.lastName));
            params.put("phone_number", AppUtils.stripPlusPrefix(user.getFullPhone()));
            if (!TextUtils.isEmpty(user.gender)) {
                params.put("gender", DeviceInfoJson.toGenderLabel(user.gender));
            }
            if (!TextUtils.isEmpty(user.cityWithId)) {
                params.put("cityasperid", user.cityWithId);
            }
            if (!TextUtils.isEmpty(user.addressResidence)) {
                params.put("cityofresidence", user.addressResidence);
            }
            if (!TextUtils.isEmpty(user.maritalStatus)) {
                params.put("maritalstatus", user.maritalStatus);
            }
            if (!TextUtils.isEmpty(user.dob)) {
                params.put("dob", user.dob);
            }
            if (!TextUtils.isEmpty(user.anniversaryDate)) {
                params.put("anniversarydate", user.anniversaryDate);
            }
            // Kept in a local because the device-id identify path below passes it to Blueshift
            // even when it is empty and was left out of the payload.
            String imei = AppUtils.getDeviceIdentifier();
            if (!TextUtils.isEmpty(imei)) {
                params.put("imei", imei);
            }
            params.put("countrycode", user.countryCode);
            final Locale defaultLocale = Locale.getDefault();
            params.put("language", defaultLocale.toString());
            params.put("chatenabled", AppConfig.getInstance().isChatFeatureEnabled());
            // Read once; zero or a negative id selects the device-id path.
            final int userId = UserSession.getInstance().getUserId();
            try {
                // The one-time first_identify event goes out before the identify call. trackEvent
                // catches its own failures, so the preference is marked whether or not that send
                // succeeds.
                if (!AppPreferences.isFirstBsIdentifySent()) {
                    sendFirstIdentify(params);
                    // trackEvent overwrote the event key with first_identify on this shared
                    // object, so it is set back before the identify call.
                    params.put("event", "identify");
                }
                if (userId > 0) {
                    // toMap copies the payload at this moment, so later changes to params do not
                    // reach Blueshift.
                    Blueshift.getInstance(AppController.getInstance().getApplicationContext()).identifyUserByCustomerId(String.valueOf(userId), toMap(params), false);
                } else {
                    Blueshift.getInstance(AppController.getInstance().getApplicationContext()).identifyUserByDeviceId(imei, toMap(params), false);
                }
            } catch (Exception | Error e) {
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * Sends an event whose payload is otherwise empty; the overload below adds the event key.
     */
    public void trackEvent(String eventName) {
        trackEvent(eventName, new DeviceInfoJson());
    }

    /**
     * Stores the event name in the payload itself and then sends a map copy. Nothing is sent when
     * params is null or the name is null or empty. The caller's params object keeps the event key
     * afterwards, which identifyUser resets.
     */
    public void trackEvent(String eventName, DeviceInfoJson params) {
        if (params != null && !TextUtils.isEmpty(eventName)) {
            params.put("event", eventName);
            final HashMap<String, Object> paramsMap = toMap(params);
            try {
                Blueshift.getInstance(AppController.getInstance().getApplicationContext()).trackEvent(eventName, paramsMap, true);
            } catch (Exception | Error e) {
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * Copies the session's user id and email into Blueshift's stored UserInfo and saves it. The id
     * is written as decimal text even when it is not positive, whereas identifyUser switches to
     * the device path in that case.
     */
    public static void updateUserInfo() {
        final UserInfo userInfo = UserInfo.getInstance(AppController.getInstance().getApplicationContext());
        userInfo.setRetailerCustomerId(String.valueOf(UserSession.getInstance().getUserId()));
        userInfo.setEmail(UserSession.getInstance().getEmail());
        userInfo.save(AppController.getInstance().getApplicationContext());
    }

    /**
     * Identifies the device without a user profile. A non-empty push token is both added to the
     * payload and handed to Blueshift.updateDeviceToken, and every other field is optional. The
     * call always goes through identifyUserByDeviceId with the device identifier.
     */
    private void identifyDevice(String gcmRegId, String gcmError) {
        DeviceInfoJson params = new DeviceInfoJson();
        if (!TextUtils.isEmpty(gcmRegId)) {
            params.put("device_token", gcmRegId);
            Blueshift.updateDeviceToken(gcmRegId);
        }
        final String gmail = AppUtils.getGoogleAccountName(AppController.getInstance().getApplicationContext());
        if (!TextUtils.isEmpty(gmail)) {
            params.put("device_email", gmail);
        }
        String imei = AppUtils.getDeviceIdentifier();
        if (!TextUtils.isEmpty(imei)) {
            params.put("imei", imei);
        }

        if (!TextUtils.isEmpty(gcmError)) {
            params.put("gcm_error", gcmError);
        }
        if (!TextUtils.isEmpty(AppPreferences.getGoogleAdvertisementId())) {
            params.put("google_advertising_id", AppPreferences.getGoogleAdvertisementId());
        }
        try {
            if (!AppPreferences.isFirstBsIdentifySent()) {
                sendFirstIdentify(params);
                // trackEvent left event=first_identify on this shared object. This payload has no
                // event key otherwise, so the key is removed rather than reset.
                params.remove("event");
            }
            Blueshift.getInstance(AppController.getInstance().getApplicationContext()).identifyUserByDeviceId(imei, toMap(params), false);
        } catch (Exception | Error e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Both identify paths call this only while AppPreferences reports first_identify as unsent,
     * and it marks it sent right after. The event therefore goes out once until that flag is
     * cleared. It also overwrites the event key on params via trackEvent.
     */
    private void sendFirstIdentify(DeviceInfoJson params) {
        trackEvent("first_identify", params);
        AppPreferences.markFirstBsIdentify();
    }

    /**
     * Passes no error text, so the device payload gets no gcm_error key.
     */
    public void refreshDeviceToken() {
        sendDeviceToken(null);
    }


    /**
     * Runs only while the token-sent flag is false. The flag becomes true only when a non-empty
     * token was stored. A call made before registration still identifies the device, but it leaves
     * the flag false so the next call tries again.
     */
    public void sendDeviceToken(String gcmError) {
        if (!AppPreferences.isBlueshiftGcmSent()) {
            final String gcmRegId = AppPreferences.getGcmRegId();
            getInstance().identifyDevice(gcmRegId, gcmError);
            AppPreferences.setBlueshiftGcmSent(!TextUtils.isEmpty(gcmRegId));
        }
    }

    /**
     * Sends a shortlist event that carries the hotel fields plus a status of YES or NO.
     */
    public void trackShortlist(Hotel hotelInfo, boolean shortlisted) {
        DeviceInfoJson params = hotelParams(hotelInfo);
        if (params != null) {
            params.put("status", shortlisted ? "YES" : "NO");
        }
        trackEvent("shortlist", params);
    }

    /**
     * Always returns a new payload, and the payload is empty for a null hotel, so callers can add
     * keys without a null check. The captain name comes from the first captain only. Both captain
     * keys are written only when Hotel.hasCaptains is true.
     */
    public static DeviceInfoJson hotelParams(Hotel hotelInfo) {
        DeviceInfoJson params = new DeviceInfoJson();
        if (hotelInfo != null) {
            params.put("product_id", hotelInfo.id);
            params.put("category", hotelInfo.category);
            params.put("name", hotelInfo.name);
            params.put("latitude", hotelInfo.latitude);
            params.put("longitude", hotelInfo.longitude);
            params.put("city", hotelInfo.city);

            if (Hotel.hasCaptains(hotelInfo)) {
                params.put("oyo_captain_name", hotelInfo.captainsInfo.captains.get(0).name);
                params.put("oyo_captain_status", Hotel.hasCaptains(hotelInfo));
            }

            params.put("street", hotelInfo.street);
            params.put("state", hotelInfo.state);
            params.put("country", hotelInfo.getCountryName());
        }
        return params;
    }

    /**
     * The booking must be non-null, but its hotel may be null, in which case only the booking keys
     * are present. Check-in and check-out are converted from yyyy-MM-dd into a timestamp pattern
     * with milliseconds and a zone offset.
     */
    public static DeviceInfoJson bookingParams(Booking booking) {
        DeviceInfoJson params = hotelParams(booking.hotel);

        final String checkIn = DateUtils.changeDatePattern(booking.checkin, "yyyy-MM-dd",
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        final String checkOut = DateUtils.changeDatePattern(booking.checkout, "yyyy-MM-dd"
                , "yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        params.put("checkin", checkIn);
        params.put("checkout", checkOut);

        // days_to_check_in counts from the current moment to check-in, and length_of_stay counts
        // from check-in to check-out, both through DateUtils.daysBetween on the parsed calendars.
        final Calendar todayCal = Calendar.getInstance();
        final Calendar checkInCal = DateUtils.parseCalendar(booking.checkin, "yyyy-MM-dd");
        params.put("days_to_check_in", DateUtils.daysBetween(todayCal, checkInCal));

        final Calendar checkOutCal = DateUtils.parseCalendar(booking.checkout, "yyyy-MM-dd");
        params.put("length_of_stay", DateUtils.daysBetween(checkInCal, checkOutCal));

        params.put("order_id", booking.bookingNo);

        if (!TextUtils.isEmpty(booking.couponCode)) {
            params.put("coupon", booking.couponCode);
        }

        // The opted flag is written only when true, so its absence means not opted. Availability
        // below is always written.
        if (booking.isGuaranteedEarlyCheckInOpted()) {
            params.put("is_sunrise_check_in_opted",
                    booking.isGuaranteedEarlyCheckInOpted());
        }

        params.put("is_sunrise_check_in_available",
                booking.isEarlyCheckInAvailable());

        params.put("final_amount", booking.finalAmount);
        params.put("payable_amount", booking.getPrePayAmount()); // amount to be paid at the time of booking

        // The discount is left out when it is zero or negative.
        if (booking.discount > 0) {
            params.put("discount", booking.discount);
        }
        params.put("Corporate", booking.shouldShowCorporateAccountPaymentMode());
        return params;
    }

    @Override
    protected boolean isServiceRunning() {
        return false;
    }

    /**
     * True only for a non-null Intent whose action is exactly blueshift_push_received and whose
     * notification_type extra matches blueshift_carousel, ignoring case.
     */
    public static boolean isCarouselPush(Intent intent) {
        return intent != null && "blueshift_push_received".equals(intent.getAction()) &&
                "blueshift_carousel".equalsIgnoreCase(intent.getStringExtra("notification_type"));
    }

    /**
     * Returns null unless the Intent is a carousel push with a non-empty deep_link_url extra.
     */
    public static Uri getDeepLinkUri(Intent intent) {
        Uri uri = null;
        if (isCarouselPush(intent)) {
            String url = intent.getStringExtra("deep_link_url");
            if (!TextUtils.isEmpty(url)) {
                uri = Uri.parse(url);
            }
        }
        return uri;
    }

    /**
     * Reads the Blueshift Message stored under the message extra and parses UTM values from its
     * data. It returns null when the Intent or the extra is missing. The cast throws if that extra
     * holds another Serializable type.
     */
    public static UtmParams getUtmParams(Intent intent) {
        UtmParams utmParams = null;
        if (intent != null) {
            final Message message = (Message) intent.getSerializableExtra("message");
            utmParams = message != null ? UtmParams.parse(message.getData()) : null;
        }
        return utmParams;
    }
}
