/*
 * Static helpers used across the app. Most of them take the process-wide context from
 * AppController rather than a passed one. They cover null-tolerant checks on collections, strings
 * and arrays, dp and colour maths, device, network and package queries, keyboard, toast and
 * snackbar display, and intents for links, the dialer, the store and settings. Many methods are
 * aliases that forward either to another helper here or to ViewUtils, UiUtils, ResourceUtils,
 * FileHelper or ParseUtils, so each task's logic sits in one place. Country and phone codes come
 * first from AppConfig's version info and then fall back to the device.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lormevan.consumer.AppController;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Small shared helpers: collections, sizes, device and app info, keyboard and toasts.
 */
public class AppUtils {

    /**
     * Locale.US keeps digits and case mapping ASCII whatever the device locale is.
     */
    public static final java.util.Locale US_LOCALE = java.util.Locale.US;

    /**
     * A null counts as empty, so callers need no separate null check; the map and array overloads
     * below follow the same rule.
     */
    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isCollectionEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isCollectionEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return isCollectionEmpty(collection);
    }

    /**
     * TextUtils.isEmpty is true for null and "", but a string made only of spaces counts as not
     * empty.
     */
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * The first letters of the name's first two words, upper-cased: "ravi kumar" gives "RK".
     */
    public static String getInitials(String name) {
        StringBuilder initials = new StringBuilder();
        if (name != null) {
            // Trimming first keeps leading spaces from making an empty first word. The split is on
            // runs of whitespace, and only the first two non-empty words count, so "  anna maria
            // joy " gives "AM" and null or blank input gives "".
            for (String word : name.trim().split("\\s+")) {
                if (!word.isEmpty() && initials.length() < 2) {
                    initials.append(Character.toUpperCase(word.charAt(0)));
                }
            }
        }
        return initials.toString();
    }

    public static boolean hasIndex(List<?> list, int index) {
        // Both a negative index and an index equal to the size give false.
        return list != null && index >= 0 && index < list.size();
    }

    public static int dpToPx(float dp) {
        // Uses the system display density, so no context is needed. For example, 24 dp at density
        // 2.75 gives round(66.0) = 66 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        // widthPixels follows the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int resolveColor(Context context, int colorRes) {
        // ContextCompat resolves the colour through the given context, so themed colour resources
        // follow that context's theme.
        return ContextCompat.getColor(context, colorRes);
    }

    public static void setBackgroundCompat(View view, Drawable background) {
        view.setBackground(background);
    }

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }

    public static boolean isTrueString(String value) {
        // Only "true" in any case, or exactly "1", count as true; "yes", " true" and null give
        // false.
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isLollipopOrAbove() {
        return isLollipopOrLater();
    }

    public static String getDeviceModelName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getAndroidId() {
        // Reads Settings.Secure.ANDROID_ID through the app context's content resolver.
        // getDeviceIdentifier, getTelephonyDeviceId and getDeviceId all end here.
        return Settings.Secure.getString(AppController.getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceIdentifier() {
        return getAndroidId();
    }

    /**
     * The device id used for tracking. The telephony IMEI is not readable by apps on current
     * Android, so the Android id stands in for it.
     */
    public static String getTelephonyDeviceId() {
        return getAndroidId();
    }

    /** The first Google account's email on the device, or null when none is visible. */
    public static String getGoogleAccountName(Context context) {
        try {
            // Skips account names that are not email addresses and returns the first one that is.
            for (Account account : AccountManager.get(context).getAccountsByType("com.google")) {
                if (Patterns.EMAIL_ADDRESS.matcher(account.name).matches()) {
                    return account.name;
                }
            }
        } catch (SecurityException e) {
            // The failure is logged and the method falls through to null.
            AppLogger.logException(e);
        }
        return null;
    }

    private static PackageInfo packageInfo() {
        // Returns null when the package manager cannot find the app's own package; the version
        // getters below then give 0 and "".
        Context context = AppController.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getAppVersionCode() {
        PackageInfo info = packageInfo();
        return info != null ? info.versionCode : 0;
    }

    public static String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info != null ? info.versionName : "";
    }

    public static boolean isNetworkConnected() {
        // True only when there is an active network that reports itself connected; a missing
        // ConnectivityManager gives false.
        ConnectivityManager cm = (ConnectivityManager) AppController.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkConnected();
    }

    public static void hideKeyboard(Activity activity) {
        // Only the focused view's window token can close the keyboard, so nothing happens when
        // there is no focus or no activity.
        View view = activity != null ? activity.getCurrentFocus() : null;
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showToast(String message) {
        // Uses the application context, so it can be called without an activity; Toast.makeText
        // needs a thread with a Looper, normally the main thread.
        Toast.makeText(AppController.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String message) {
        Toast.makeText(AppController.getAppContext(), message, Toast.LENGTH_LONG).show();
    }

    public static void showToast(int resId, Context context) {
        showToastResource(resId);
    }

    public static void showToastResource(int resId) {
        showToast(AppController.getAppContext().getString(resId));
    }

    public static void showTopToast(String message) {
        Toast toast = Toast.makeText(AppController.getAppContext(), message, Toast.LENGTH_SHORT);
        // Places the toast 80 dp below the top edge, using dpToPx for the conversion.
        toast.setGravity(Gravity.TOP, 0, dpToPx(80));
        toast.show();
    }

    /** An oval shape whose paint colour the caller sets. */
    public static android.graphics.drawable.ShapeDrawable createOvalDrawable() {
        return new android.graphics.drawable.ShapeDrawable(new android.graphics.drawable.shapes.OvalShape());
    }

    /** The text's bytes in the named charset, or in the default one when that name is unknown. */
    public static byte[] getBytesWithCharset(String data, String charset) {
        try {
            // An unknown charset throws UnsupportedEncodingException and a null name throws a
            // RuntimeException, so both fall back to the platform default, which is UTF-8 on
            // Android.
            return data.getBytes(charset);
        } catch (java.io.UnsupportedEncodingException | RuntimeException e) {
            return data.getBytes();
        }
    }

    /** Strikes through text[start, end) and shows it. */
    public static void setStrikethroughText(android.widget.TextView view, String text, int start, int end) {
        android.text.SpannableString spannable = new android.text.SpannableString(text);
        // Bounds out of range skip the span instead of throwing. For example, "abc" with start 2
        // and end 5 is shown as plain text.
        if (start >= 0 && start <= end && end <= text.length()) {
            spannable.setSpan(new android.text.style.StrikethroughSpan(), start, end,
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
    }

    public static void copyToClipboard(Context context, String text) {
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The text also serves as the clip's label.
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText(text, text));
        }
    }

    /** Label and icon of an installed app, or null when it is not installed. */
    public static com.lormevan.consumer.api.model.AppInfo getAppInfo(String packageName) {
        PackageManager packageManager = AppController.getAppContext().getPackageManager();
        // A package name that is not installed ends in NameNotFoundException and returns null
        // instead of throwing.
        try {
            android.content.pm.ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            com.lormevan.consumer.api.model.AppInfo appInfo = new com.lormevan.consumer.api.model.AppInfo();
            appInfo.packageName = packageName;
            appInfo.label = String.valueOf(packageManager.getApplicationLabel(info));
            appInfo.icon = packageManager.getApplicationIcon(info);
            return appInfo;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The hotel's payment options: the user's saved methods first, then the hotel's modes, or the
     * default modes when the hotel gives none.
     */
    public static List<SelectableOption> getPaymentMethods(com.lormevan.consumer.api.model.Hotel hotel) {
        List<SelectableOption> methods = new java.util.ArrayList<>();
        if (hotel != null && hotel.userPaymentMethods != null) {
            for (com.lormevan.consumer.api.model.UserPaymentMethod method : hotel.userPaymentMethods) {
                // Each saved method is wrapped so that it fits in the same list as the hotel's
                // modes, ahead of them.
                methods.add(new com.lormevan.consumer.api.model.IUserPaymentMethod(method));
            }
        }
        // Only a null mode list brings in the defaults. An empty list adds no modes, so the result
        // can hold just the saved methods or nothing at all.
        if (hotel != null && hotel.availablePaymentModes != null) {
            methods.addAll(hotel.availablePaymentModes);
        } else {
            methods.addAll(com.lormevan.consumer.api.model.PaymentMethod.getDefaultPaymentMethods());
        }
        return methods;
    }

    /** The typed number without spaces and without a leading dial code, e.g. "+91 98123" → "98123". */
    public static String stripCountryCode(String phone, String countryCode) {
        // Only spaces are removed, and the code must match exactly as typed, "+" included. So
        // "919812" with "+91" comes back unchanged.
        String number = phone == null ? "" : phone.replace(" ", "").trim();
        if (!TextUtils.isEmpty(countryCode) && number.startsWith(countryCode)) {
            number = number.substring(countryCode.length());
        }
        return number;
    }

    /** Lower-case hex SHA-1 of the text, or "" for empty text. */
    public static String sha1(String text) {
        if (TextUtils.isEmpty(text)) return "";
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-1")
                    .digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // "%02x" writes a negative byte as its unsigned value, so every byte becomes two
                // hex digits and the result is 40 characters long.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** Latitude and longitude of the best last known location, or {0, 0} when there is none. */
    public static double[] getLastKnownLatLng() {
        android.location.Location location = LocationHelper.getBestLastLocation();
        return location == null ? new double[]{0, 0}
                : new double[]{location.getLatitude(), location.getLongitude()};
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isValidIndex(Collection<?> collection, int index) {
        // Checks the index against the size only; the collection is never indexed here.
        return collection != null && index >= 0 && index < collection.size();
    }

    public static boolean isSizeGreaterThan(Collection<?> collection, int size) {
        // The test is strictly greater, so a collection of size 3 checked against 3 gives false.
        return collection != null && collection.size() > size;
    }

    public static void logException(Throwable throwable) {
        AppLogger.logException(throwable);
    }

    /** The colour of a "#rrggbb" text; black when missing or bad. */
    public static int parseColor(String color) {
        return parseColor(color, android.graphics.Color.BLACK);
    }

    public static int parseColor(String color, int defaultColor) {
        // Empty and null both take the default before parsing is tried.
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        try {
            // Spaces around the text are trimmed. Color.parseColor accepts "#rrggbb", "#aarrggbb"
            // and a few colour names. Other forms such as "#fff" throw and fall back to the
            // default.
            return android.graphics.Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    public static int parseColorOrDefault(String color, int defaultColor) {
        return parseColor(color, defaultColor);
    }

    public static int valueOrDefault(String color, int defaultColor) {
        return parseColor(color, defaultColor);
    }

    public static int withAlpha(int color, float alpha) {
        // Alpha is scaled to the range 0 to 255 and replaces the colour's own alpha. For example,
        // 0.5 gives round(127.5) = 128, so 0xFF336699 becomes 0x80336699.
        return (Math.round(alpha * 255) << 24) | (color & 0x00FFFFFF);
    }

    /** The colour 20% darker, for a pressed state. */
    public static int darkenColor(int color) {
        float[] hsv = new float[3];
        android.graphics.Color.colorToHSV(color, hsv);
        // Only the HSV value drops, to 80%; hue, saturation and the original alpha are kept, so
        // white becomes a light grey with value 0.8.
        hsv[2] *= 0.8f;
        return android.graphics.Color.HSVToColor(android.graphics.Color.alpha(color), hsv);
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    public static int getToolbarHeight(Resources resources) {
        android.util.TypedValue value = new android.util.TypedValue();
        Context context = AppController.getAppContext();
        // The attribute is read from the app context's theme but sized with the given resources'
        // metrics. When it does not resolve, 56 dp is used.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return android.util.TypedValue.complexToDimensionPixelSize(value.data, resources.getDisplayMetrics());
        }
        return dpToPx(56);
    }

    public static float getDialogDimAmount(Context context) {
        return 0.6f;
    }

    public static String getDeviceId() {
        return getDeviceIdentifier();
    }

    public static String getAppVersion() {
        return getAppVersionName();
    }

    /** "wifi", "mobile" or "none". */
    public static String getCurrentNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) AppController.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Any connected type that is not Wi-Fi, Ethernet for example, reports "mobile".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    public static boolean hasDigit(String text) {
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                // Character.isDigit accepts any Unicode digit, not only 0 to 9.
                if (Character.isDigit(text.charAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isNumeric(String text) {
        // isDigitsOnly allows no sign or point, so "-5" and "1.5" give false, and so do empty and
        // null.
        return !TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text);
    }

    public static String extractDigits(String text) {
        // \D matches everything but 0 to 9, so "+91 98-12" gives "919812"; null passes through as
        // null.
        return text == null ? null : text.replaceAll("\\D", "");
    }

    public static int parseInt(String text, int defaultValue) {
        // ParseUtils decides what counts as unparsable and when the default is returned.
        return ParseUtils.parseIntOrDefault(text, defaultValue);
    }

    public static String padTwoDigits(int value) {
        // Examples: 7 gives "07", 123 stays "123" and -5 gives "-5".
        return String.format(java.util.Locale.US, "%02d", value);
    }

    public static List<String> splitCommaList(String text) {
        return ParseUtils.parseStringList(text);
    }

    public static String firstCommaValue(String text) {
        if (text == null) {
            return null;
        }
        int comma = text.indexOf(',');
        // Only the part before the first comma is trimmed. "a , b" gives "a", while text with no
        // comma comes back untrimmed.
        return comma < 0 ? text : text.substring(0, comma).trim();
    }

    public static String stripPlusPrefix(String phone) {
        // Removes only one leading "+".
        return phone != null && phone.startsWith("+") ? phone.substring(1) : phone;
    }

    /** The whole percentage that the lower price saves on the higher one. */
    public static int percentDiscount(double lower, double higher) {
        // Rounds to the nearest whole percent. For example, 799 against 1000 gives round(20.1) =
        // 20. A higher price of 0 or less gives 0 without dividing, and a lower price above the
        // higher one gives a negative value.
        return higher <= 0 ? 0 : (int) Math.round((higher - lower) * 100 / higher);
    }

    public static String toHtmlBold(String text) {
        return "<b>" + text + "</b>";
    }

    public static boolean isPackageInstalled(String packageName) {
        // Found means installed; any NameNotFoundException means not.
        try {
            AppController.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openUrl(Context context, String url) {
        // A null or empty URL does nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse(url));
        if (!(context instanceof Activity)) {
            // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, or startActivity
            // throws.
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // When no app can open the URL, the URL itself is shown as a toast.
            showToast(url);
        }
    }

    public static void openStoreListing(Context context, String packageName) {
        // The market scheme opens the store app; without one, openUrl shows the link as a toast.
        openUrl(context, "market://details?id=" + packageName);
    }

    public static void openAppInStore(Context context) {
        openStoreListing(context, context.getPackageName());
    }

    public static void openPlayStore(Context context) {
        openAppInStore(context);
    }

    public static void openDialer(Context context, String number) {
        // ACTION_VIEW on a tel URI opens the dialer with the number filled in, without placing the
        // call.
        openUrl(context, "tel:" + number);
    }

    public static void dialNumber(Context context, String number) {
        openDialer(context, number);
    }

    public static String readFile(java.io.File file) {
        return FileHelper.read(file);
    }

    public static boolean writeFile(java.io.File file, String text) {
        return FileHelper.write(file, text);
    }

    public static String readAsset(Context context, String path) {
        return FileHelper.readAsset(context, path);
    }

    /** The smallest value, e.g. the rooms free on every night of a stay; 0 for none. */
    public static int getMinValue(List<Integer> values) {
        // An empty or null list gives 0.
        if (values == null || values.isEmpty()) {
            return 0;
        }
        int min = Integer.MAX_VALUE;
        for (Integer value : values) {
            // Null entries count as 0, so [3, null, 5] gives 0 while [4, 2, 7] gives 2.
            min = Math.min(min, value == null ? 0 : value);
        }
        return min;
    }

    // Helpers the screens call under these names; where ViewUtils, UiUtils or ResourceUtils
    // already does the work, these hand on to it.

    public static int toPixels(float dp) {
        return dpToPx(dp);
    }

    public static int toPixelsOrRaw(float dp, boolean inEditMode) {
        return ViewUtils.toPixelsOrRaw(dp, inEditMode);
    }

    public static int getStatusBarHeight(Resources resources) {
        return ViewUtils.getStatusBarHeight(resources);
    }

    public static java.util.Calendar getEnglishCalendar() {
        return ViewUtils.getEnglishCalendar();
    }

    public static android.graphics.Bitmap renderTextBitmap(String text, float textSize, int color) {
        return ViewUtils.renderTextBitmap(text, textSize, color);
    }

    public static void applyTextStyle(android.widget.TextView view, String style) {
        UiUtils.applyTextStyle(view, style);
    }

    public static int getColor(Context context, int colorRes) {
        return ResourceUtils.getColor(context, colorRes);
    }

    public static int getAttrColor(Context context, int attr) {
        // Passes the context's own theme, so themed attributes resolve as that screen sees them.
        return ResourceUtils.getAttrColor(attr, context.getTheme());
    }

    /** Starts the state list animator resource on the view (API 21+). */
    public static void applyStateListAnimator(View view, int animatorRes) {
        // The animator is loaded from the view's own context, so it follows that context's theme.
        view.setStateListAnimator(android.animation.AnimatorInflater.loadStateListAnimator(view.getContext(), animatorRes));
    }

    public static void setSystemUiFlags(View decorView) {
        // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content draw under the status bar
        // while the insets stay fixed as the bars show and hide.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void removeGlobalLayoutListener(View view, android.view.ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    public static void removeOnGlobalLayoutListener(View view, android.view.ViewTreeObserver.OnGlobalLayoutListener listener) {
        removeGlobalLayoutListener(view, listener);
    }

    private static InputMethodManager inputMethodManager(Context context) {
        // getSystemService may give null, and both callers check for it.
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showKeyboard(View view) {
        InputMethodManager imm = inputMethodManager(view.getContext());
        if (imm != null) {
            // SHOW_IMPLICIT is only a request the system can decline, for instance when the view
            // has no focus; showKeyboardForView focuses the view before making this call.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void openKeyboard(View view) {
        showKeyboard(view);
    }

    /** Focuses the view and raises the keyboard for it. */
    public static void showKeyboardForView(View view) {
        view.requestFocus();
        showKeyboard(view);
    }

    public static void showKeyboardForEditText(Context context, android.widget.EditText editText) {
        ViewUtils.showKeyboardForEditText(context, editText);
    }

    public static void hideKeyboardForView(View view) {
        // Closes the keyboard through the view's window token, whether or not the view has focus.
        ViewUtils.hideKeyboardFromWindow(view.getWindowToken(), view.getContext());
    }

    /** Raises the keyboard unless it is already up. */
    public static void showKeyboardIfInactive(Activity activity) {
        InputMethodManager imm = activity == null ? null : inputMethodManager(activity);
        // isAcceptingText is true while an editor is connected, so the toggle runs only when none
        // is. SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
        if (imm != null && !imm.isAcceptingText()) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /** Shows the message on the anchor's snackbar, or as a toast without an anchor. */
    public static void showSnackbar(int messageRes, View anchor) {
        String message = AppController.getAppContext().getString(messageRes);
        // The message is resolved from the app context before the anchor is checked, so both
        // branches show the same text.
        if (anchor != null) {
            new Snackbar(anchor, message, 0).show();
        } else {
            showToast(message);
        }
    }

    /** A view that just took a click ignores clicks for half a second, so the action runs once. */
    public static void handleViewClick(final View view) {
        // Taps while the view is disabled are dropped. The runnable posted on the view turns it
        // back on after 500 ms.
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 500);
    }

    public static float lerpRounded(float start, float end, float fraction) {
        // Only the offset is rounded, so start keeps its fraction. For example, 10.4 to 20.4 at
        // 0.25 gives 10.4 + round(2.5) = 13.4.
        return start + Math.round((end - start) * fraction);
    }

    /** Metres to kilometres. */
    public static float roundKilometers(float metres) {
        // There is no rounding: 1234 m gives 1.234.
        return metres / 1000f;
    }

    public static int max(int[] values) {
        // Starts from 0, so the result is never below 0. {-3, -1} gives 0, and so do null and an
        // empty array.
        int max = 0;
        if (values != null) {
            for (int value : values) {
                max = Math.max(max, value);
            }
        }
        return max;
    }

    public static <T> T[] append(T[] array, T item) {
        // Makes a copy one slot longer and leaves the input unchanged; the array must not be null.
        T[] result = java.util.Arrays.copyOf(array, array.length + 1);
        result[array.length] = item;
        return result;
    }

    public static List<String> toList(String item) {
        List<String> list = new java.util.ArrayList<>();
        // Null or empty input gives an empty mutable list, not one that holds an empty string.
        if (!TextUtils.isEmpty(item)) {
            list.add(item);
        }
        return list;
    }

    /** The items of the first list that the second does not hold. */
    public static <T> java.util.ArrayList<T> removeAllContained(List<T> items, Collection<T> seen) {
        // The input is copied so it stays unchanged. removeAll drops every element equal to one in
        // seen, so [a, b, a] minus {a} gives [b].
        java.util.ArrayList<T> result = new java.util.ArrayList<>(items);
        if (seen != null) {
            result.removeAll(seen);
        }
        return result;
    }

    /** Guests split over the rooms, the first rooms taking one more when it does not divide. */
    public static java.util.ArrayList<Integer> splitEvenly(int roomCount, int guestCount) {
        java.util.ArrayList<Integer> split = new java.util.ArrayList<>();
        for (int i = 0; i < roomCount; i++) {
            // Each room gets guestCount / roomCount, and the first guestCount % roomCount rooms
            // get one more. So 7 guests in 3 rooms give [3, 2, 2], and 0 rooms give an empty list
            // without dividing.
            split.add(guestCount / roomCount + (i < guestCount % roomCount ? 1 : 0));
        }
        return split;
    }

    public static float parseFloatOrZero(String text) {
        try {
            // Surrounding spaces are trimmed. "1,5" or other text that does not parse gives 0.
            return text == null ? 0f : Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** A number in the bundle, whether pushed as a number or as text; 0 when absent. */
    public static long getLongExtra(String key, android.os.Bundle bundle) {
        // The bundle must not be null; a missing key gives a null value and so 0.
        Object value = bundle.get(key);
        if (value instanceof Number) {
            // Integer, Long and Double all convert directly, and a Double is cut toward zero, so
            // 2.9 gives 2.
            return ((Number) value).longValue();
        }
        try {
            // Other values are parsed as text, so "42" gives 42, while "4.2" or "abc" give 0.
            return value == null ? 0 : Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String readFileAsString(String path) {
        // A null path gives null without touching FileHelper.
        return path == null ? null : FileHelper.read(new java.io.File(path));
    }

    public static String readAssetFile(Context context, String path) {
        return FileHelper.readAsset(context, path);
    }

    public static double[] getLastKnownCoordinates() {
        return getLastKnownLatLng();
    }

    /** A check-in date in the past moves to today (yyyy-MM-dd). */
    public static String normalizeCheckinDate(String checkinDate) {
        // DateUtils.API_FORMAT is used both for the comparison and for today's date. Null, today
        // and later dates pass through unchanged.
        if (checkinDate != null && DateUtils.isBeforeToday(checkinDate, DateUtils.API_FORMAT)) {
            return DateUtils.getTodayDateWithApiFormat();
        }
        return checkinDate;
    }

    /** The country's ISO code from the server's version info, else the device's. */
    public static String getCountryIsoCode(boolean upperCase) {
        // The order is version info, then the network operator's country, then the default
        // locale's country. A locale with no country leaves "".
        String iso = AppConfig.getInstance().getCountryCode();
        if (TextUtils.isEmpty(iso)) {
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager)
                    AppController.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            iso = tm != null ? tm.getNetworkCountryIso() : null;
            if (TextUtils.isEmpty(iso)) {
                iso = java.util.Locale.getDefault().getCountry();
            }
        }
        // The English locale keeps the case mapping ASCII, so a Turkish device still gives "IN"
        // and not a dotted capital.
        return upperCase ? iso.toUpperCase(java.util.Locale.ENGLISH) : iso.toLowerCase(java.util.Locale.ENGLISH);
    }

    /** The phone code (e.g. "+91") from the server's version info, or "". */
    public static String getCountryCode(Context context) {
        String code = AppConfig.getInstance().getPhoneCode();
        return code == null ? "" : code;
    }

    /** GST details apply to accounts in India. */
    public static boolean isGstApplicable(Context context) {
        // The code is compared upper-cased, so "in" from any source also counts.
        return "IN".equals(getCountryIsoCode(true));
    }

    /** The error text for an invalid name, or null when it is valid. */
    public static String validateName(Context context, String name) {
        // Spaces around the name are trimmed before InputValidator sees it; null stays null.
        return InputValidator.isValidName(name == null ? null : name.trim()) ? null
                : context.getString(com.lormevan.consumer.R.string.error_invalid_name);
    }

    public static String getNameError(String name) {
        return validateName(AppController.getAppContext(), name);
    }

    /** The error text for an invalid number, or null: ten digits in India, 6 to 15 elsewhere. */
    public static String validateMobile(Context context, String number, String countryCode) {
        String digits = number == null ? "" : number.trim();
        // A null or empty code is treated as India.
        boolean india = TextUtils.isEmpty(countryCode) || "+91".equals(countryCode);
        // Only the ends are trimmed, so "98123 45678" fails \d+. "9812345678" passes for India,
        // and "12345" fails both rules.
        boolean valid = digits.matches("\\d+") && (india ? digits.length() == 10
                : digits.length() >= 6 && digits.length() <= 15);
        return valid ? null : context.getString(com.lormevan.consumer.R.string.wrong_mobile);
    }

    /** Image size bucket for sized image URLs, by screen density. */
    public static String getImageSizeType(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // For example, density 2.0 gives "medium" and 2.75 gives "large".
        return density <= 1.5f ? "small" : density <= 2.5f ? "medium" : "large";
    }

    public static void dialSupportNumber(Context context) {
        dialNumber(context, BookingUtils.getSupportPhone());
    }

    /** The partner the app was bundled for (partner.json in the files folder), or null. */
    public static com.lormevan.consumer.api.model.AppPartnerInfo getAppPartnerInfo() {
        com.lormevan.consumer.api.model.BundlePartnerInfo bundle = com.lormevan.consumer.api.model.BundlePartnerInfo
                .getFromFile(new java.io.File(AppController.getAppContext().getFilesDir(), "partner.json").getPath());
        // Returns null when the file yields no partner name.
        if (bundle == null || TextUtils.isEmpty(bundle.partner)) {
            return null;
        }
        com.lormevan.consumer.api.model.AppPartnerInfo info = new com.lormevan.consumer.api.model.AppPartnerInfo();
        info.partner = bundle.partner;
        info.timestamp = System.currentTimeMillis();
        // The hash is SHA-1 of the partner name joined with the current millisecond timestamp, so
        // it differs on each call.
        info.hash = sha1(info.partner + info.timestamp);
        return info;
    }

    public static com.google.android.gms.common.api.GoogleApiClient buildGoogleApiClient(Context context) {
        // Only the location API is added; building the client does not connect it.
        return new com.google.android.gms.common.api.GoogleApiClient.Builder(context)
                .addApi(com.google.android.gms.location.LocationServices.API)
                .build();
    }

    /** Keeps the referral code of the link that opened the app (the activity's own when null). */
    public static void onReferral(Activity activity, android.net.Uri uri) {
        // An explicit uri takes precedence over the activity's intent data.
        if (uri == null && activity != null && activity.getIntent() != null) {
            uri = activity.getIntent().getData();
        }
        // getQueryParameter throws on opaque URIs such as "mailto:x", hence the isHierarchical
        // check. An empty or missing code leaves any stored code in place.
        String code = uri != null && uri.isHierarchical() ? uri.getQueryParameter("referral_code") : null;
        if (!TextUtils.isEmpty(code)) {
            AppPreferences.setReferralCode(code);
        }
    }

    /** A listing link's path and its query parameters. */
    public static androidx.core.util.Pair<String, java.util.Map<String, String>> parseListingUrl(String url) {
        android.net.Uri uri = android.net.Uri.parse(url);
        java.util.Map<String, String> params = new java.util.HashMap<>();
        // Each key keeps only its first value, so repeated keys end up as a single entry.
        for (String key : uri.getQueryParameterNames()) {
            params.put(key, uri.getQueryParameter(key));
        }
        return new androidx.core.util.Pair<>(uri.getPath(), params);
    }

    public static void showCustomSnackbar(SnackbarConfig config, com.lormevan.consumer.activity.BaseActivity activity) {
        // Only the config's message is passed to the activity's snackbar.
        activity.showSnackbar(config.message);
    }

    public static void onDeepLinkHandled(android.net.Uri uri) {
        AppLogger.debug("AppUtils", "deep link handled: " + uri);
    }

    /** Opens the page in the in-app browser with the given headers. */
    public static void openWebPage(Context context, String url, boolean deepLinkHandled,
            java.util.HashMap<String, String> headers, boolean loginRequired) {
        android.content.Intent intent = new android.content.Intent(context, com.lormevan.consumer.activity.WebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("deep_link_handled", deepLinkHandled);
        // Extra headers are attached only when a map is given.
        if (headers != null) {
            intent.putExtra("additional_http_headers", headers);
        }
        intent.putExtra("is_login_req", loginRequired);
        context.startActivity(intent);
    }

    /** Opens this app's page in the system settings (permissions, notifications). */
    public static void openLinkedScreen(Context context) {
        android.content.Intent intent = new android.content.Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    /** A CTA whose type is a link is opened as a deep link; other types are left to the caller. */
    public static boolean handleCta(Activity activity, String ctaType) {
        // A CTA type that contains "://" is used as the URI itself.
        if (ctaType == null || !ctaType.contains("://")) {
            return false;
        }
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse(ctaType)).setPackage(activity.getPackageName());
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }

    public static boolean isNullOrEmpty(int[] values) {
        return values == null || values.length == 0;
    }

    public static void hideKeyboard(View view) {
        hideKeyboardForView(view);
    }

    public static void showToast(String message, Context context) {
        // Uses the given context, unlike showToast(String), which uses the app context.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
