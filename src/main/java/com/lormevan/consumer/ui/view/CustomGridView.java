/*
 * Grid built on LinearGridView whose addRows puts up to getColumnCount items in the first row and
 * exactly one item in each later row. Cells get weight 1 with zero width, so the items in a row
 * share its width equally.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

public class CustomGridView extends LinearGridView {

    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The first row holds up to a full set of columns, every further row a single item
    @Override
    protected void addRows() {
        // index walks the adapter's items; ind counts the rows created so far.
        int index = 0, ind = 0;
        while (index < adapter.size()) {
            LinearLayoutCompat rowLL = createRow(false, false);
            super.addView(rowLL);
            // For example, with 3 columns and 5 items, row 0 gets items 0 to 2, and rows 1 and 2
            // get items 3 and 4, because i == 0 stops each later row after one item.
            for (int i = 0; i < getColumnCount() && (ind == 0 || i == 0) && index < adapter.size(); i++, index++) {
                View childView = createItemView(index);
                childView.setLayoutParams(createCellParams(ind));
                rowLL.addView(childView);
            }
            ind++;
        }
    }

    /**
     * Every cell gets the same params whatever its row, so a one-item row spans the full width.
     */
    protected LinearLayoutCompat.LayoutParams createCellParams(int row) {
        LinearLayoutCompat.LayoutParams params =
                new LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        params.rightMargin = 0;
        params.leftMargin = 0;
        params.topMargin = 0;
        params.gravity = Gravity.CENTER;
        params.bottomMargin = 0;
        return params;
    }
}
