/*
 * Fades the layout's alpha between 1 and 0.4 as a loading placeholder. One ObjectAnimator is built
 * on the first startShimmer and reused after that. stopShimmer cancels it and restores full
 * opacity, and the two ...Animation methods only forward to this pair.
 */
package com.lormevan.consumer.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The app's shimmer layout, the placeholder over content that is loading. */
public class OyoShimmerLayout extends FrameLayout {

    public OyoShimmerLayout(Context context) {
        super(context);
    }

    public OyoShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OyoShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null until the first startShimmer.
     */
    private ObjectAnimator shimmer;

    /** Pulses the placeholder's alpha until stopShimmer. */
    public void startShimmer() {
        if (shimmer == null) {
            // Animates this view's own alpha, so its children fade with it.
            shimmer = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0.4f);
            shimmer.setDuration(800);
            // With REVERSE each 800 ms pass runs from 1 to 0.4 and the next back to 1, with no
            // end.
            shimmer.setRepeatCount(ValueAnimator.INFINITE);
            shimmer.setRepeatMode(ValueAnimator.REVERSE);
        }
        // Calling startShimmer while it runs does not restart the cycle from full alpha.
        if (!shimmer.isStarted()) {
            shimmer.start();
        }
    }

    public void stopShimmer() {
        if (shimmer != null) {
            shimmer.cancel();
        }
        // cancel leaves alpha wherever the animation stopped, so it is reset here; this also runs
        // if the shimmer was never started.
        setAlpha(1f);
    }

    public void startShimmerAnimation() {
        startShimmer();
    }

    public void stopShimmerAnimation() {
        stopShimmer();
    }
}
