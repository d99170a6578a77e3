/*
 * Base fragment for full screens hosted by a BaseActivity. onCreate caches the context, the
 * activity cast to BaseActivity, an inflater and the right-to-left flag, and later helpers such as
 * showProgress, showError, isActivityAlive and getFragmentManagerSafe read those cached fields.
 * Lifecycle steps are logged with a ":" plus class-name tag, and screen views go to Analytics on
 * start. onDestroyView disposes the collected subscriptions and removes this instance's
 * ScreenTracker entry. Toolbar helpers route navigation clicks to isBackPressHandled, or register
 * this fragment as the OyoToolbar's listener.
 */
package com.lormevan.consumer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.ui.view.OyoToolbar;

import unnamed.Analytics;
import unnamed.AppLogger;
import unnamed.CompositeDisposable;
import unnamed.DebugLog;
import unnamed.FragmentNavigator;
import unnamed.LoadingDialog;
import unnamed.NavigationClickListener;
import unnamed.ScreenTracker;
import unnamed.SlideInAnimatable;
import unnamed.StringHelper;
import unnamed.Subscription;

public abstract class BaseFragment
        extends androidx.fragment.app.Fragment
        implements NavigationClickListener, SlideInAnimatable
{

    /**
     * Created on the first showProgress from the cached context and reused after that.
     */
    public LoadingDialog progressDialog;
    public boolean isRtl;
    /**
     * context and activity are set in onCreate from getActivity; they are null before it, and
     * nothing here clears them later.
     */
    public Context context;
    public BaseActivity activity;

    /** The host activity when it is a BaseActivity, else null. */
    public BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }
    public LayoutInflater layoutInflater;
    public BaseFragment baseFragment;
    /**
     * Set only by initOyoToolbar; until then setToolbarTitle does nothing.
     */
    public OyoToolbar oyoToolbar;
    /**
     * Created once in the constructor and disposed in onDestroyView.
     */
    public CompositeDisposable disposables;

    public BaseFragment()
    {
        disposables = new CompositeDisposable();
    }

    /**
     * The toolbar back and title-icon clicks call this but drop the returned value, so an override
     * has to do the back work itself.
     */
    public boolean isBackPressHandled()
    {
        return false;
    }

    /**
     * Throws NullPointerException when the fragment has no view, and returns null when the id is
     * absent. The cast is unchecked, so a wrong type fails where the caller uses the result, not
     * here.
     */
    public final <T extends android.view.View> T findViewOrThrow(int id)
    {
        if(getView() != null)
            return (T)getView().findViewById(id);
        else
            throw new NullPointerException("no view attached to this fragment");
    }

    /**
     * Behaves exactly like findViewOrThrow, including the exception when there is no view.
     */
    public final <T extends android.view.View> T findView(int id)
    {
        return findViewOrThrow(id);
    }

    /**
     * Throws when there is no view; a layout without R.id.app_bar is left alone.
     */
    public void collapseAppBar()
    {
        AppBarLayout appbarlayout = (AppBarLayout)findViewOrThrow(R.id.app_bar);
        if(appbarlayout == null)
            return;
        appbarlayout.setExpanded(false);
    }

    /**
     * Gives the BaseActivity's toolbar, or null for any other host.
     */
    public ViewGroup getContentContainer()
    {
        if(getActivity() != null && (getActivity() instanceof BaseActivity))
            return ((BaseActivity)getActivity()).getToolbar();
        else
            return null;
    }

    public void setToolbarTitle(String title)
    {
        if(oyoToolbar != null)
            oyoToolbar.setTitle(title);
    }

    public void setToolbarTitleWithBack(String title)
    {
        Toolbar toolbar = (Toolbar)findViewOrThrow(R.id.toolbar);
        if(toolbar != null)
        {
            toolbar.setTitle(title);
            setBackNavigation(toolbar);
        }
    }

    public void setToolbarTitleWithIcon(String title, int iconRes)
    {
        Toolbar toolbar = (Toolbar)findViewOrThrow(R.id.toolbar);
        if(toolbar != null)
        {
            toolbar.setTitle(title);
            toolbar.setNavigationIcon(iconRes);
            toolbar.setNavigationOnClickListener(view -> onTitleIconClick(view));
        }
    }

    private void setBackNavigation(Toolbar toolbar)
    {
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow_16);
        toolbar.setNavigationOnClickListener(view -> onBackClick(view));
    }

    /**
     * Throws when there is no view. Registers this fragment for both navigation and title-icon
     * clicks; onNavigationClicked then forwards them to the activity.
     */
    public void initOyoToolbar()
    {
        OyoToolbar oyotoolbar = (OyoToolbar)findViewOrThrow(R.id.oyo_toolbar);
        oyoToolbar = oyotoolbar;
        if(oyotoolbar != null)
        {
            oyotoolbar.setNavigationClickListener(this);
            oyoToolbar.setTitleIconClickListener(this);
            oyoToolbar.setNavigationTypeBack();
        }
    }

    /**
     * Depends on onCreate having cached context and activity; returns early when
     * isActivityDetached.
     */
    public void showProgress(String message)
    {
        if(isActivityDetached())
            return;
        if(progressDialog == null)
            progressDialog = new LoadingDialog(context);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void dismissProgressDialog()
    {
        if(isActivityDetached())
            return;
        if(progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Empty messages are dropped; others go to the host's showSnackbar through the cached
     * activity.
     */
    public void showError(String message)
    {
        if(!StringHelper.isEmpty(message))
            activity.showSnackbar(message);
    }

    /**
     * The cast to BaseActivity fails for any other host activity. isRtl is true when the
     * configuration's layout direction is 1, Android's right-to-left value.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        DebugLog.d("Oyo Base Fragment", (new StringBuilder()).append(":: ").append(getClass().getSimpleName()).toString());
        AppLogger.INSTANCE.log((new StringBuilder()).append("Screen View Fragment: onCreate").append(getScreenTag()).toString());
        context = getActivity();
        activity = (BaseActivity)getActivity();
        baseFragment = this;
        layoutInflater = LayoutInflater.from(context);
        boolean flag;
        if(getResources().getConfiguration().getLayoutDirection() == 1)
            flag = true;
        else
            flag = false;
        isRtl = flag;
        getChildFragmentManager().addOnBackStackChangedListener(() -> logFragmentOnTop());
    }

    /**
     * Example: a class named HomeFragment whose hashCode is 1234 gives "HomeFragment1234";
     * onDestroyView removes the ScreenTracker entry stored under this key.
     */
    public String getUniqueKey()
    {
        return (new StringBuilder()).append(getClass().getSimpleName()).append(hashCode()).toString();
    }

    /**
     * Uses the cached activity, so it fails when called before onCreate.
     */
    public FragmentManager getFragmentManagerSafe()
    {
        return activity.getSupportFragmentManager();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        AppLogger.INSTANCE.log((new StringBuilder()).append("Screen View Fragment: onStart").append(getScreenTag()).toString());
        if(shouldSendScreenView())
            Analytics.sendScreenView(getScreenName());
    }

    @Override
    public void onPause()
    {
        AppLogger.INSTANCE.log((new StringBuilder()).append("Screen View Fragment: onPause").append(getScreenTag()).toString());
        super.onPause();
    }

    @Override
    public void onStop()
    {
        AppLogger.INSTANCE.log((new StringBuilder()).append("Screen View Fragment: onStop").append(getScreenTag()).toString());
        super.onStop();
    }

    /**
     * Disposes the subscriptions and removes the ScreenTracker key before super runs, while the
     * view still exists.
     */
    @Override
    public void onDestroyView()
    {
        AppLogger.INSTANCE.log((new StringBuilder()).append("Screen View Fragment: onDestroyView").append(getScreenTag()).toString());
        clearDisposables();
        ScreenTracker.getInstance().remove(getUniqueKey());
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        AppLogger.INSTANCE.log((new StringBuilder()).append("Screen View Fragment: onDestroy").append(getScreenTag()).toString());
        super.onDestroy();
    }

    public String getTrackingName()
    {
        return null;
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        AppLogger.INSTANCE.logMessage(10, "onLowMemory", (new StringBuilder()).append("fragment = ").append(getScreenName()).toString());
    }

    @Override
    public void onResume()
    {
        super.onResume();
        AppLogger.INSTANCE.log((new StringBuilder()).append("Screen View Fragment: onResume").append(getScreenTag()).toString());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        AppLogger.INSTANCE.log((new StringBuilder()).append("Screen View Fragment: onViewCreated").append(getScreenTag()).toString());
    }

    /**
     * Forwards the click only when the host implements NavigationClickListener; otherwise nothing
     * happens.
     */
    @Override
    public void onNavigationClicked()
    {
        if(getActivity() instanceof NavigationClickListener)
            ((NavigationClickListener)getActivity()).onNavigationClicked();
    }

    public boolean isActivityDetached()
    {
        return !isActivityAlive();
    }

    public boolean isFragmentInactive()
    {
        return isActivityDetached();
    }

    /**
     * Combines isAdded and isRemoving with the activity cached in onCreate rather than a fresh
     * getActivity.
     */
    public boolean isActivityAlive()
    {
        if(isAdded() && !isRemoving())
        {
            if(activity != null && !activity.isFinishing())
                return true;
        }
        return false;
    }

    private void logFragmentOnTop()
    {
        Fragment fragment = FragmentNavigator.INSTANCE.getFragmentOnTop(this);
        if(fragment != null)
            AppLogger.INSTANCE.log((new StringBuilder()).append("Screen View Fragment: fragmentOnTop:").append(fragment.getClass().getSimpleName()).toString());
    }

    private String getScreenTag()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append(":");
        stringbuilder.append(getClass().getSimpleName());
        return stringbuilder.toString();
    }

    /** Screens send a screen view on start unless they return false. */
    public boolean shouldSendScreenView()
    {
        return true;
    }

    /** Tag of this screen's API calls, as the activity's. */
    public String getRequestTag()
    {
        return getScreenName();
    }

    public abstract String getScreenName();

    private void onBackClick(View view)
    {
        isBackPressHandled();
    }

    private void onTitleIconClick(View view)
    {
        isBackPressHandled();
    }

    public void clearDisposables()
    {
        disposables.dispose();
    }

    /**
     * Subscriptions added here are all disposed together in onDestroyView.
     */
    public void addDisposable(Subscription subscription)
    {
        disposables.add(subscription);
    }

    @Override
    public void animateSlideInRight()
    {
    }

    /** The screen has nothing to show: the generic error message. */
    public void showError() {
        showError(getString(R.string.message_error_occurred));
    }
}
