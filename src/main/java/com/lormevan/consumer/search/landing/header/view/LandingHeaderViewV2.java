package com.lormevan.consumer.search.landing.header.view;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.SearchHeaderView;

/** The V2 landing's header; it works as the first landing's. */
public class LandingHeaderViewV2 extends SearchHeaderView {
    public LandingHeaderViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getActiveScreenName() {
        return "search_landing_v2";
    }
}
