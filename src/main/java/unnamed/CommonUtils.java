package unnamed;

import android.app.Activity;

/**
 * AppUtils under the name that many callers use; all its members are AppUtils', and the store's
 * in-app review.
 */
public class CommonUtils extends AppUtils {

    /**
     * Asks the app store to show its in-app review over the activity; the callback hears how it
     * ended.
     */
    public static void launchInAppReview(Activity activity, InAppReviewCallback callback) {
        StoreReview.request(activity, callback);
    }

    /** The amount grouped as its currency writes it: "INR" 125000 gives "1,25,000". */
    public static String formatAmount(long amount, String currency) {
        java.util.Locale locale = "INR".equals(currency) ? new java.util.Locale("en", "IN") : java.util.Locale.ENGLISH;
        return android.icu.text.NumberFormat.getIntegerInstance(locale).format(amount);
    }

    /** A widget type string split at its first '_': "referral_nudge" gives ("referral", "nudge"). */
    public static android.util.Pair<String, String> parseWidgetType(String type) {
        int at = type == null ? -1 : type.indexOf('_');
        return at < 0 ? new android.util.Pair<>(type == null ? "" : type, null)
                : new android.util.Pair<>(type.substring(0, at), type.substring(at + 1));
    }

    /** A colour as "#RRGGBB" text (the resource id is the colour's name for callers that log it). */
    public static String toColorString(int color, int resId) {
        return String.format("#%06X", 0xFFFFFF & color);
    }

    public static boolean hasIndex(java.util.Collection<?> items, int index) {
        return items != null && index >= 0 && index < items.size();
    }

    /** A short or long toast; with no context given, over the app's. */
    public static void showToast(String message, boolean longDuration, android.content.Context context) {
        android.widget.Toast.makeText(context != null ? context : com.lormevan.consumer.AppController.getAppContext(), message,
                longDuration ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * An unpaid booking can still be paid while its gateway parameters are there and its payment
     * time has not run out (no timeout given means no limit).
     */
    public static boolean isPaymentValid(com.lormevan.consumer.api.model.PaymentTimeOutDetails timeOutDetails,
            com.lormevan.consumer.api.model.PaymentResponseModel gatewayParams) {
        return gatewayParams != null && (timeOutDetails == null || timeOutDetails.getTimeout() == null
                || timeOutDetails.getTimeout() > 0);
    }

    /** The hotel's direction text as shown: trimmed, empty when there is none. */
    public static String formatDirection(String direction) {
        return direction == null ? "" : direction.trim();
    }

    public static boolean isEmpty(java.util.Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static void showKeyboard(android.app.Activity activity) {
        showKeyboardIfInactive(activity);
    }

    /** Shows a message to the user as a toast, when the activity is still there. */
    public static void showMessage(String message, android.app.Activity activity, boolean isError, boolean longDuration) {
        if (activity != null && !activity.isFinishing()) {
            showToast(message, longDuration, activity);
        }
    }

    /** True when index is a position of list. */
    public static boolean isValidIndex(java.util.List<?> list, int index) {
        return list != null && index >= 0 && index < list.size();
    }
}
