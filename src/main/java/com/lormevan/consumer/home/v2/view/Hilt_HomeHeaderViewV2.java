package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.HomeHeaderPresenter;

/**
 * Base of HomeHeaderViewV2 in place of Hilt's generated one: the app is no Hilt app, so inject()
 * gives the view its presenter as the header's own default (the view and its context).
 */
public abstract class Hilt_HomeHeaderViewV2 extends FrameLayout {

    protected Hilt_HomeHeaderViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    protected void inject() {
        HomeHeaderViewV2 view = (HomeHeaderViewV2) this;
        view.presenter = new HomeHeaderPresenter(view, getContext());
    }
}
