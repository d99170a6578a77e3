package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Logs app events for the ad-attribution service under the app id given at start. No such
 * service is reached from here: events go to the app log.
 */
public class EventLogger {

    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }

    public static EventLogger newLogger(Context context) {
        return new EventLogger();
    }

    public void logEvent(String event) {
        logEvent(event, null);
    }

    public void logEvent(String event, Bundle params) {
        AppLogger.debug("EventLogger", appId + " " + event + (params == null ? "" : " " + params));
    }
}
