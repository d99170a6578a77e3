/*
 * Eases animation progress so it is slow at both ends and fastest at the midpoint.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * Fast-out, slow-in easing (a cubic ease-in-out).
 */
public class CustomInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float t) {
        // For example, t=0.25 gives 0.0625 and t=0.75 gives 0.9375.
        return t < 0.5f ? 4f * t * t * t : 1f - (float) Math.pow(-2f * t + 2f, 3) / 2f;
    }
}
