/*
 * Sizes a linear list to fit its content by measuring each adapter item while the list is
 * measured. For each position, measureChild binds the view through the recycler, measures it with
 * padding and margins, and then recycles it. A horizontal list adds up the item widths and takes
 * its height from the first item. A vertical list adds up the heights and takes its width from the
 * first item. A dimension whose spec is EXACTLY uses the parent's size instead of the total.
 * measuredSizes is shared scratch space that measureChild fills and onMeasure reads right after
 * each call.
 */
package com.lormevan.consumer.utils;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerLinearLayoutManager extends LinearLayoutManager {
    /**
     * Index 0 holds the width plus left and right margins, and index 1 holds the height plus top
     * and bottom margins. The array is reused for every item, so each value must be read before
     * the next measureChild call.
     */
    private int[] measuredSizes = new int[2];

    public RecyclerLinearLayoutManager(Context context) {
        // Defaults to a vertical layout that is not reversed.
        this(context, VERTICAL, false);
    }

    public RecyclerLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;


        // Example: a vertical list whose three items measure 40, 50 and 60 px tall with margins
        // gets a height of 150, and its width comes from the first item alone.
        for (int i = 0; i < state.getItemCount(); i++) {

            // If the adapter has fewer items than the state reports, measuring stops at the last
            // adapter item.
            if (i >= getItemCount()) {
                break;
            }

            if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
                measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), heightSpec, measuredSizes);
                width = width + measuredSizes[0];
                if (i == 0) {
                    height = measuredSizes[1];
                }
            } else {
                measureChild(recycler, i, widthSpec, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSizes);
                height = height + measuredSizes[1];
                if (i == 0) {
                    width = measuredSizes[0];
                }

            }
        }

        // Only EXACTLY replaces the summed size; under AT_MOST or UNSPECIFIED the content total is
        // kept even when it exceeds widthSize.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            default:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            default:
        }

        setMeasuredDimension(width, height);

    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                              int heightSpec, int[] measuredDimension) {
        // The view is bound to this position before it is measured, so its size reflects that
        // item's data.
        View view = recycler.getViewForPosition(position);
        recycler.bindViewToPosition(view, position);

        if (view != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

            final int widthPadding = getPaddingLeft() + getPaddingRight();
            final int heightPadding = getPaddingTop() + getPaddingBottom();

            // The parent spec, reduced by the list's padding, is combined with the child's layout
            // width: match-parent, wrap-content or a fixed size.
            final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, widthPadding, p.width);
            final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, heightPadding, p.height);

            view.measure(childWidthSpec, childHeightSpec);
            measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;

            // The view is handed back so that the real layout pass can reuse it.
            recycler.recycleView(view);
        }
    }
}
