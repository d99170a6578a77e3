/*
 * Starts a float animation of one view property between two values over duration milliseconds; the
 * animator is not kept or returned.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

/** Runs a view's property animation. */
public class AnimationHelper {
    public static void animate(View view, Property<View, Float> property, int duration, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, to);
        animator.setDuration(duration);
        animator.start();
    }
}
