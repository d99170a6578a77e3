package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

/**
 * Slides views in or out of the window: vertically (from below) or horizontally (from the right),
 * and, for a return, back the way they came. The offset is how far they travel, in pixels; by
 * default the height or width of the scene.
 */
public class SlideTransition extends Visibility {

    private final boolean vertical;
    private final boolean reverse;
    private int boundsOffset = -1;

    public SlideTransition(boolean vertical, boolean reverse) {
        this.vertical = vertical;
        this.reverse = reverse;
    }

    public void setBoundsOffset(int boundsOffset) {
        this.boundsOffset = boundsOffset;
    }

    private float offset(ViewGroup sceneRoot) {
        if (boundsOffset >= 0) return boundsOffset;
        return vertical ? sceneRoot.getHeight() : sceneRoot.getWidth();
    }

    private Animator slide(View view, float from, float to) {
        return ObjectAnimator.ofFloat(view, vertical ? View.TRANSLATION_Y : View.TRANSLATION_X, from, to);
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        float distance = offset(sceneRoot);
        return slide(view, reverse ? -distance : distance, 0);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        float distance = offset(sceneRoot);
        return slide(view, 0, reverse ? distance : -distance);
    }
}
