package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The press feedback of cards and icons: the view shrinks while pressed and grows back on release
 * or cancel, then runs the given end action (a click, or re-arming the view).
 */
public class PressAnimator {

    public static final long DURATION_MS = 100;

    private final PressAnimationType type;
    private View animating;

    public PressAnimator(PressAnimationType type) {
        this.type = type;
    }

    public void onPressDown(View view) {
        scaleTo(view, type.pressedScale, null);
    }

    public void onPressUp(View view, Function0<Unit> endAction) {
        scaleTo(view, 1f, endAction);
    }

    public void onPressCancel(View view) {
        onPressCancel(view, null);
    }

    public void onPressCancel(View view, Function0<Unit> endAction) {
        scaleTo(view, 1f, endAction);
    }

    /** Stops the running animation where it is; its end action is not run. */
    public void stopAnimation() {
        if (animating != null) {
            animating.animate().cancel();
            animating = null;
        }
    }

    private void scaleTo(View view, float scale, Function0<Unit> endAction) {
        if (view == null) {
            return;
        }
        animating = view;
        view.animate().scaleX(scale).scaleY(scale).setDuration(DURATION_MS).withEndAction(() -> {
            animating = null;
            if (endAction != null) {
                endAction.invoke();
            }
        }).start();
    }
}
