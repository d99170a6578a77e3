package unnamed;

import android.os.SystemClock;
import android.view.HapticFeedbackConstants;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes a click on to its action unless one passed less than {@link #MIN_INTERVAL_MS} before, so
 * a double tap acts once. The interval can be turned off, and a click can buzz first.
 */
public class DebouncedClickListener implements View.OnClickListener {

    public static final long MIN_INTERVAL_MS = 500;

    private final Function1<? super View, Unit> action;
    private long lastClickAt = -MIN_INTERVAL_MS;
    private boolean intervalEnabled = true;
    private boolean hapticEnabled;

    public DebouncedClickListener(Function1<? super View, Unit> action) {
        this.action = action;
    }

    public void setHapticEnabled(boolean hapticEnabled) {
        this.hapticEnabled = hapticEnabled;
    }

    public void disableInterval() {
        intervalEnabled = false;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (intervalEnabled && now - lastClickAt < MIN_INTERVAL_MS) {
            return;
        }
        lastClickAt = now;
        if (hapticEnabled && v != null) {
            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        action.invoke(v);
    }
}
