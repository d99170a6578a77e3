package unnamed;

import android.os.SystemClock;

/** Lets one transition through per key within a short window, so a double tap opens one page. */
public class TransitionGuard {
    private static final long WINDOW_MS = 500;
    private String lastKey;
    private long lastTime;

    public boolean canProceed(String key) {
        long now = SystemClock.elapsedRealtime();
        if (key != null && key.equals(lastKey) && now - lastTime < WINDOW_MS) {
            return false;
        }
        lastKey = key;
        lastTime = now;
        return true;
    }
}
