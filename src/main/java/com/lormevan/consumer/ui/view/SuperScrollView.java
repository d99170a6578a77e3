/*
 * A ScrollView with no visible vertical scrollbar that calls one optional listener on every change
 * of scroll position. The listener gets no offsets, so it has to read the scroll position from the
 * view itself.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class SuperScrollView extends ScrollView {

    public interface ScrollListener {
        void onScroll();
    }

    private ScrollListener scrollListener;
    /**
     * scrollFraction is never read or written after this initial value.
     */
    private float scrollFraction = -1;

    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScroll();
        }
    }

    public void setOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public SuperScrollView(Context context) {
        // Passing null attributes sends this path through the same scrollbar setup as inflated
        // views.
        this(context, null);
    }

    public SuperScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hide the vertical scrollbar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // setScrollBarSize needs API 16, so older devices rely only on disabling the
            // scrollbar.
            setScrollBarSize(0);
        }
        setVerticalScrollBarEnabled(false);
    }
}
