/*
 * HorizontalScrollView that tells a single optional listener each time the scroll position
 * changes, without passing the offsets; setting a listener replaces the previous one and null
 * stops notifications.
 */
package com.lormevan.consumer.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class CustomHorizontalScrollView extends HorizontalScrollView {

    private ScrollViewListener listener;


    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr,
                                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first so its scroll handling completes before the listener is told.
        super.onScrollChanged(l, t, oldl, oldt);

        if (listener != null) {
            listener.onScrolled();
        }

    }

    public void setHorizontalScrollViewListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for scroll changes; it carries no position, so listeners read it from the view if
     * they need it.
     */
    public interface ScrollViewListener {
        void onScrolled();
    }
}
