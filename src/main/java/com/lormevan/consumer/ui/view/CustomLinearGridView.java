/*
 * LinearGridView variant that builds each row as a plain full-width horizontal OyoLinearLayout.
 * With one column it skips rows and adds the item views straight to itself.
 */
package com.lormevan.consumer.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CustomLinearGridView extends LinearGridView {

    public CustomLinearGridView(Context context) {
        this(context, null);
    }

    public CustomLinearGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected OyoLinearLayout createRow(boolean isLast, boolean isFirst) {
        OyoLinearLayout vBox = new OyoLinearLayout(getContext());
        vBox.setOrientation(LinearLayout.HORIZONTAL);
        vBox.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return vBox;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void addMissingViews() {
        // All children are removed first, so each call rebuilds the whole content from the adapter
        // rather than appending to it.
        removeAllViews();
        if(getColumnCount()!=1){
            addRows();
        }else {
            for (int i = 0; i < adapter.size(); i++) {
                View v = createItemView(i);
                super.addView(v);
            }
        }
    }
}
