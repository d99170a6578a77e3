/*
 * Slides a view in or out along one edge by animating its translation. The evaluator recomputes
 * the offset from the view's current width or height on every frame, and the update listener
 * writes the result to translationX or translationY.
 */
package unnamed;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

public class SlideAnimator extends ValueAnimator {
    private boolean started;

    public SlideAnimator(final View view, final int direction, final boolean fromVisibility) {
        setTarget(view);
        // These are placeholders only; the evaluator replaces them with 0 and the edge offset.
        setIntValues(0, 0);
        setEvaluator(new IntEvaluator() {
            @Override
            public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                int fromValue;
                // direction: 1 top, 2 right, 3 bottom, anything else left
                switch (direction) {
                    case 1:
                        fromValue = -view.getHeight();
                        break;
                    case 2:
                        fromValue = view.getWidth();
                        break;
                    case 3:
                        fromValue = view.getHeight();
                        break;
                    default:
                        fromValue = -view.getWidth();
                        break;
                }
                // Becomes true once the view has a nonzero size, meaning it has been laid out, and
                // stays true after that.
                started = started || fromValue != 0;
                if (fromVisibility) {
                    // Hiding runs from 0 to the offset and showing runs from the offset to 0;
                    // showing from the right (2) on a view 400 wide gives 200 at fraction 0.5.
                    endValue = fromValue;
                } else {
                    startValue = fromValue;
                }
                return super.evaluate(fraction, startValue, endValue);
            }
        });
        addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Odd positive directions (1 and 3) move the view on Y; all other values move it
                // on X.
                if (direction % 2 == 1) {
                    // Until the view has a size, a showing view is pushed far off-screen and a
                    // hiding view is kept at 0, except on the final frame.
                    if (!started && animation.getAnimatedFraction() != 1f) {
                        view.setTranslationY(fromVisibility ? 0 : Integer.MAX_VALUE);
                    } else {
                        view.setTranslationY(((Integer) animation.getAnimatedValue()).intValue());
                    }
                } else {
                    if (!started && animation.getAnimatedFraction() != 1f) {
                        view.setTranslationX(fromVisibility ? 0 : Integer.MAX_VALUE);
                    } else {
                        view.setTranslationX(((Integer) animation.getAnimatedValue()).intValue());
                    }
                }
            }
        });
    }
}
