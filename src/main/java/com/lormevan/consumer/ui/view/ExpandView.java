/*
 * A container that sizes itself to its first child and can animate its height between zero and
 * that full height to expand or collapse. expand and collapse share one ValueAnimator whose value
 * is written to progress. Each update requests a layout, and onMeasure scales the child's full
 * height by progress according to state. The animator's listener makes the view VISIBLE as an
 * expansion starts and GONE when a collapse ends or is cancelled. It then sets state back to idle,
 * so the full height applies again.
 */
package com.lormevan.consumer.ui.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

public class ExpandView extends ViewGroup {
    private static final int TIME_EXPAND = 300;

    private static final int STATE_IDLE = 0;
    private static final int STATE_EXPANDING = 1;
    private static final int STATE_COLLAPSING = 2;

    private ValueAnimator animator;
    /**
     * Last animated value, from 0 to 1; onMeasure reads it only while state is expanding or
     * collapsing.
     */
    private float progress;
    private int state;

    public ExpandView(Context context) {
        super(context);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public ExpandView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = 0;
        int wholeHeight = 0;

        // Only the first child is measured and sized for; a missing or GONE child leaves both
        // dimensions at 0.
        View view = getChildAt(0);

        if (view != null && view.getVisibility() != View.GONE) {

            measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0);

            // This cast relies on checkLayoutParams and generateLayoutParams giving every child
            // MarginLayoutParams.
            final MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();

            measuredWidth = measuredWidth
                    + this.getPaddingLeft()
                    + this.getPaddingRight()
                    + view.getMeasuredWidth()
                    + layoutParams.rightMargin
                    + layoutParams.leftMargin;

            int itemHeight = this.getPaddingTop()
                    + this.getPaddingBottom()
                    + view.getMeasuredHeight()
                    + layoutParams.topMargin;

            wholeHeight = wholeHeight + (itemHeight + layoutParams.bottomMargin);
        }

        // While idle the full height is used. Expanding uses height × progress and collapsing uses
        // height × (1 − progress), truncated. With a full height of 200 and progress 0.25,
        // expanding measures 50 and collapsing 150.
        wholeHeight = state == STATE_IDLE ? wholeHeight : (state == STATE_COLLAPSING ? (int) (wholeHeight - wholeHeight * progress) : (int) (wholeHeight * progress));

        setMeasuredDimension(measuredWidth, wholeHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        for(int i = 0; i < childCount; ++i) {

            View child = getChildAt(i);
            final MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();

            // Each child is placed at its full measured size from the top-left padding and
            // margins. So while this view is shorter during an animation, the child keeps its size
            // and reaches past the bottom edge.
            int childLeft = this.getPaddingLeft()
                    + layoutParams.leftMargin;

            int childTop = this.getPaddingTop()
                    + layoutParams.topMargin;

            child.layout(childLeft, childTop, childLeft
                    + child.getMeasuredWidth(), childTop
                    + child.getMeasuredHeight());
        }
    }

    private void relayout() {
        requestLayout();
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Rejecting other params makes the ViewGroup convert them through generateLayoutParams,
        // which keeps the MarginLayoutParams casts in onMeasure and onLayout valid.
        return p != null && p instanceof MarginLayoutParams;
    }

    public boolean isCollapsed() {
        // && binds before ||: collapsed means a collapse is running, or no animation is running
        // and the view is GONE or INVISIBLE. An expansion in progress counts as not collapsed.
        return state == STATE_COLLAPSING || state == STATE_IDLE && getVisibility() != VISIBLE;
    }

    /** Collapses the view, at once unless animate is set. */
    public void initCollapsed(boolean animate) {
        if (animate) {
            collapse();
        } else {
            // A running animator is not cancelled here. onMeasure ignores its later updates
            // because state is idle, and its end callback, seeing idle, leaves the visibility set
            // here.
            state = STATE_IDLE;
            setVisibility(GONE);
        }
    }

    /** Expands the view, at once unless animate is set. */
    public void initExpanded(boolean animate) {
        if (animate) {
            expand();
        } else {
            state = STATE_IDLE;
            setVisibility(VISIBLE);
        }
    }

    public void collapse() {
        // Starts only if the view is showing or an expansion is still running, so an idle GONE
        // view is not collapsed again.
        if (getVisibility() != GONE || state == STATE_EXPANDING) {

            boolean reversing = state == STATE_EXPANDING;
            ensureAnimator();
            state = STATE_COLLAPSING;
            // When reversing, starting at 1 − progress keeps the height continuous. An expansion
            // stopped at progress 0.7 shows 0.7 of the height, and a collapse starting from 0.3
            // measures 1 − 0.3 = 0.7 of it too.
            animator.setFloatValues(reversing ? 1f - progress : 0f, 1f);
            animator.start();
        }
    }

    public void expand() {
        if (getVisibility() != VISIBLE || state == STATE_COLLAPSING) {

            // Mirror of collapse: a collapse stopped at 0.4 shows 0.6 of the height, so the
            // expansion starts at 0.6.
            boolean reversing = state == STATE_COLLAPSING;
            ensureAnimator();
            state = STATE_EXPANDING;
            animator.setFloatValues(reversing ? 1f - progress : 0f, 1f);
            animator.start();
        }
    }

    /**
     * The one animator is shared by both directions. progress runs up to 1 (from 0, or from the
     * point reached when reversing) and state picks how it is applied.
     */
    private void ensureAnimator() {
        if (animator == null) {

            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(TIME_EXPAND);

            animator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                    // The view must be VISIBLE before the first frame, because a GONE view takes
                    // no space and would not show the growing height.
                    if (state == STATE_EXPANDING) {
                        setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (state == STATE_COLLAPSING) {
                        setVisibility(View.GONE);
                    }
                    // Back to idle so onMeasure uses the full height; after a collapse the view is
                    // GONE, so that height takes no space.
                    state = STATE_IDLE;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (state == STATE_COLLAPSING) {
                        setVisibility(View.GONE);
                    }
                    state = STATE_IDLE;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The new value takes effect through the requestLayout in relayout, which runs
                    // onMeasure again with it.
                    progress = (Float) animation.getAnimatedValue();
                    relayout();
                }
            });
        }
    }
}
