package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The room categories of a hotel on the date and room picker. */
public class RoomCategoryView extends LinearLayout {
    public RoomCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hears the category picked in the view. */
    public interface Listener {
    }
}
