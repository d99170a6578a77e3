/*
 * A RecyclerView that reports when the header group of its first visible item changes and can
 * freeze its own size once laid out. onScrolled reads the header id of the first visible child
 * from an adapter that implements StickyHeaderAdapter and calls the listener only when that id
 * differs from the last one reported. fixHeight must run, and a layout with a nonzero height must
 * finish, before setRecyclerViewPadding does anything, because the padding is computed from the
 * height captured there.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import unnamed.AppUtils;
import unnamed.StickyHeaderAdapter;

public class StickyHeadersRecyclerView extends RecyclerView {

    /**
     * Starts at 0, so a first header whose id is 0 is never reported.
     */
    private long lastHeaderId;

    /**
     * Stays 0 until fixHeight has captured a measured height.
     */
    private int recyclerViewHeight;

    public StickyHeadersRecyclerView(Context context) {
        super(context);
    }

    public StickyHeadersRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeadersRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public interface HeaderChangeListener {
        void onHeaderChanged(long headerId);
    }


    public void fixHeight() {
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layouts that still report a height of 0 are skipped, and the listener stays
                // registered until a real height appears.
                if (getHeight() > 0) {
                    AppUtils.removeGlobalLayoutListener(StickyHeadersRecyclerView.this, this);
                    recyclerViewHeight = getHeight();
                    // The measured size is written into the existing LayoutParams, so later
                    // content changes no longer resize the view.
                    getLayoutParams().height = recyclerViewHeight;
                    getLayoutParams().width = getWidth();

                }
            }
        });
    }

    public void setRecyclerViewPadding(final int offset) {
        // Without a captured height there is nothing to measure against, so the call does nothing.
        if(recyclerViewHeight > 0)
        this.post(new Runnable() {
            @Override
            public void run() {
                // Example: a height of 800 and an offset of 300 give bottom padding 500 plus 15
                // dp, and the top padding is set to 0.
                int padding = recyclerViewHeight - offset;
                if(padding>0)
                setPadding(getPaddingLeft(),0,getPaddingRight(),padding+ AppUtils.dpToPx(15));
            }
        });
    }

    private long getItemHeaderId(RecyclerView recyclerView, int childPosition) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The cast throws if the adapter does not implement StickyHeaderAdapter, so callers check
        // hasHeaders first.
        return ((StickyHeaderAdapter) adapter).getHeaderId(childPosition);
    }

    private boolean hasHeaders(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        return isStickyAdapter(adapter);
    }

    private boolean isStickyAdapter(RecyclerView.Adapter adapter) {
        return adapter instanceof StickyHeaderAdapter;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);

        if (hasHeaders(this)) {
            // getChildAt(0) is the topmost laid-out child, and its adapter position picks the
            // header id.
            long headerId = getItemHeaderId(this, getChildAdapterPosition(getChildAt(0)));
            if (headerId != lastHeaderId) {
                lastHeaderId = headerId;
                if(headerChangeListener!=null){
                    headerChangeListener.onHeaderChanged(lastHeaderId);
                }
            }
        }
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        // Reporting false means no child is given focus when focus is requested for this list.
        return false;
    }
    private HeaderChangeListener headerChangeListener;

    public void setHeaderChangeListener(HeaderChangeListener headerChangeListener) {
        this.headerChangeListener = headerChangeListener;
    }
}
