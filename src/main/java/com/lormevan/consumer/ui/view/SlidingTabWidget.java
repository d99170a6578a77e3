/*
 * Draws a horizontal tab strip with a rectangle under the selected tab that either follows a
 * pager's scroll or slides to a tab on its own. onPageScrolled places the indicator straight away
 * from a position plus fraction, while animateIndicatorTo eases the indicator from where it is to
 * a tab's edges. Both paths end in setIndicatorBounds, which stores the edges moved inward by
 * indicatorPadding and schedules a redraw. onDraw widens the edges back out and paints a strip
 * indicatorPadding tall along the bottom. A layout pass during an animation restarts it with the
 * time still left.
 */
package com.lormevan.consumer.ui.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import unnamed.AppUtils;
import androidx.core.view.ViewCompat;
import unnamed.CustomInterpolator;

/**
 * The stored edges are the tab edges moved inward by indicatorPadding, and -1 means no tab has
 * been placed yet.
 */
public class SlidingTabWidget extends LinearLayout {

    private Paint selectedIndicatorPaint;

    private int indicatorLeft = -1;
    private int indicatorRight = -1;
    private int selectedPosition = -1;
    /**
     * Fraction of the way, from 0 to 1, from selectedPosition toward the next tab.
     */
    private float positionOffset;
    /**
     * Only the most recent animation is kept, so that a scroll, a layout pass or a new animation
     * can cancel it.
     */
    private ValueAnimator animator;

    private int indicatorPadding;
    private static final Interpolator INTERPOLATOR = new CustomInterpolator();

    public SlidingTabWidget(Context context) {
        super(context);
        init();
    }


    public SlidingTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlidingTabWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SlidingTabWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // A LinearLayout skips onDraw by default, so without this the indicator would never be
        // painted.
        setWillNotDraw(false);
        setOrientation(LinearLayout.HORIZONTAL);
        selectedIndicatorPaint = new Paint();
    }

    public void setSelectedIndicatorColor(int color) {
        // The redraw is scheduled only when the colour actually changes.
        if (selectedIndicatorPaint.getColor() != color) {
            selectedIndicatorPaint.setColor(color);
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void setIndicatorPadding(int padding) {
        if (this.indicatorPadding != padding) {
            indicatorPadding = padding;
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * A manual scroll wins over an animation, so a running slide stops before the indicator jumps
     * to the scroll position.
     */
    public void onPageScrolled(int position, float positionOffset) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        // setSelectedPosition resets the offset to 0, so the new offset has to be assigned after
        // it.
        setSelectedPosition(position);
        this.positionOffset = positionOffset;
        updateIndicatorPosition();
    }

    private void setSelectedPosition(int position) {
        selectedPosition = position;
        positionOffset = 0f;
    }

    /**
     * Example: position 2 with offset 0.5 gives 2.5.
     */
    public float getIndicatorPosition() {
        return selectedPosition + positionOffset;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Child edges can move during layout, so a running slide is restarted toward
        // selectedPosition with its leftover time: duration 300 at fraction 0.4 leaves
        // Math.round(0.6 * 300) = 180 ms.
        if (animator != null && animator.isRunning()) {
            animator.cancel();

            final long duration = animator.getDuration();
            animateIndicatorTo(selectedPosition, Math.round((1f - animator.getAnimatedFraction()) * duration));
        } else {
            updateIndicatorPosition();
        }
    }

    private void updateIndicatorPosition() {
        // getChildAt returns null for -1 or any index past the last child, which sends the code to
        // the -1 branch.
        final View selectedTitle = getChildAt(selectedPosition);
        int left, right;

        if (selectedTitle != null && selectedTitle.getWidth() > 0) {
            // Draw the selection partway between the tabs
            left = selectedTitle.getLeft();
            right = selectedTitle.getRight();

            // Example: offset 0.25, current tab 0..100, next tab 100..220 gives left 0.25*100 +
            // 0.75*0 = 25 and right 0.25*220 + 0.75*100 = 130.
            if (positionOffset > 0f && selectedPosition < getChildCount() - 1) {
                View nextTitle = getChildAt(selectedPosition + 1);
                left = (int) (positionOffset * nextTitle.getLeft() + (1.0f - positionOffset) * left);
                right = (int) (positionOffset * nextTitle.getRight() + (1.0f - positionOffset) * right);
            }
        } else {
            // With padding 0 or more, these stored values fail the check in onDraw, so nothing is
            // painted.
            left = right = -1;
        }

        setIndicatorBounds(left, right);
    }

    private void setIndicatorBounds(int left, int right) {
        left += indicatorPadding;
        right -= indicatorPadding;
        if (left != indicatorLeft || right != indicatorRight) {
            // If the indicator's left/right has changed, invalidate
            indicatorLeft = left;
            indicatorRight = right;
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void animateIndicatorTo(final int position, int duration) {
        // Make sure we reset any running animation
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        // isRtl is computed here but not read anywhere below.
        boolean isRtl = ViewCompat.getLayoutDirection(this) == LAYOUT_DIRECTION_RTL;

        final View targetView = getChildAt(position);
        // An index with no child cannot be animated to, so the indicator is only recomputed from
        // the current scroll state.
        if (targetView == null) {
            // If we don't have a view, just update the position now and return
            updateIndicatorPosition();
            return;
        }

        final int targetLeft = targetView.getLeft();
        final int targetRight = targetView.getRight();
        // Padding is added back here, so the start is in the same unpadded tab coordinates as the
        // target edges.
        final int startLeft = indicatorLeft - indicatorPadding;
        final int startRight = indicatorRight + indicatorPadding;

        // If the indicator already sits on the target, no animator is made and selectedPosition
        // stays as it is.
        if (startLeft != targetLeft || startRight != targetRight) {
            ValueAnimator animator = new ValueAnimator();
            this.animator = animator;
            animator.setInterpolator(INTERPOLATOR);
            animator.setDuration(duration);
            animator.setFloatValues(0, 1);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    final float fraction = animator.getAnimatedFraction();
                    setIndicatorBounds(
                            Math.round(AppUtils.lerpRounded(startLeft, targetLeft, fraction)),
                            Math.round(AppUtils.lerpRounded(startRight, targetRight, fraction)));
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                // selectedPosition changes to the target only here, after the slide has ended.
                @Override
                public void onAnimationEnd(Animator animation) {
                    setSelectedPosition(position);
                }
            });
            animator.start();
        }
    }

    @Override
    public void setOrientation(int orientation) {
        // The argument is ignored, so the strip stays horizontal whatever a caller or XML asks
        // for.
        super.setOrientation(HORIZONTAL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The check keeps the -1 unset state and zero-width tabs from being drawn.
        if (indicatorLeft >= 0 && indicatorRight > indicatorLeft) {
            // Draw the indicator at the bottom of the view
            canvas.drawRect(indicatorLeft - indicatorPadding, getHeight() - indicatorPadding, indicatorRight + indicatorPadding,
                    getHeight(), selectedIndicatorPaint);
        }
        super.onDraw(canvas);
    }

}
