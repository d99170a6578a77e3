/*
 * Geometry helpers for one view, both measured in window coordinates from getLocationInWindow.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public class ViewPositionHelper {

    private final View view;

    public ViewPositionHelper(View view) {
        this.view = view;
    }

    public Point getCenter() {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Integer division floors half sizes; for example, x 10 with width 5 gives a center x of
        // 12.
        int centerX = location[0] + view.getWidth() / 2;
        int centerY = location[1] + view.getHeight() / 2;
        return new Point(centerX, centerY);
    }

    public Rect getBounds() {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Uses the measured size rather than the laid-out width and height that getCenter uses, so
        // the two can differ.
        return new Rect(location[0], location[1], location[0] + view.getMeasuredWidth(),
                location[1] + view.getMeasuredHeight());
    }
}
