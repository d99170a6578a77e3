/*
 * Turns setProgress values into four states and draws a bar over the button's children. Values of
 * 0 or less reset to idle and values of 100 or more complete; both cancel any running animator. A
 * value in between starts a determinate animation only from idle. In indeterminate mode, a value
 * in between switches to indeterminate. changeState tells the listener only when the state
 * actually changes. dispatchDraw paints the bar from state and drawnFraction: a growing bar while
 * determinate and a sweeping segment while indeterminate.
 */
package com.lormevan.consumer.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * A button layout that morphs through idle, determinate progress, indeterminate progress and
 * complete, as its progress is set: 0 is idle and 100 complete. Leaving idle starts the
 * determinate stage, which runs for the determinate duration and then turns indeterminate unless
 * progress went back to 0 first. The progress is drawn as a bar along the bottom edge.
 */
public class MorphButton extends FrameLayout {
    private static final int STATE_IDLE = 0;
    private static final int STATE_DETERMINATE = 1;
    private static final int STATE_INDETERMINATE = 2;
    private static final int STATE_COMPLETE = 3;

    protected ValueAnimator progressAnimator;
    protected int defaultAnimationDuration = 3000;
    /**
     * Copied from defaultAnimationDuration at construction (3000 ms), so a later change to that
     * field does not affect it.
     */
    private int determinateAnimationDuration = defaultAnimationDuration;
    private boolean indeterminateProgressMode;
    private int progress;
    /**
     * Fraction of the width, 0 to 1, painted during the determinate stage. It is set by the
     * animator, not by progress.
     */
    private float drawnFraction;
    private int state = STATE_IDLE;
    private MorphStateListener morphStateListener;
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int barHeight;

    public MorphButton(Context context) {
        this(context, null);
    }

    public MorphButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MorphButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        // Translucent white, with alpha 160 of 255.
        progressPaint.setColor(Color.argb(160, 255, 255, 255));
        // 4 dp in pixels, e.g. 8 px at density 2.0.
        barHeight = Math.round(4 * getResources().getDisplayMetrics().density);
    }

    public void setMorphStateListener(MorphStateListener listener) {
        this.morphStateListener = listener;
    }

    public void setIndeterminateProgressMode(boolean indeterminate) {
        this.indeterminateProgressMode = indeterminate;
        invalidate();
    }

    /** How long the determinate stage lasts; 0 goes straight to indeterminate. */
    public void setDeterminateAnimationDuration(int duration) {
        this.determinateAnimationDuration = duration;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (progress <= 0) {
            stopProgressAnimator();
            drawnFraction = 0;
            changeState(STATE_IDLE);
        } else if (progress >= 100) {
            stopProgressAnimator();
            drawnFraction = 1;
            changeState(STATE_COMPLETE);
        } else if (state == STATE_IDLE && !indeterminateProgressMode) {
            changeState(STATE_DETERMINATE);
            startDeterminate(progress);
        } else if (indeterminateProgressMode) {
            changeState(STATE_INDETERMINATE);
        }
        invalidate();
    }

    private void startDeterminate(int from) {
        // For example, setProgress(30) from idle animates the fraction from 0.3 to 1.
        progressAnimator = ValueAnimator.ofFloat(from / 100f, 1f);
        // Negative durations are clamped because ValueAnimator rejects them.
        progressAnimator.setDuration(Math.max(0, determinateAnimationDuration));
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(animation -> {
            drawnFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            // cancel() also fires onAnimationEnd, so this flag keeps a cancelled run from being
            // treated as finished.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Moves on only if the animation ran to its end and nothing changed the state in
                // the meantime.
                if (!cancelled && state == STATE_DETERMINATE) {
                    changeState(STATE_INDETERMINATE);
                }
            }
        });
        progressAnimator.start();
    }

    private void stopProgressAnimator() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    private void changeState(int newState) {
        // Repeating the current state sends no callback.
        if (state == newState) {
            return;
        }
        state = newState;
        if (morphStateListener == null) {
            return;
        }
        switch (newState) {
            case STATE_IDLE:
                morphStateListener.onIdle();
                break;
            case STATE_DETERMINATE:
                morphStateListener.onDeterminateProgress();
                break;
            case STATE_INDETERMINATE:
                morphStateListener.onIndeterminateProgress();
                break;
            // Covers STATE_COMPLETE, the only remaining state.
            default:
                morphStateListener.onComplete();
                break;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int width = getWidth();
        int bottom = getHeight();
        if (state == STATE_DETERMINATE) {
            // For example, width 300 and fraction 0.5 paint from x 0 to 150 along the bottom.
            canvas.drawRect(0, bottom - barHeight, width * drawnFraction, bottom, progressPaint);
        } else if (state == STATE_INDETERMINATE) {
            // A third of the width sweeps across once a second while the work runs.
            float start = (System.currentTimeMillis() % 1000) / 1000f * width * 4 / 3 - width / 3f;
            // For example, width 300 at 500 ms into the second gives start 0.5 × 400 − 100 = 100,
            // a segment from 100 to 200. At 0 ms it sits just off the left edge.
            canvas.drawRect(start, bottom - barHeight, start + width / 3f, bottom, progressPaint);
            // Requests the next frame only while indeterminate, so the sweep stops once the state
            // changes.
            postInvalidateOnAnimation();
        }
    }

    public interface MorphStateListener {
        void onIdle();

        void onDeterminateProgress();

        void onIndeterminateProgress();

        void onComplete();
    }
}
