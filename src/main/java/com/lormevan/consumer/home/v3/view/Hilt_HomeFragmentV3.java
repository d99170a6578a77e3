package com.lormevan.consumer.home.v3.view;

import android.content.Context;

import com.lormevan.consumer.genericscreen.base.GenericViewModelSupportedFragment;

import unnamed.HomeSearchManager;
import unnamed.UxCamAnalytics;
import unnamed.WidgetNavigator;

/**
 * Base of HomeFragmentV3 in place of Hilt's generated one: the app is no Hilt app, so inject()
 * gives the fragment its injected fields' defaults on attach.
 */
public abstract class Hilt_HomeFragmentV3 extends GenericViewModelSupportedFragment {
    private boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (injected) return;
        injected = true;
        HomeFragmentV3 fragment = (HomeFragmentV3) this;
        fragment.widgetNavigator = new WidgetNavigator(mActivity);
        fragment.uxCamAnalytics = new UxCamAnalytics();
        fragment.mSearchManager = new HomeSearchManager();
    }
}
