package com.lormevan.consumer.search_v2.presentation.ui.view.filter;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoConstraintLayout;

/** The filter page's header container in layout fragment_filter_v2. */
public class SearchFilterHeaderContainer extends OyoConstraintLayout {

    public SearchFilterHeaderContainer(Context context) {
        super(context);
    }

    public SearchFilterHeaderContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchFilterHeaderContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
