/*
 * Forwards each single tap reported by a GestureDetector to the given listener and marks it
 * handled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Hands a view's single taps to its listener. */
public class GestureDetectorHelper extends GestureDetector.SimpleOnGestureListener {
    private final Listener listener;

    public GestureDetectorHelper(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        listener.onSingleTap();
        // Returning true reports the tap as consumed to the GestureDetector.
        return true;
    }

    public interface Listener {
        void onSingleTap();
    }
}
