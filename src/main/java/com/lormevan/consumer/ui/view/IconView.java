/*
 * Text view drawn in the icon font whose text colour can be faded to a new value.
 * setTextColorAnimated replaces any running colour animation with a new one starting from the
 * current colour. A single update listener, created on first use, keeps writing the animated value
 * into the text colour.
 */
package com.lormevan.consumer.ui.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import unnamed.TypefaceManager;

public class IconView extends BaseTextView {
    private ValueAnimator animator;
    private int animationDuration = 200;
    private ValueAnimator.AnimatorUpdateListener updateListener;
    private Interpolator interpolator = new DecelerateInterpolator();

    public IconView(Context context) {
        this(context, null);
    }

    public IconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Edit mode skips the typeface lookup, so layout previews render without the icon font.
        if (!isInEditMode()) {
            applyTypeface();
        }
    }

    public void applyTypeface() {
        setTypeface(TypefaceManager.getIconFont());
    }

    public void setTextColorAnimated(final int toColor) {
        Integer fromColor = getCurrentTextColor();
        // Cancelling first stops the old animation from writing colours after the new one begins.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        animator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        animator.setDuration(animationDuration);
        animator.setInterpolator(interpolator);
        if (updateListener == null) {
            updateListener = new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Reads the animator field rather than the animation argument, so it always
                    // follows the newest animator.
                    setTextColor((Integer) animator.getAnimatedValue());
                }
            };
        }
        animator.addUpdateListener(updateListener);
        animator.start();
    }
}
