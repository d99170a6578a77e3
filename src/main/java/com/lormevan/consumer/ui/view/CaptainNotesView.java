package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.api.model.CaptainIssueItem;

import java.util.List;

/**
 * Notes of a last help page: one line of text for each child item of the display type. Hidden
 * when there is none.
 */
public class CaptainNotesView extends LinearLayout {

    public CaptainNotesView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CaptainNotesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<CaptainIssueItem> items) {
        removeAllViews();
        if (items != null) {
            for (CaptainIssueItem item : items) {
                if (CaptainIssueItem.TYPE_DISPLAY.equals(item.type)) {
                    TextView note = new TextView(getContext());
                    note.setText(item.label);
                    note.setPadding(0, 8, 0, 8);
                    addView(note);
                }
            }
        }
        setVisibility(getChildCount() > 0 ? VISIBLE : GONE);
    }
}
