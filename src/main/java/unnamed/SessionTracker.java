package unnamed;

import java.util.Map;

/**
 * Tracks whether the app's session is in the foreground and logs session events.
 */
public class SessionTracker {

    private static final SessionTracker INSTANCE = new SessionTracker();

    private volatile boolean active;

    public static SessionTracker getInstance() {
        return INSTANCE;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void logEvent(String name, Map<String, ?> params) {
        DebugLog.debug("SessionTracker", name + " " + params);
    }
}
