// Stand-in for the payment browser SDK's logger: writes to the Android log.
package in.juspay.godel.util;

import android.util.Log;

public class JuspayLogger {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
