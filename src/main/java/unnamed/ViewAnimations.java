package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * ViewAnimHelper under the name some screens use, with the card entrance they add.
 */
public class ViewAnimations extends ViewAnimHelper {

    private static final int FADE_DURATION = 200;

    /** Grows and fades a card in from the given scale. */
    public static void animateCardIn(View card, float fromScale, Animator.AnimatorListener listener, int duration) {
        card.setScaleX(fromScale);
        card.setScaleY(fromScale);
        card.setAlpha(0f);
        card.setVisibility(View.VISIBLE);
        card.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(duration).setListener(listener).start();
    }

    public static void show(View view) {
        fadeIn(view, FADE_DURATION);
    }

    public static void hide(View view) {
        fadeOut(view, FADE_DURATION);
    }
}
