package unnamed;

import android.view.animation.Interpolator;

/**
 * Easing for views that hide: starts slowly and speeds up.
 */
public class HideInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float t) {
        return t * t;
    }
}
