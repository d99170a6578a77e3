package unnamed;

import android.os.Bundle;

/**
 * The app's Firebase events. None is sent to Firebase Analytics: each event goes to the app's
 * own analytics service (AnalyticsManager) with its params.
 */
public final class FirebaseTracker {
    private static final FirebaseTracker INSTANCE = new FirebaseTracker();

    public static FirebaseTracker getInstance() {
        return INSTANCE;
    }

    public void track(String eventName, Bundle params) {
        AnalyticsEventJson data = new AnalyticsEventJson();
        for (String key : params.keySet()) {
            data.put(key, params.get(key));
        }
        AnalyticsManager.getInstance().sendEvent(eventName, data);
    }
}
