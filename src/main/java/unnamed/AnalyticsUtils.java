/*
 * Static helpers for analytics and sharing. logEvent sends named events through EventLogger, with
 * an optional payload converted to a Bundle. encodeId turns a numeric id into an InvoiceParams
 * string. shareLink opens a share dialog for a link. LowerCaseParams is a payload type whose put
 * calls store keys in lower case.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.lormevan.consumer.AppController;

import org.json.JSONObject;

public class AnalyticsUtils {

    public static void logEvent(String event) {
        logEvent(event, null);
    }

    /**
     * A null payload logs the bare event name. If the payload's toBundle returns null, nothing is
     * logged at all, not even the name.
     */
    public static void logEvent(String event, DefaultEventTracker payload) {
        try {
            EventLogger eventLogger = EventLogger.newLogger(AppController.getAppContext());
            if (payload == null) {
                eventLogger.logEvent(event);
            } else {
                Bundle bundle = payload.toBundle();
                if (bundle != null) {
                    eventLogger.logEvent(event, bundle);
                }
            }
        } catch (Exception | Error e) { // logging failures are ignored
        }
    }

    /**
     * The id is passed to InvoiceParams as its decimal string, and the result is whatever
     * InvoiceParams.toString produces.
     */
    public static String encodeId(long needId) {
        InvoiceParams invoiceParams = new InvoiceParams();
        invoiceParams.setId(String.valueOf(needId));
        return invoiceParams.toString();
    }

    public static void shareLink(Activity context, String link, String title, String description, String imageUrl) {
        ShareDialog shareDialog = new ShareDialog(context);
        // If the platform cannot show link content, nothing happens and no error is reported.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent.Builder builder = new ShareLinkContent.Builder()
                    .setContentTitle(title).setContentDescription(description);
            // A null link or null image URL just leaves that field unset.
            if (link != null) {
                builder.setContentUrl(Uri.parse(link));
            }
            if (imageUrl != null) {
                builder.setImageUrl(Uri.parse(imageUrl));
            }

            // Failures while showing the dialog are logged to Crashlytics and do not reach the
            // caller.
            try {
                shareDialog.show(builder.build());
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * All five put overloads lower the key before storing it. For example, put("Hotel_ID", 5) is
     * stored under "hotel_id". Two puts whose keys differ only in case overwrite each other.
     */
    public static class LowerCaseParams extends DefaultEventTracker {
        public LowerCaseParams() {
            super();
            // customer_id is added only for a non-zero user id, while device_type is always added.
            int userId = UserSession.getInstance().getUserId();
            if (userId != 0) {
                put("customer_id", userId);
            }
            put("device_type", "Android");
        }

        @Override
        public JSONObject put(String name, boolean value) {
            return super.put(name.toLowerCase(), value);
        }

        @Override
        public JSONObject put(String name, double value) {
            return super.put(name.toLowerCase(), value);
        }

        @Override
        public JSONObject put(String name, int value) {
            return super.put(name.toLowerCase(), value);
        }

        @Override
        public JSONObject put(String name, long value) {
            return super.put(name.toLowerCase(), value);
        }

        @Override
        public JSONObject put(String name, Object value) {
            return super.put(name.toLowerCase(), value);
        }
    }

}
