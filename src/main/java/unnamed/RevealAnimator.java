package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A layout that clips one child to a growing circle while it is revealed.
 */
public interface RevealAnimator {

    void onRevealStart();

    void onRevealEnd();

    void onRevealCancel();

    float getRevealRadius();

    void setRevealRadius(float radius);

    void setRevealTarget(RevealTarget target);

    /** The revealed child and the centre of the circle, relative to that child. */
    class RevealTarget {
        public final int centerX;
        public final int centerY;
        private final WeakReference<View> target;

        public RevealTarget(int centerX, int centerY, View target) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.target = new WeakReference<>(target);
        }

        public View getTargetView() {
            return target.get();
        }
    }
}
