/*
 * Lays adapter items out as a grid of horizontal rows, each holding up to columnCount equal-weight
 * cells, inside the vertical list built by LinearListView. Every rebuild discards all children and
 * regroups the items into rows, with a one-dp gap around rows and cells. Column count, height
 * multiplier and whether it is applied take effect only if set before the adapter builds the rows.
 */
package com.lormevan.consumer.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import unnamed.AppUtils;

public class LinearGridView extends LinearListView {

    private int columnCount = 2;
    private int height = LayoutParams.MATCH_PARENT;
    private boolean multiplierRequired = true;
    private float heightMultiplier = 1f;
    private int gridSpacing;

    public LinearGridView(Context context) {
        this(context, null);
    }

    public LinearGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        gridSpacing = AppUtils.dpToPx(1f);
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public int getColumnCount() {
        return columnCount;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void addMissingViews() {
        removeAllViews();
        addRows();
    }

    public void setHeightMultiplier(float multiplier) {
        heightMultiplier = multiplier;
    }

    /**
     * Fills rows in order, e.g. 5 items with 2 columns give rows of 2, 2 and 1; the inner loop
     * advances i, so the outer loop ends once every item is placed.
     */
    protected void addRows() {
        boolean firstRow = true;
        for (int i = 0; i < adapter.size(); ) {
            ViewGroup viewGroup = createRow(true, firstRow);
            super.addView(viewGroup);
            boolean first = true;
            for (int j = 0; j < getColumnCount() && ((i) < adapter.size()); j++, i++) {
                View view = createItemView(i);
                LinearLayoutCompat.LayoutParams params = createCellLayoutParams(first);
                view.setLayoutParams(params);
                viewGroup.addView(view);
                first = false;
            }
            firstRow = false;
        }
    }

    public void setHeightWidthMultiplierRequired(boolean required) {
        multiplierRequired = required;
    }

    /**
     * Passes the height multiplier, or 0 when it is switched off, together with the column count
     * to the OyoLinearLayout constructor. Only the first row gets a top margin and every row a
     * bottom one, so rows are one gap apart with a gap at each end.
     */
    protected OyoLinearLayout createRow(boolean evenSpaceTop, boolean first) {
        OyoLinearLayout linearLayout
                = new OyoLinearLayout(getContext(),
                multiplierRequired ? heightMultiplier : 0, getColumnCount());
        linearLayout.setOrientation(HORIZONTAL);
        LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        if (evenSpaceTop) {
            if (first) {
                rowParams.topMargin = gridSpacing;
            }
            rowParams.bottomMargin = gridSpacing;
        }
        linearLayout.setLayoutParams(rowParams);
        return linearLayout;
    }

    /**
     * Zero width with weight 1 splits the row evenly; the left margin on the first cell plus a
     * right margin on each gives one gap between neighbours and at both edges.
     */
    protected LinearLayoutCompat.LayoutParams createCellLayoutParams(boolean evenSpaceLeftRight) {
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(0,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        if (evenSpaceLeftRight) {
            params.leftMargin = gridSpacing;
        }
        params.rightMargin = gridSpacing;
        params.gravity = Gravity.CENTER;
        return params;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
