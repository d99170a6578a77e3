/*
 * Draws a horizontal rounded bar whose filled length shows a percentage, optionally growing into
 * place with a ValueAnimator. updateProgress turns a value and a maximum into a clamped percentage
 * and a duration, then either jumps straight to the full fraction or restarts the animator. Each
 * animation frame sets animatedFraction, reports elapsed time and the current value to
 * ProgressListener, and redraws. onDraw scales the bar by that fraction.
 */
package com.lormevan.consumer.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lormevan.consumer.R;

import unnamed.ResourceUtils;

public class ProgressIndicator extends View {

    public static int MIN_PROGRESS = 0;
    public static int MAX_PROGRESS = 100;

    private ValueAnimator animator;

    private int progress;


    private boolean animationEnabled = true;
    private long animationDuration;
    private float animatedFraction = 0f;


    private Paint paint;
    private int color;
    private int backgroundColor;

    private ProgressListener progressListener;

    public ProgressIndicator(Context context) {
        this(context, null);
    }

    public ProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public void setProgress(int progress) {
        updateProgress(progress, MAX_PROGRESS, false);
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        color = ResourceUtils.getColor(getContext(), R.color.red);
        backgroundColor = ResourceUtils.getColor(getContext(), R.color.black_with_opacity_4);
    }

    public void updateProgress(int value, int max, boolean animate) {

        // Integer arithmetic truncates: value 3 of max 8 gives 300 / 8 = 37, and value -5 of max
        // 10 gives -50, which is clamped to 0 below.
        int updateAsPercentage = MAX_PROGRESS * value / max;

        if (updateAsPercentage < MIN_PROGRESS) {
            progress = MIN_PROGRESS;

        } else if (updateAsPercentage > MAX_PROGRESS) {
            progress = MAX_PROGRESS;

        } else {
            progress = updateAsPercentage;
        }
        // Uses the percentage floored only at zero, so 37 gives 370 ms. Value 150 of max 100 gives
        // 1500 ms even though progress is held at 100.
        animationDuration = Math.max(updateAsPercentage, MIN_PROGRESS) * 1000 / MAX_PROGRESS;

        if (animate) {
            // Starting from 0 makes the bar regrow from empty on every animated update instead of
            // from its previous length.
            animatedFraction = 0f;
            startAnimation();

        } else {
            animatedFraction = 1f;
            invalidate();
        }
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setAnimationDuration(long duration) {
        this.animationDuration = duration;
    }

    private void startAnimation() {
        // The animator and its listener are created once and reused. The listener reads progress
        // and animationDuration at each frame, so it follows the latest update.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    animatedFraction = (float) animation.getAnimatedValue();
                    if (progressListener != null) {
                        // Both numbers are scaled by the fraction: halfway through a 370 ms run to
                        // 37 gives 185 ms and 18.
                        progressListener.onUpdate((long) (animatedFraction * animationDuration), (int) (animatedFraction * progress));
                    }
                    invalidate();
                    if (animatedFraction == 1f && progressListener != null) {
                        progressListener.onComplete();
                    }
                }
            });
        }
        // Cancelling first lets a new update restart a running animation with the new duration.
        animator.cancel();
        animator.setDuration(animationDuration);
        animator.start();
    }

    private int getProgressWidth() {
        return getWidth() * progress / MAX_PROGRESS;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is as thick as the space between the vertical paddings, and round caps reach
        // half that thickness past each end, so both ends are inset by thickness / 2.
        final int thickness = getHeight() - getPaddingTop() - getPaddingBottom();
        paint.setStrokeWidth(thickness);
        int progressWidth = (int) (animatedFraction * getProgressWidth());
        final int left = getPaddingLeft() + thickness / 2;
        final int y = getHeight() / 2;
        // Caps the filled end at the track's end. With width 300, no padding and thickness 10,
        // progress 100 gives 300, which is capped to 295, while progress 50 gives 150, which is
        // kept.
        int right = progressWidth >= getWidth() - (getPaddingRight() + thickness / 2) ? getWidth() - (getPaddingRight() + thickness / 2) : progressWidth;
        paint.setColor(backgroundColor);
        canvas.drawLine(left, y, getWidth() - getPaddingRight() - thickness / 2, y, paint);
        // At zero progress only the background track is drawn.
        if (progress > 0) {
            paint.setColor(color);
            canvas.drawLine(left, y, right, y, paint);
        }
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public interface ProgressListener {
        void onUpdate(long milliSeconds, int value);

        void onComplete();
    }

}
