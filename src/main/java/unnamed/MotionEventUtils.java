/*
 * Returns a touch event's action with any pointer index bits masked off.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * Motion event helpers.
 */
public final class MotionEventUtils {

    private MotionEventUtils() {
    }

    public static int getActionMasked(MotionEvent event) {
        return event.getActionMasked();
    }
}
