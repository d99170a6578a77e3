package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.AdditionChargeInfo;
import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.RatingData;
import com.lormevan.consumer.api.model.SearchDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

/**
 * Booking, hotel and stay helpers shared by the screens.
 */
public class BookingUtils {

    /** Search API version sent with every hotel search. */
    private static final int SEARCH_VERSION = 2;

    private static Booking savedBooking;

    /** Logs the booking's status after a pending payment check. */
    public static void logBookingStatus(Booking booking) {
        if (booking != null) {
            DebugLog.d("BookingUtils", "booking " + booking.id + " status " + booking.statusKey);
        }
    }

    public static void saveBooking(Booking booking) {
        savedBooking = booking;
    }

    /** The saved booking when its stay is running (checked in), else null. */
    public static Booking getCurrentBooking() {
        return savedBooking != null && savedBooking.isCurrentStay() ? savedBooking : null;
    }

    public static boolean isCheckedIn(Booking booking) {
        return booking != null && booking.isCurrentStay();
    }

    public static boolean isStayOver(Booking booking) {
        return booking != null && ("Checked Out".equals(booking.status)
                || "Cancelled Booking".equals(booking.status) || "No Show".equals(booking.status));
    }

    public static void addMenuItem(Menu menu, int itemId, int titleRes) {
        MenuItem item = menu.add(Menu.NONE, itemId, Menu.NONE, titleRes);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    /** Tells the open screens that a booking changed; a null booking makes them reload all. */
    public static void broadcastBookingUpdate(Booking booking) {
        Intent intent = new Intent("action_booking_update");
        if (booking != null) {
            intent.putExtra("booking_id", booking.bookingNo);
            intent.putExtra("status", booking.status);
        }
        LocalBroadcastManager.getInstance(AppController.getAppContext()).sendBroadcast(intent);
    }

    public static AdditionChargeInfo findEarlyCheckinCharge(List<AdditionChargeInfo> charges) {
        if (charges != null) {
            for (AdditionChargeInfo charge : charges) {
                if (charge != null && "early_checkin".equals(charge.key)) {
                    return charge;
                }
            }
        }
        return null;
    }

    public static String getDisplayHotelName(Hotel hotel) {
        return hotel.showOriginalName && !TextUtils.isEmpty(hotel.alternateName)
                ? hotel.alternateName : hotel.name;
    }

    /** The first two words of a longer hotel name (the brand part), else an empty string. */
    public static String getShortHotelName(Hotel hotel) {
        String[] splits = hotel.name == null ? new String[0] : hotel.name.trim().split(" ", 3);
        return splits.length > 2 ? splits[0] + " " + splits[1] : "";
    }

    public static String getStreetAndCity(Hotel hotel) {
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(hotel.street)) parts.add(hotel.street);
        if (!TextUtils.isEmpty(hotel.city)) parts.add(hotel.city);
        return TextUtils.join(", ", parts);
    }

    public static String getHotelDescription(Hotel hotel) {
        return hotel == null ? "" : getDisplayHotelName(hotel) + ", " + getStreetAndCity(hotel);
    }

    /** Directions text of a hotel, one option a line. */
    public static List<String> splitDirections(Hotel hotel) {
        List<String> options = new ArrayList<>();
        if (hotel != null && !TextUtils.isEmpty(hotel.directions)) {
            for (String line : hotel.directions.split("\n")) {
                if (!TextUtils.isEmpty(line.trim())) options.add(line.trim());
            }
        }
        return options;
    }

    public static int getSearchVersion() {
        return SEARCH_VERSION;
    }

    /** Comma separated names of the items whose id is selected, or null when none is. */
    public static String getSelectedNames(List<ApiDataInfo> items, Collection<String> selectedIds) {
        if (items == null || selectedIds == null) return null;
        List<String> names = new ArrayList<>();
        for (ApiDataInfo item : items) {
            if (selectedIds.contains(item.id)) names.add(item.name);
        }
        return names.isEmpty() ? null : TextUtils.join(",", names);
    }

    public static int getTagIconRes(String type) {
        if (RatingData.TYPE_COUPLES.equals(type)) return R.drawable.ic_couple_city;
        if (RatingData.TYPE_FRIENDS.equals(type)) return R.drawable.ic_tag_friends;
        return R.drawable.ic_tag_like;
    }

    public static boolean isCoupleDefault() {
        return AppPreferences.isCoupleModeStatus();
    }

    public static boolean isRelModeEnabled() {
        return AppPreferences.getBookingMode() == 2;
    }

    public static boolean isServiceRunning(Context context, String serviceClassName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClassName.equals(info.service.getClassName())) return true;
        }
        return false;
    }

    /** True for a one-character icon code that the icon font draws. */
    public static boolean isSupportedSingleChar(String icon) {
        return icon != null && icon.length() == 1;
    }

    /** Calls the number, asking for the call permission first (request 132). */
    public static void placeCall(Activity activity, String number) {
        if (TextUtils.isEmpty(number)) return;
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 132);
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
    }

    public static void makePhoneCall(Activity activity, String number) {
        placeCall(activity, number);
    }

    /** A check-in date in the past becomes today. */
    public static SearchDate validateCheckIn(SearchDate checkIn) {
        Calendar today = startOfToday();
        if (checkIn == null || checkIn.getCalendar().before(today)) {
            return SearchDate.getDefaultSearchDate(today.getTime());
        }
        return checkIn;
    }

    /** A check-out date on or before today becomes tomorrow. */
    public static SearchDate validateCheckOut(SearchDate checkOut) {
        Calendar tomorrow = startOfToday();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        if (checkOut == null || checkOut.getCalendar().before(tomorrow)) {
            return SearchDate.getDefaultSearchDate(tomorrow.getTime());
        }
        return checkOut;
    }

    private static Calendar startOfToday() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }

    /** Posts the booking's notification; tapping it opens the booking with the two actions. */
    /** Posts a plain notification that opens the given intent when tapped. */
    public static void showNotification(String title, String text, int notificationId, Intent intent) {
        Context context = AppController.getAppContext();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "bookings")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(android.app.PendingIntent.getActivity(context, notificationId, intent,
                        android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.notify(notificationId, builder.build());
    }

    public static void showBookingNotification(Context context, String imageUrl, String title, String text,
                                               int notificationId, boolean sticky, String firstAction,
                                               String secondAction) {
        Intent open = new Intent(context, com.lormevan.consumer.activity.BookingDetailActivity.class);
        open.putExtra("booking_id", String.valueOf(notificationId));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "bookings")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(sticky)
                .setAutoCancel(!sticky)
                .setContentIntent(android.app.PendingIntent.getActivity(context, notificationId, open,
                        android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE));
        addBookingAction(context, builder, firstAction, notificationId, sticky, title);
        addBookingAction(context, builder, secondAction, notificationId, sticky, title);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(notificationId, builder.build());
            AppPreferences.setBookingActionNotificationId(notificationId, notificationId);
        }
    }

    /** A button ("action_call", "action_eta", "action_direction", "action_cancel") handled by BookingActionReceiver. */
    private static void addBookingAction(Context context, NotificationCompat.Builder builder, String action,
                                         int bookingId, boolean sticky, String title) {
        String intentAction;
        int label;
        int index = java.util.Arrays.asList("action_call", "action_eta", "action_direction", "action_cancel").indexOf(action);
        if ("action_call".equals(action)) {
            intentAction = "com.lormevan.consumer.ACTION_UPCOMING_BOOKING_CALL";
            label = R.string.notification_action_call;
        } else if ("action_eta".equals(action)) {
            intentAction = "com.lormevan.consumer.ACTION_UPCOMING_BOOKING_ETA";
            label = R.string.notification_action_eta;
        } else if ("action_direction".equals(action)) {
            intentAction = "com.lormevan.consumer.ACTION_UPCOMING_BOOKING_DIRECTIONS";
            label = R.string.notification_action_directions;
        } else if ("action_cancel".equals(action)) {
            intentAction = "com.lormevan.consumer.ACTION_UPCOMING_BOOKING_CANCEL";
            label = R.string.notification_action_cancel;
        } else {
            return;
        }
        Intent intent = new Intent(context, com.lormevan.consumer.receiver.BookingActionReceiver.class);
        intent.setAction(intentAction);
        intent.putExtra("booking_id", bookingId);
        intent.putExtra("sticky", sticky);
        intent.putExtra("notification_title", title);
        builder.addAction(0, context.getString(label), android.app.PendingIntent.getBroadcast(context,
                bookingId * 4 + index, intent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE));
    }

    /** Adds a booking button to a push's notification; "action_checked_in_call" calls the hotel during the stay. */
    public static void addNotificationAction(Context context, int bookingId, String action,
                                             NotificationCompat.Builder builder, String title, boolean sticky) {
        if (!"action_checked_in_call".equals(action)) {
            addBookingAction(context, builder, action, bookingId, sticky, title);
            return;
        }
        Intent intent = new Intent(context, com.lormevan.consumer.receiver.BookingActionReceiver.class);
        intent.setAction("com.lormevan.consumer.ACTION_CHECKED_IN_BOOKING_CALL");
        intent.putExtra("booking_id", bookingId);
        intent.putExtra("sticky", sticky);
        intent.putExtra("notification_title", title);
        builder.addAction(0, context.getString(R.string.notification_action_call), android.app.PendingIntent.getBroadcast(context,
                bookingId, intent, android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE));
    }

    public static void cancelBookingNotification(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancel(notificationId);
        AppPreferences.setBookingActionNotificationId(notificationId, 0);
    }

    /** True for a logged-in user whose phone is registered in Malaysia (+60). */
    public static boolean isMalaysiaUser() {
        com.lormevan.consumer.api.model.User user = UserSession.getInstance().getUser();
        return user != null && user.countryCode != null && user.countryCode.replace("+", "").equals("60");
    }

    public static boolean isBelowJellyBeanMr2() {
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /**
     * True when the booking has exactly one payment option that needs no choice: not a saved
     * wallet (which needs a balance check) and no corporate account to offer beside it.
     */
    public static boolean isPaymentMethodOnly(Booking booking, List<SelectableOption> methods) {
        return methods != null && methods.size() == 1
                && !(methods.get(0) instanceof com.lormevan.consumer.api.model.IUserPaymentMethod)
                && !booking.shouldShowCorporateAccountPaymentMode();
    }

    /** Notes the app launch in the log trail. */
    public static void trackAppLaunch() {
        AppLogger.INSTANCE.leaveBreadcrumb("App launched, version " + AppCache.getVersionCode());
    }

    /** True when the app's version code differs from the one stored at the last launch. */
    public static boolean isUpdateRequired() {
        return AppPreferences.getAppVersion() != AppCache.getVersionCode();
    }

    /** The guest type of the user's searches and bookings: corporate when that view is on. */
    public static String getGuestType() {
        return UserSession.getInstance().isCorporateViewSelected() ? "CorporateGuest" : "Consumer_Guest";
    }

    /** Asks the home screen to reload its deals. */
    public static void sendRefreshDealBroadcast() {
        BroadcastHelper.getInstance(AppController.getAppContext()).sendBroadcast(new Intent("action_refresh_deal"));
    }

    /** Asks the home screen to reload the app config (version info). */
    public static void sendRefreshVersionBroadcast() {
        BroadcastHelper.getInstance(AppController.getAppContext()).sendBroadcast(new Intent("action_refresh_version_info"));
    }

    /** Tells the open screens that a booking changed by a push; status is the event name. */
    public static void sendBookingUpdateBroadcast(String bookingId, String status) {
        Intent intent = new Intent("action_booking_update");
        intent.putExtra("booking_id", bookingId);
        intent.putExtra("status", status);
        BroadcastHelper.getInstance(AppController.getAppContext()).sendBroadcast(intent);
    }

    /** Sends the push token to the server so that pushes reach this device. */
    public static void registerGcmToken(String token) {
        org.json.JSONObject body = new org.json.JSONObject();
        try {
            body.put("device_token", token);
            body.put("device_type", "android");
        } catch (org.json.JSONException ignored) {
        }
        ApiRequester.postRequest(org.json.JSONObject.class, ApiUrls.getDeviceTokenRegisterUrl(),
                new AbstractRequestCallback<org.json.JSONObject>() {
                    @Override
                    public void onResponse(org.json.JSONObject response) {
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                    }
                }, body, "gcm_register");
    }

    /** The customer care number from the version info, or the bundled one. */
    public static String getSupportPhone() {
        com.lormevan.consumer.api.model.VersionInfoResponse info = AppConfig.getInstance().getVersionInfoIfLoaded();
        return info != null && !TextUtils.isEmpty(info.customerCareNumber) ? info.customerCareNumber
                : AppController.getAppContext().getString(R.string.support_phone);
    }

    /** Opens the help page (the server's "faq" page) in the in-app browser. */
    public static void openFaq(Context context) {
        Intent intent = new Intent(context, com.lormevan.consumer.activity.WebviewActivity.class);
        intent.putExtra("url", ApiUrls.getBaseUrl() + "/faq");
        context.startActivity(intent);
    }

    /** Names the signed-in user in crash reports. */
    public static void setCrashlyticsUser(int userId, String name, String email) {
        com.crashlytics.android.Crashlytics.setUserIdentifier(String.valueOf(userId));
        com.crashlytics.android.Crashlytics.setUserName(name);
        com.crashlytics.android.Crashlytics.setUserEmail(email);
    }

    /** The Truecaller profile stored at sign-in, or null. */
    public static com.truecaller.android.sdk.TrueProfile getTrueProfile() {
        String json = AppPreferences.getTrueProfile();
        return TextUtils.isEmpty(json) ? null : JsonUtils.fromJson(json, com.truecaller.android.sdk.TrueProfile.class);
    }

    /** A dialog with the message and an OK button that closes it. */
    public static void showOkDialog(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) return;
        new android.app.AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** Opens sign-up from a screen that needs a logged-in user. */
    public static void openSignUp(Activity activity) {
        activity.startActivity(new Intent(activity, com.lormevan.consumer.activity.SignUpActivity.class));
    }

    /** Corporate booking stays on only while the config allows it and the user has a corporate profile. */
    public static void updateCorporateFlag(com.lormevan.consumer.api.model.User user,
                                           com.lormevan.consumer.api.model.VersionInfoResponse versionInfo) {
        AppPreferences.setCorporateBookingEnabled(versionInfo != null && versionInfo.isCorporateEnabled
                && user != null && user.corporateUser != null);
    }

    /** The referrer's greeting, or a welcome naming the sign-up credit when there is none. */
    public static String getReferralWelcomeMessage(String greeting) {
        if (!TextUtils.isEmpty(greeting)) return greeting;
        return AppController.getAppContext().getString(R.string.referral_welcome_default,
                AppConfig.getInstance().getNewSignUpAmount());
    }

    /** Text colours of the friends' initials, cycled by list position. */
    public static final int[] colorIds = {R.color.initial_color_1, R.color.initial_color_2,
            R.color.initial_color_3, R.color.initial_color_4, R.color.initial_color_5};

    /** Shows the chosen arrival time (a slot such as "12:00 AM - 06:00 AM") in the title. */
    public static void setArrivalText(android.widget.TextView view, String time,
                                      android.content.res.Resources res) {
        view.setText(res.getString(R.string.arrival_time_set, time));
    }

    /** A greeting for the time of day, with the user's name when one is known. */
    public static String getGreetingWithName() {
        Context context = AppController.getAppContext();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String greeting = context.getString(hour < 12 ? R.string.greeting_morning
                : hour < 17 ? R.string.greeting_afternoon : R.string.greeting_evening);
        String name = AccountUtils.getUserName();
        return TextUtils.isEmpty(name) ? greeting
                : context.getString(R.string.greeting_with_name, greeting, name.trim().split(" ")[0]);
    }

    /** The fields of a JSON object as a URL query string: key=value pairs, URL-encoded, joined by &. */
    public static String buildQueryString(String json) {
        StringBuilder query = new StringBuilder();
        try {
            org.json.JSONObject object = new org.json.JSONObject(json);
            java.util.Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (query.length() > 0) query.append('&');
                query.append(java.net.URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(java.net.URLEncoder.encode(object.optString(key), "UTF-8"));
            }
        } catch (org.json.JSONException | java.io.UnsupportedEncodingException e) {
            return "";
        }
        return query.toString();
    }

    /** True for the app's home dial code, "+91". */
    public static boolean isIndianCountryCode(String countryCode) {
        return "+91".equals(countryCode);
    }

    /** Splits a full name at its first space: "Asha Rao Kumar" gives first "Asha", last "Rao Kumar". */
    public static void setUserNameParts(String fullName, com.lormevan.consumer.api.model.User user) {
        String[] parts = fullName.trim().split("\\s+", 2);
        user.firstName = parts[0];
        user.lastName = parts.length > 1 ? parts[1] : "";
    }

    /** Reads a date in the app's "dd-MMM-yyyy" form, such as "05-Jan-2024"; null when it doesn't. */
    public static java.util.Date parseDate(String date) {
        return DateUtils.parseToDate(date, "dd-MMM-yyyy");
    }

    /** True for Malaysia's dial code, "+60" or "60". */
    public static boolean isMalaysianCountryCode(String countryCode) {
        return countryCode != null && countryCode.replace("+", "").equals("60");
    }

    /** The second customer care number, for when the main one is busy. */
    public static String getSupportPhoneBackup() {
        return AppController.getAppContext().getString(R.string.support_phone_backup);
    }

    /** The server's page of the hotel's guest and cancellation policy. */
    public static String getGuestPolicyUrl(String propertyId) {
        return ApiUrls.getBaseUrl() + "/hotels/" + propertyId + "/guest_policy";
    }

    /** The breakfast cutoff hour as a clock label, such as "6 PM" for 18: when next-day orders open. */
    public static String getCurrentHourLabel() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, AppConfig.getCutoffHour());
        calendar.set(Calendar.MINUTE, 0);
        return DateUtils.formatDateUs(calendar.getTime(), "h a");
    }

    /** Whether paying now costs less than paying at the hotel. */
    public static boolean hasPrepaidDiscount(Booking booking) {
        return booking.shouldGetExtraDiscount();
    }

    /** The membership programme that gave the booking its member discount, "N/A" without one. */
    public static String getWizardSource(Booking booking) {
        return booking.wizardInfo != null && booking.wizardInfo.name != null ? booking.wizardInfo.name : "N/A";
    }

    public static int getWizardDiscount(Booking booking) {
        return booking.wizardInfo != null ? booking.wizardInfo.discount : 0;
    }

    /** Which kind of coupon the booking used: none, a member's or a plain one. */
    public static String getCouponCategory(Booking booking) {
        if (android.text.TextUtils.isEmpty(booking.couponCode)) return "No Coupon";
        return booking.wizardInfo != null ? "Member Coupon" : "Coupon";
    }

    /** Text with its HTML markup (bold, links...) as styled spans. */
    public static android.text.Spanned fromHtml(String html) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            return android.text.Html.fromHtml(html == null ? "" : html);
        }
        return android.text.Html.fromHtml(html == null ? "" : html, android.text.Html.FROM_HTML_MODE_LEGACY);
    }

    /** A search check-in date ("dd-MMM-yyyy"), moved up to today when missing or past. */
    public static String sanitizeCheckInDate(String date) {
        return notBeforeDay(date, 0);
    }

    /** A search check-out date, moved up to tomorrow when missing or earlier. */
    public static String sanitizeCheckOutDate(String date) {
        return notBeforeDay(date, 1);
    }

    /** A same-day micro stay checks in today. */
    public static String getMicroStayCheckInDate() {
        return notBeforeDay(null, 0);
    }

    private static String notBeforeDay(String date, int daysFromToday) {
        Calendar min = Calendar.getInstance();
        min.add(Calendar.DAY_OF_YEAR, daysFromToday);
        Calendar given = date == null ? null : DateUtils.parseCalendar(date, "dd-MMM-yyyy");
        if (given != null && DateUtils.daysBetween(min, given) >= 0) return date;
        return DateUtils.formatDateUs(min.getTime(), "dd-MMM-yyyy");
    }
}
