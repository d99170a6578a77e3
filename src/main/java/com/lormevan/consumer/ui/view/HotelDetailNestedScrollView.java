/*
 * A scroll view for a hotel details page that adds a pull-down-to-dismiss gesture and a tap area
 * above its content. Overscroll clamping, scroll position and finger movement decide when a
 * downward drag moves the first child by translation instead of scrolling. Releasing past a set
 * distance slides the child off by the root view's height and reports the dismissal, otherwise it
 * springs back. Listeners are told about scrolls, translations, taps above the content and
 * dismissals.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import androidx.core.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lormevan.consumer.R;

public class HotelDetailNestedScrollView extends NestedScrollView {
    /**
     * Holds the clampedY flag from the last onOverScrolled call and is one of the three swipe
     * conditions.
     */
    private boolean overScrolledBottom;
    private boolean swipeActive;
    /**
     * Pixel distance a downward drag has to pass before release dismisses, read from a dimension
     * resource.
     */
    private int swipeDistance;
    private float touchDownY;
    private boolean swiping;
    private boolean scrollEnabled = true;
    private ScrollListener scrollListener;
    private NonContentClickListener nonContentClickListener;
    private ChildTranslateListener childTranslateListener;

    public HotelDetailNestedScrollView(Context context) {
        super(context);
        initView();
    }

    public HotelDetailNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HotelDetailNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Any touch asks for focus but returns false, so the event still reaches onTouchEvent.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                view.requestFocusFromTouch();
                return false;
            }
        });
        swipeDistance = getContext().getResources().getDimensionPixelSize(R.dimen.hotel_page_swipe_dist);
    }   

    public void setOnNonContentClickInterface(NonContentClickListener listener) {
        nonContentClickListener = listener;
    }

    public void setOnScrollListener(ScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrolled();
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        overScrolledBottom = clampedY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // After a dismiss animation, touches are ignored until resetChildTranslation turns
        // scrolling back on.
        if (!scrollEnabled) return false;

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Touches inside the top padding, which shrinks as content scrolls, count as taps
            // above the content: with 400px padding scrolled by 100, touches above y = 300
            // qualify.
            if ((getPaddingTop() - getScrollY() > ev.getY()) &&
                    nonContentClickListener != null) {
                nonContentClickListener.onNonContentClick();
                return true;
            } else {
                touchDownY = ev.getY();
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - touchDownY;
            // A drag counts as a swipe only while overscroll is clamped, the view is within 2px of
            // the top and the finger has moved down since the last touch-down point.
            swiping = overScrolledBottom
                    && getScrollY() <= 2
                    && dy > 0;

            if (swiping) {
                // On the first swiping move the start point is reset to the current finger
                // position, so the child starts moving from 0 instead of jumping.
                if (!swipeActive) {
                    touchDownY = ev.getY();
                    dy = ev.getY() - touchDownY;
                }
                swipeActive = true;
                if (getChildAt(0) != null) {
                    getChildAt(0).setTranslationY(dy);
                    notifyTranslation((int) dy);
                }
            } else if (swipeActive) {
                swipeActive = false;
                if (getChildAt(0) != null) {
                    getChildAt(0).setTranslationY(0);
                    notifyTranslation(0);
                }
            }
            // Consume move events while the content is being swiped down.
            if (swiping && dy >= 0) return true;
        } else if (ev.getAction() == MotionEvent.ACTION_UP
                || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // On release, a drag longer than swipeDistance dismisses: with a 100px threshold, a
            // start point of 300 and a release at 450, the 150px drag dismisses; shorter drags
            // animate back.
            if (swiping && swipeActive) {
                float dist = ev.getY() - touchDownY;
                if (dist > swipeDistance) {
                    onSwipeDismiss(getTranslateDist());
                } else {
                    resetChildTranslation();
                }
            }
            swipeActive = false;
            swiping = false;
            touchDownY = 0;
        }

        // Down events outside the padding, moves that are not being swiped and all release events
        // still reach the default scrolling.
        return super.onTouchEvent(ev);
    }

    private void onSwipeDismiss(float dist) {
        animateChildTranslation(dist);
        if (nonContentClickListener != null) {
            nonContentClickListener.onSwipeDismissed();
        }
    }

    /**
     * A distance of 0 or less falls back to the root view's height; scrolling stays off after this
     * until resetChildTranslation.
     */
    public void animateChildTranslation(float dist) {
        if (getChildAt(0) != null) {
            if (dist <= 0) {
                dist = getTranslateDist();
            }
            getChildAt(0).animate().translationY(dist).setInterpolator(new DecelerateInterpolator());
            scrollEnabled = false;
            notifyTranslation((int) dist);
        }
    }

    /**
     * The root view's height is used so the child slides fully off screen.
     */
    private int getTranslateDist() {
        return getRootView().getHeight();
    }

    public void resetChildTranslation() {
        if (getChildAt(0) != null) {
            getChildAt(0).animate().translationY(0).setInterpolator(new DecelerateInterpolator());
            scrollEnabled = true;
            notifyTranslation(0);
        }
    }

    private void notifyTranslation(int dist) {
        if (childTranslateListener != null) {
            childTranslateListener.onTranslationChanged(dist);
        }
    }

    public void setChildTranslateListener(ChildTranslateListener listener) {
        childTranslateListener = listener;
    }

    public interface ScrollListener {
        void onScrolled();
    }

    public interface NonContentClickListener {
        void onNonContentClick();
        void onSwipeDismissed();
    }

    public interface ChildTranslateListener {
        void onTranslationChanged(int dist);
    }
}
