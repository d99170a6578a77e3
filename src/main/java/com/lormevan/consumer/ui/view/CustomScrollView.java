/*
 * ScrollView with its vertical scrollbar hidden that tells one listener, on each scroll change,
 * whether it is away from the top. It also sets a drag flag on any move event, which only
 * stopDragging clears.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    private OnScrollListener scrollListener;
    boolean isDragging = false;

    public CustomScrollView(Context context) {
        this(context, null);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setScrollBarSize exists only from API 16, hence the version check; on older versions,
        // disabling the bar below still hides it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setScrollBarSize(0);
        }
        setVerticalScrollBarEnabled(false);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // t is the new vertical offset, so offset 0 reports false and 12 reports true.
            scrollListener.onScrolled(t != 0);
        }
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The flag is set on every move event, and lifting the finger does not reset it; only
        // stopDragging does.
        if(ev.getAction() == MotionEvent.ACTION_MOVE){
            isDragging = true;
        }
        return super.onTouchEvent(ev);
    }

    public void stopDragging(){
        isDragging = false;
    }

    public interface OnScrollListener {
        void onScrolled(boolean pullCard);
    }
}
