package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Whether a touch lies on a view.
 */
public final class TouchUtils {

    private TouchUtils() {
    }

    /** True when the event's point, in the view's own coordinates, is within its bounds. */
    public static boolean isTouchInside(View view, MotionEvent event) {
        if (view == null || event == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        return x >= 0 && y >= 0 && x <= view.getWidth() && y <= view.getHeight();
    }
}
