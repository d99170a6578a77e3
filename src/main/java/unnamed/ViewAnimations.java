package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * Small view animations used by several screens.
 */
public class ViewAnimations {

    private static final int FADE_DURATION = 200;

    /** Grows and fades a card in from the given scale. */
    public static void animateCardIn(View card, float fromScale, Animator.AnimatorListener listener, int duration) {
        card.setScaleX(fromScale);
        card.setScaleY(fromScale);
        card.setAlpha(0f);
        card.setVisibility(View.VISIBLE);
        card.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(duration).setListener(listener).start();
    }

    public static void show(final View view) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(FADE_DURATION).setListener(null).start();
    }

    public static void hide(final View view) {
        view.animate().alpha(0f).setDuration(FADE_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            }
        }).start();
    }
}
