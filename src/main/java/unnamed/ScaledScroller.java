/*
 * A Scroller whose startScroll durations are multiplied by an adjustable speed factor (default 1);
 * for example, a factor of 2 turns a 250 ms scroll into 500 ms, truncated to an int.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScaledScroller extends Scroller {
    private double mSpeedFactor = 1;

    public ScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setSpeedFactor(double speedFactor) {
        mSpeedFactor = speedFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, (int) (duration * mSpeedFactor));
    }
}
