/*
 * Holds a target radius for a ripple circle and animates a separate reveal radius that is drawn on
 * a canvas. The caller sets an Invalidator, starts animateRadius with a radius or with a view's
 * bounds, and calls drawCircle from its draw pass. Each animation frame updates revealRadius and
 * asks the invalidator to redraw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.animation.DecelerateInterpolator;

/**
 * An utility to animate circle on a canvas
 */
public class CircleRipple {

    /**
     * Target radius; drawCircle draws nothing while this is zero or negative.
     */
    private int radius = 200;
    /**
     * The radius actually drawn; it stays 0 until the first animation frame.
     */
    private int revealRadius;

    private boolean enabled = true;

    /**
     * Receives redraw requests while the radius animates
     */
    public interface Invalidator {
        void invalidate();
    }

    private Invalidator invalidator;

    public CircleRipple() {
    }

    public CircleRipple(int radius) {
        this.radius = radius;
    }

    public CircleRipple(Rect viewBounds) {
        this(computeRadius(viewBounds));
    }

    public CircleRipple(ViewPositionHelper viewPositionHelper) {
        this(viewPositionHelper.getBounds());
    }

    public void animateRadius(int newRadius) {
        radius = newRadius;
        // Shrinks from three times the target down to the target, so animateRadius(150) runs from
        // 450 to 150 over 400 ms and slows toward the end.
        ValueAnimator animator = ValueAnimator.ofFloat(newRadius * 3, radius); // The start radius = 3 *
        // end to have desired effect
        animator.setDuration(400);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                revealRadius = Math.round((float) animation.getAnimatedValue());
                // setInvalidator must be called before any animation starts, or this throws a
                // NullPointerException on the first frame.
                invalidator.invalidate();
            }
        });
        animator.start();
    }

    public void drawCircle(Canvas canvas, Paint paint, int cx, int cy, int rippleRadiusOffset) {
        if (radius > 0) {
            canvas.drawCircle(cx, cy, revealRadius + rippleRadiusOffset, paint);
        }
    }

    public void animateRadius(ViewPositionHelper viewPositionHelper) {
        if (enabled)
            animateRadius(computeRadius(viewPositionHelper.getBounds()));
    }

    public int getDiameter() {
        return radius * 2;
    }

    /**
     * Half of the longer side, so a 300 by 120 rect gives 150; integer division drops the
     * remainder of an odd side.
     */
    public static int computeRadius(Rect viewBounds) {
        return Math.max(viewBounds.width(), viewBounds.height()) / 2;
    }

    public void setInvalidator(Invalidator invalidator) {
        this.invalidator = invalidator;
    }
}
