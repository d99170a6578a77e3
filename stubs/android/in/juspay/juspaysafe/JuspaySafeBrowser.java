// Stand-in for the payment browser SDK (a payment gateway service). No gateway can be reached, so
// every payment started here answers unpaid: the callback hears that the transaction was aborted.
package in.juspay.juspaysafe;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import org.json.JSONObject;

public class JuspaySafeBrowser {

    public static boolean displayHomeAsUpEnabled;
    public static Drawable backgroundImage;
    public static Drawable backgroundColor;
    public static Drawable icon;
    public static BrowserCallback callBack;
    private static String[] endUrls = new String[0];

    public static void setEndUrls(String[] urls) {
        endUrls = urls;
    }

    public static void start(Activity activity, BrowserParams params, BrowserCallback callback) {
        callBack = callback;
        callback.ontransactionAborted(new JSONObject());
    }
}
