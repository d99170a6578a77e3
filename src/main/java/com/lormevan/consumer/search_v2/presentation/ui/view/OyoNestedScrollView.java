package com.lormevan.consumer.search_v2.presentation.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** The app's nested scroll view; the filter page scrolls its filters in one. */
public class OyoNestedScrollView extends NestedScrollView {

    public OyoNestedScrollView(Context context) {
        super(context);
    }

    public OyoNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OyoNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
