/*
 * Extends ViewPager with three optional behaviours: a height derived from the width through
 * sizeRatio, a replacement scroller installed by reflection so page animations can be sped up or
 * slowed, and detection of a downward vertical swipe. When hasSwipe is set, onInterceptTouchEvent
 * records the down position and claims vertical moves past the touch slop. onTouchEvent then
 * compares the release position with that record to fire SwipeListener. initScroller must run
 * before setScrollDurationFactor, because scroller stays null until injection succeeds.
 */
package com.lormevan.consumer.ui.view;

import com.lormevan.consumer.R;
import android.content.Context;
import android.content.res.TypedArray;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import com.crashlytics.android.Crashlytics;

import java.lang.reflect.Field;

import unnamed.ScaledScroller;

public class OyoViewPager extends ViewPager {

    private ScaledScroller scroller = null;
    private OyoViewPager.SwipeListener swipeListener;
    private boolean hasSwipe = false;
    private int touchDownY;

    private float sizeRatio = -1f;
    private int touchSlop;

    public OyoViewPager(Context context) {
        this(context, null);
    }

    public OyoViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OyoViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        // Touch slop is the platform distance a finger must travel before movement counts;
        // onInterceptTouchEvent uses it to tell vertical drags from taps.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.ForegroundLayout,defStyle,0);
        // A negative value, which is also the default when the attribute is absent, leaves the
        // height to the parent's measure spec.
        sizeRatio = arr.getFloat(5, -1f);
        arr.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A ratio of 0.75 and a 400 px width spec give an exact height of 300 px, while a ratio of
        // 0 forces zero height.
        super.onMeasure(widthMeasureSpec,
                sizeRatio >= 0 ? MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * sizeRatio),
                        MeasureSpec.EXACTLY) : heightMeasureSpec);
    }

    public void initScroller() {
        injectScroller();
    }

    /**
     * Puts a ScaledScroller into ViewPager's private field "mScroller", built with the value of static
     * field "sInterpolator". Any reflection failure is only logged, and scroller then stays null.
     */
    private void injectScroller() {
        try {
            Field f = ViewPager.class.getDeclaredField("mScroller");
            f.setAccessible(true);
            Field i = ViewPager.class.getDeclaredField("sInterpolator");
            i.setAccessible(true);
            scroller = new ScaledScroller(getContext(), (Interpolator) i.get(null));
            f.set(this, scroller);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    public void setScrollDurationFactor(double scrollFactor) {
        // The factor goes unchanged to the ScaledScroller that initScroller installed.
        scroller.setSpeedFactor(scrollFactor);
    }

    public void setHasSwipe(boolean hasSwipe) {
        this.hasSwipe = hasSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean willIntercept = false;
        try {
            // Exceptions from the superclass are logged and treated as not intercepting.
            willIntercept = super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        if (hasSwipe) {
            final int action = event.getAction();
            if (MotionEvent.ACTION_DOWN == action) {
                // The down Y is kept in a field because later events in the same gesture, here and
                // in onTouchEvent, are measured against it.
                touchDownY = (int) event.getY();
            }
            int yDiff = Math.abs((int) event.getY() - touchDownY);
            // Claims the gesture when the pager already would, or when an event whose raw action
            // is 2 has moved more than the touch slop vertically from the down point.
            if (willIntercept || (2 == event.getAction() && yDiff > this.touchSlop)) {
                return true;
            }
            return false;
        }
        return willIntercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean touchTaken = super.onTouchEvent(event);
        if (hasSwipe) {
            final int action = event.getAction();
            if (MotionEvent.ACTION_UP == action) {
                // The difference is signed, so only downward movement counts. With a height of 900
                // the threshold is 300, so down at 100 and up at 450 gives 350 and fires the
                // listener.
                boolean userSwiped = event.getY() - touchDownY > getHeight() / 3;
                // Reset so that a release with no fresh down is measured from 0.
                touchDownY = 0;
                if (userSwiped && swipeListener != null) {
                    swipeListener.onSwipe();
                }
            }
        }
        return touchTaken;
    }

    public void setSizeRatio(float sizeRatio) {
        this.sizeRatio = sizeRatio;
        requestLayout();
    }

    /** Pages of width x height units keep that ratio; a size of 0 or less lets the height follow the layout. */
    public void setPageSize(int width, int height) {
        setSizeRatio(width > 0 && height > 0 ? (float) height / width : -1f);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }

    public void setSwipeListener(OyoViewPager.SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public interface SwipeListener {
        void onSwipe();
    }

    public void addPageChangeListener(OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }
}
