package unnamed;

import android.app.Activity;

/** Reports an app load of a user whose phone is not verified, under a session id. */
public class AppLoadTracker {
    public void track(Activity activity, String userId, String sessionId) {
        AnalyticsEventJson event = new AnalyticsEventJson();
        event.put("user_id", userId);
        event.put("session_id", sessionId);
        event.put("screen", activity.getClass().getSimpleName());
        AnalyticsManager.getInstance().sendEvent("app_load_unverified", event);
    }
}
