package com.lormevan.consumer.genericscreen.base;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.fragment.BaseFragment;

import unnamed.ScreenTracker;

/** A page fragment of the generic screens: its host activity and context from attach on. */
public abstract class GenericViewModelSupportedFragment extends BaseFragment {
    public BaseActivity mActivity;
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (BaseActivity) getActivity();
    }

    public FragmentManager getSafeFragmentManager() {
        return mActivity.getSupportFragmentManager();
    }

    public boolean isFragmentDetached() {
        return isFragmentInactive();
    }

    public ScreenTracker getScreenTracker() {
        return ScreenTracker.getInstance();
    }

    public boolean shouldTrackScreen() {
        return true;
    }

    /** True when the page handled the back press. */
    public boolean onBackPressed() {
        return isBackPressHandled();
    }
}
