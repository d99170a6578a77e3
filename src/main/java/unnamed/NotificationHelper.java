/*
 * Connects push notification payloads to the app's screens. buildNotificationIntent maps a
 * notification_type string to the activity it opens and stamps the intent with the C2DM receive
 * action. isPushIntent checks for that action, so it recognises these intents later.
 * intentFromPush reads the type and title from a received push. The other methods show a coupon
 * dialog and send an analytics event for an opened push.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.AccountDetailActivity;
import com.lormevan.consumer.activity.BookingDetailActivity;
import com.lormevan.consumer.activity.CurrentStayActivity;
import com.lormevan.consumer.activity.HotelPageActivity;
import com.lormevan.consumer.activity.ReferralActivity;
import com.lormevan.consumer.activity.SearchHotelActivity;
import com.lormevan.consumer.activity.WalletPageActivity;
import com.lormevan.consumer.activity.WebviewActivity;
import com.lormevan.consumer.api.model.Notification;

public class NotificationHelper {

    public static void showCouponDialog(final Context context, final Notification notification) {
        // The dialog is shown only when the context, notification, title, text and coupon code are
        // all present. Otherwise the call does nothing.
        if (context == null || notification == null || TextUtils.isEmpty(notification.title)
                || TextUtils.isEmpty(notification.text) || TextUtils.isEmpty(notification.couponCode)) {
            return;
        }

        new AlertDialog.Builder(context).setTitle(notification.title)
                .setMessage(notification.text).setPositiveButton(R.string.copy_code,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the coupon code goes to the clipboard, not the message text.
                        AppUtils.copyToClipboard(context, notification.couponCode);
                    }
                }).show();
    }

    /**
     * Records that a push was opened and acted on, with its type as the label and its title as
     * dimension 49.
     */
    public static void trackOpened(Context context, Notification notification) {
        if (notification == null) {
            return;
        }
        // The event label is the notification type, and dimension 49 carries the title.
        GaTrackingHelper.trackEvent("Push Notification", "Notification Opened",
                notification.notificationType, new EcommerceDimensions().with(49, notification.title));
    }

    public static boolean isPushIntent(Intent intent) {
        // The comparison ignores case. Intents from buildNotificationIntent carry this action, so
        // they return true here.
        return intent != null && "com.google.android.c2dm.intent.RECEIVE".equalsIgnoreCase(intent.getAction());
    }

    public static Intent intentFromPush(Context context, Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            // The payload keys are "notification_type" and "title". Without extras the result is
            // null.
            return buildNotificationIntent(context, intent.getExtras().getString("notification_type"), intent.getExtras().getString("title"));
        } else {
            return null;
        }
    }

    /**
     * Returns null for an empty action and for "home", "checked_out", "no_action" or any unknown
     * type. Callers must handle null. Several types share one screen, e.g. "checked_in",
     * "current_stay" and "food_menu" all open CurrentStayActivity.
     */
    public static Intent buildNotificationIntent(Context context, String action, String title) {
        Intent intent = null;
        if (!TextUtils.isEmpty(action)) {
            switch (action) {
                case "home":
                    break;
                case "checked_in":
                case "current_stay":
                case "food_menu":
                    intent = new Intent(context, CurrentStayActivity.class);
                    break;
                case "upcoming":
                case "captain_issue_update":
                    intent = new Intent(context, BookingDetailActivity.class);
                    break;
                case "checked_out":
                    break;
                case "share_oyo":
                    intent = new Intent(context, ReferralActivity.class);
                    break;
                case "account":
                    intent = new Intent(context, AccountDetailActivity.class);
                    break;
                case "wallet":
                    intent = new Intent(context, WalletPageActivity.class);
                    break;
                case "search_deal":
                case "search_city":
                case "search_location":
                case "search_tags":
                case "search_nearby":
                    intent = new Intent(context, SearchHotelActivity.class);
                    // For example, the title "Weekend" gives the booking source "Push Weekend -
                    // List". A null title gives "Push null - List" through string concatenation.
                    intent.putExtra("booking_source", "Push " + title + " - List");
                    break;
                case "hotel":
                    intent = new Intent(context, HotelPageActivity.class);
                    // The hotel page gets the same kind of tag, but it ends in " - Hotel" so the
                    // two screens can be told apart.
                    intent.putExtra("booking_source", "Push " + title + " - Hotel");
                    break;
                case "rich_content":
                    intent = new Intent(context, WebviewActivity.class);
                    break;
                case "no_action":
                default:
                    break;
            }

            if (intent != null) {
                // This stamp lets isPushIntent recognise the activity's launch intent as coming
                // from a push.
                intent.setAction("com.google.android.c2dm.intent.RECEIVE");
            }
        }
        return intent;
    }


}
