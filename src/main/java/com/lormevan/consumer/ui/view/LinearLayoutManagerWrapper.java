package com.lormevan.consumer.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that survives a list changed under it between a change and its layout
 * pass: the inconsistency RecyclerView reports is logged and the layout pass skipped.
 */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context) {
        super(context);
    }

    public LinearLayoutManagerWrapper(Context context, int orientation) {
        this(context, orientation, false);
    }

    /** Bits of defaultsMask from 2 up take the defaults (vertical, not reversed), as their Kotlin defaults do. */
    public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout, int defaultsMask, Object marker) {
        this(context, (defaultsMask & 2) != 0 ? VERTICAL : orientation, (defaultsMask & 4) != 0 ? false : reverseLayout);
    }

    public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            unnamed.AppLogger.debug("LinearLayoutManagerWrapper", String.valueOf(e.getMessage()));
        }
    }
}
