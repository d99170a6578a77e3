/*
 * Base activity that wires toolbars into inflated layouts, routes toolbar navigation clicks to a
 * guarded back press, and wraps fragment transactions with fixed animation sets and commit styles.
 * One alert dialog, one loading dialog and one snackbar or toaster are created lazily per screen
 * and reused, and the dialog helpers do nothing once the activity is finishing or destroyed.
 * Lifecycle callbacks leave logger breadcrumbs, report the subclass's getScreenName to analytics
 * when shouldTrackScreen allows, run a shake detector from onResume to onPause, and release held
 * subscriptions on destroy. The popupState field runs a small state machine for the generic popup:
 * loadGenericPopup fetches a popup for a slot, Glide preloads its image, showGenericPopupDialog
 * shows it in a bottom sheet, and dismissing that sheet opens the way for the next load.
 */
package com.lormevan.consumer.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.UtmParams;
import com.lormevan.consumer.api.model.GenericPopup;
import com.lormevan.consumer.api.model.GenericPopupAction;
import com.lormevan.consumer.core.ga.models.AnalyticsEvent;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.OyoToolbar;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.AlertDialog;
import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.ApsalarTracker;
import unnamed.AppLogger;
import unnamed.BackNavigable;
import unnamed.BottomSheetDialog;
import unnamed.BuildFlags;
import unnamed.ColorUtils;
import unnamed.CommonUtils;
import unnamed.CompositeDisposable;
import unnamed.DebugLog;
import unnamed.FeatureFlags;
import unnamed.FragmentNavigator;
import unnamed.GlideApp;
import unnamed.LoadingDialog;
import unnamed.LocaleHelper;
import unnamed.NavigationClickListener;
import unnamed.PopupManager;
import unnamed.ResourceUtils;
import unnamed.ScreenInfoBuilder;
import unnamed.ScreenState;
import unnamed.ScreenTracker;
import unnamed.SessionTracker;
import unnamed.ShakeDetector;
import unnamed.Snackbar;
import unnamed.Subscription;
import unnamed.Toaster;
import unnamed.ViewHelper;

/**
 * Base For Activities
 */

public abstract class BaseActivity extends AppCompatActivity  implements NavigationClickListener, BackNavigable {

    /**
     * Custom toolbar found by id in initToolbar; it stays null in layouts without it, and
     * setToolbarTitle uses it only when there is no support action bar.
     */
    public OyoToolbar oyoToolbar;

    /**
     * Set in initToolbarAndLayout only when the view with id toolbar is a Toolbar;
     * setToolbarBackground, setToolbarTitleColor and setToolbarElevation use it without a null
     * check, so they need a layout that has that Toolbar.
     */
    public Toolbar toolbar;

    /**
     * Created by the first showAlertWithOptions call and reused afterwards, so that first call
     * fixes its cancel settings.
     */
    public AlertDialog alertDialog;

    /**
     * Lazily created by showLoading and shared by every progress and loading helper on this
     * screen.
     */
    public LoadingDialog loadingDialog;

    /**
     * context, self and activity all hold this same activity instance.
     */
    public final Context context;

    public final BaseActivity self;

    public final BaseActivity activity = this;

    /**
     * Only one of snackbar or toaster gets built, depending on useSnackbar, and it is reused for
     * each later message.
     */
    public Snackbar snackbar;

    public Toaster toaster;

    /**
     * Popup being loaded or shown; cleared when its dialog is dismissed or when it lacks metaData.
     */
    public GenericPopup genericPopup;

    /**
     * Holds one of the NONE to POPUP_DISMISSED constants declared near the end of the class; the
     * constructor starts it at NONE (0).
     */
    public int popupState; // state of the generic popup image

    /**
     * Filled from CommonUtils only when a Toolbar is found; it stays 0 otherwise.
     */
    public int toolbarHeight;

    /**
     * Computed in onCreate from the layout direction; applyBackTransition uses it to mirror its
     * slide directions.
     */
    public boolean isRtl = false;

    /** A deep link that waits for the user to sign in. */
    public android.net.Uri pendingDeepLinkUri;

    /**
     * Subscriptions added through addDisposable; disposeDisposables releases them in onDestroy,
     * before super.onDestroy.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Each detected shake is forwarded to onShakeDetected, which subclasses may override.
     */
    private final ShakeDetector shakeDetector = new ShakeDetector(new ShakeDetector.ShakeListener() {
        @Override
        public void onShake() {
            onShakeDetected();
        }
    });

    /**
     * Read once when the activity is constructed: modern UI shows messages in a Snackbar, legacy
     * UI in a Toaster.
     */
    public boolean useSnackbar = !AppConfig.getInstance().useLegacyUi();

    /**
     * Sets the self-references before any lifecycle callback runs, and starts the popup state
     * machine at NONE.
     */
    public BaseActivity() {
        super();
        this.self = this;
        this.context = this;
        this.popupState = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.debug("Oyo Base Activity", ":: " + getClass().getSimpleName());
        // Copies AppConfig's legacy flag into ViewHelper each time a screen is created.
        ViewHelper.setModernUi(!AppConfig.getInstance().useLegacyUi());

        this.isRtl = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // Lifecycle breadcrumbs share the prefix "Screen View Activity:" and end with
        // getActivityTag, so the log reads as a trail of screen transitions.
        AppLogger.INSTANCE.leaveBreadcrumb("Screen View Activity: onCreate" + getActivityTag());
        // logs the fragment on top whenever the back stack changes
        getSupportFragmentManager().addOnBackStackChangedListener(() -> logFragmentOnTop());
        // getSupportActionBar can be null under a theme without an action bar, hence the check
        // before hiding it.
        if (!showsActionBar() && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    /** Screens that draw their own header return false, and the window's action bar is hidden. */
    protected boolean showsActionBar() {
        return true;
    }

    /**
     * Replaces the container's fragment with no back stack entry; a plain commit throws
     * IllegalStateException when called after the activity has saved its state, unlike the
     * state-loss commits used by addFragment.
     */
    @Deprecated
    public void replaceFragment(BaseFragment baseFragment, int containerViewId) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerViewId, baseFragment);
        fragmentTransaction.commit();
    }

    /**
     * Adds the fragment to the activity in the given container
     */
    public void addFragment(BaseFragment baseFragment, int containerViewId) {
        // disallowAddToBackStack makes any addToBackStack call on this transaction throw;
        // commitAllowingStateLoss lets the add run even after state is saved, though the change
        // can then be lost if the activity is restored.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(containerViewId, baseFragment);
        fragmentTransaction.disallowAddToBackStack().commitAllowingStateLoss();
    }

    /**
     * Removes the provided fragment from activity
     */
    public void removeFragment(BaseFragment baseFragment) {
        getSupportFragmentManager().beginTransaction().remove(baseFragment).commitAllowingStateLoss();
    }

    /**
     * Replaces the container's current fragment and uses backStackStr as both the fragment tag and
     * the back stack name, so findFragmentByTag and popBackStack can take the same string. Custom
     * animations run in order: enter, exit, pop-enter, pop-exit.
     */
    public void addFragmentWithAnimation(BaseFragment baseFragment, int containerViewId,
                                            boolean animate, boolean addBackstack, String backStackStr) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (animate) {
            fragmentTransaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit,
                    R.anim.fragment_pop_back_in, R.anim.fragment_pop_out);
        }
        fragmentTransaction.replace(containerViewId, baseFragment, backStackStr);
        if (addBackstack) {
            fragmentTransaction.addToBackStack(backStackStr);
        }
        fragmentTransaction.commit();
    }

    public void addFragmentNoBackstack(BaseFragment baseFragment, int containerViewId,
                                          boolean animate, String tag) {
        // Same replace as addFragmentWithAnimation, but never put on the back stack and committed
        // allowing state loss, so back does not return to the replaced fragment.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (animate) {
            fragmentTransaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit,
                    R.anim.fragment_pop_back_in, R.anim.fragment_pop_out);
        }
        fragmentTransaction.replace(containerViewId, baseFragment, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Animates the fragment in vertically from bottom and optionally adds it to the backstack
     */
    public void showFragmentSlideUp(BaseFragment baseFragment, int containerViewId,
                                       boolean addBackstack, String backStackStr) {
        // The fragment enters from the bottom and leaves to the bottom when popped; it is added
        // without a tag.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.fragment_exit,
                R.anim.fragment_pop_back_in, R.anim.slide_out_to_bottom);

        fragmentTransaction.replace(containerViewId, baseFragment);
        if (addBackstack) {
            fragmentTransaction.addToBackStack(backStackStr);
        }
        fragmentTransaction.commit();
    }

    /**
     * Push fragment with an animation
     */
    public void pushFragmentSlideRight(BaseFragment baseFragment, int containerViewId, boolean animate,
                                          boolean addToBackStack, String backStackStr) {

        // Adds on top of the existing fragment instead of replacing it, so the one beneath stays
        // in the container; the tag is the fragment's tracking name, while backStackStr names only
        // the back stack entry.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (animate) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_right,
                    R.anim.fragment_pop_back_in, R.anim.fragment_pop_out);
        }
        fragmentTransaction.add(containerViewId, baseFragment, baseFragment.getTrackingName());
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(backStackStr);
        }
        fragmentTransaction.commit();
    }

    /**
     * Push fragment with an animation
     */
    public void pushFragmentSlideRightCommitNow(BaseFragment baseFragment, int containerViewId, boolean animate,
                                                   boolean addToBackStack, String backStackStr) {

        // Differs from pushFragmentSlideRight only in tagging with backStackStr and committing
        // with commitAllowingStateLoss, which still runs asynchronously.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (animate) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_right,
                    R.anim.fragment_pop_back_in, R.anim.fragment_pop_out);
        }
        fragmentTransaction.add(containerViewId, baseFragment, backStackStr);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(backStackStr);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Push fragment with an vertical animation
     */
    public void pushFragmentSlideUp(BaseFragment baseFragment, int containerViewId,
                                       boolean addBackstack, String backStackStr) {
        // Only the new fragment moves: the fragment beneath uses no_animation on both push and
        // pop.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.no_animation,
                R.anim.no_animation, R.anim.slide_out_to_bottom);
        fragmentTransaction.add(containerViewId, baseFragment, baseFragment.getTrackingName());
        if (addBackstack) {
            fragmentTransaction.addToBackStack(backStackStr);
        }

        fragmentTransaction.commit();
    }

    /**
     * Tries the intent first and falls back to its data URI only when that returns null; a null
     * result means neither source gave params.
     */
    public UtmParams parseUtmParams(Intent intent) {
        UtmParams params = UtmParams.parse(intent);
        if (params == null && intent.getData() != null) {
            params = UtmParams.parse(intent.getData());
        }
        return params;
    }

    /**
     * Every layout set by resource id gets toolbar wiring; a screen without a toolbar can call
     * setLayoutWithToolbar(id, false) instead.
     */
    @Override
    public void setContentView(int layoutResID) {
        setLayoutWithToolbar(layoutResID, true);
    }

    public void setLayoutWithToolbar(int layoutResID, boolean attachToolbar) {
        // The layout must be inflated before initToolbarIfNeeded, because both toolbar lookups use
        // findViewById.
        super.setContentView(layoutResID);
        initToolbarIfNeeded(attachToolbar);
    }

    /**
     * View counterpart of setLayoutWithToolbar; setContentView(View) itself is not overridden, so
     * calling it directly skips the toolbar wiring.
     */
    public void setViewWithToolbar(View view, boolean attachToolbar) {
        super.setContentView(view);
        initToolbarIfNeeded(attachToolbar);
    }

    public final void initToolbarIfNeeded(boolean attachToolbar) {
        if (attachToolbar) {
            // The standard Toolbar and the custom toolbar are looked up independently, and either
            // may be missing from the layout.
            initToolbarAndLayout();
            initToolbar();
        }
    }

    /**
     * Finds the custom toolbar and set up the toolbar bar
     */
    public void initToolbar() {
        oyoToolbar = findViewById(R.id.oyo_toolbar);
        // Layouts without the custom toolbar skip this; otherwise its navigation click reaches
        // onNavigationClicked through the listener set here.
        if (oyoToolbar != null) {
            oyoToolbar.setNavigationClickListener(this);
            oyoToolbar.setNavigationTypeBack();
        }
    }

    /**
     * Returns null until initToolbarAndLayout finds a Toolbar.
     */
    public ViewGroup getToolbar() {
        return toolbar;
    }

    public void initToolbarAndLayout() {
        View view = this.findViewById(R.id.toolbar);
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.toolbar_layout);
        // In modern UI the collapsing layout's own title is turned off, leaving the title to the
        // toolbar.
        if (!AppConfig.getInstance().useLegacyUi() && collapsingToolbarLayout != null) {
            collapsingToolbarLayout.setTitleEnabled(false);
        }
        if (view instanceof Toolbar) {
            toolbar = (Toolbar) view;

            // Title colour is applied before the toolbar becomes the support action bar; the font
            // pass then covers the toolbar's direct child text views.
            setToolbarTitleColor(R.color.asphalt_minus_3);
            setSupportActionBar(toolbar);
            applyToolbarFont();
            updateNavigationIcon(false);
            // Navigation clicks go through navigationButtonClickHandler, which a subclass can
            // override to handle the back arrow itself.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigationButtonClickHandler(v);
                }
            });
            toolbarHeight = CommonUtils.getToolbarHeight(getResources());
        }

    }

    /**
     * Hides the back arrow for screens started with the extra from_bottom_nav set to true, or when
     * the caller passes isTab true; for example, isTab false and no extra shows ic_back_arrow_16.
     * Without a Toolbar nothing changes.
     */
    public void updateNavigationIcon(boolean isTab) {
        boolean isFromBottomNavBar = false;
        if (getIntent() != null && getIntent().getExtras() != null) {
            isFromBottomNavBar = getIntent().getExtras().getBoolean("from_bottom_nav", false);
        }
        if (toolbar != null) {
            if (isFromBottomNavBar || isTab) {
                toolbar.setNavigationIcon(null);
            } else {
                toolbar.setNavigationIcon(R.drawable.ic_back_arrow_16);
            }
        }
    }

    public void navigationButtonClickHandler(View v) {
        // The isFinishing check stops repeated taps from starting another back press while the
        // activity is already closing.
        if (self != null && !isFinishing()) {
            onBackPressed();
        }
    }

    /**
     * adds action bar font to all text items in toolbars
     */
    public void applyToolbarFont() {
        if (toolbar == null)
            return;
        // Only direct children are scanned; text views nested inside child layouts keep their own
        // font.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View v = toolbar.getChildAt(i);
            if (v instanceof OyoTextView) {
                ViewHelper.applyFont(((OyoTextView) v));
            }
        }
    }

    /**
     * The Snackbar or Toaster is built on the first call against the content root, so its
     * background and style are set once; each later call only swaps the message and shows it
     * again.
     */
    public void showSnackbar(String msg) {
        if (useSnackbar) {
            if (snackbar == null) {
                snackbar = new Snackbar(getContentView(), msg, 0);
                snackbar.setBackgroundColor(ColorUtils.getColor(this, R.color.snackbar_light_red));
                snackbar.applyStyle();
            }
            snackbar.setMessage(msg);
            snackbar.show();
        } else {
            if (toaster == null) {
                toaster = new Toaster(context, getContentView(), 0);
            }
            toaster.setMessage(msg);
            toaster.show();
        }
    }

    /** Tells the user whether couple mode is now on or off. */
    public void showCoupleMode(boolean coupleMode) {
        showSnackbarRes(coupleMode ? R.string.couple_mode_on : R.string.couple_mode_off);
    }

    /**
     * getString resolves through this activity's context, which attachBaseContext wrapped with the
     * chosen locale.
     */
    public void showSnackbarRes(int msgRes) {
        showSnackbar(getString(msgRes));
    }

    /**
     * Root content frame of the window; snackbars, toasters and the setOverlayColor foreground all
     * attach to it.
     */
    public View getContentView() {
        return findViewById(android.R.id.content);
    }

    /**
     * Updates the title of the action bar, or of the custom toolbar when there is no action bar
     */
    public void setToolbarTitle(String title) {
        // Prefers the support action bar, which exists once initToolbarAndLayout has set the
        // Toolbar as the action bar; with neither that nor a custom toolbar, the title is dropped.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        } else {
            if (oyoToolbar != null) {
                oyoToolbar.setTitle(title);
            }
        }
    }

    /**
     * The resource-id title overloads all end in setToolbarTitle(String) after getString.
     */
    public void setToolbarTitle(int titleRes) {
        setToolbarTitleRes(titleRes);
    }

    public void setTitleText(String title) {
        setToolbarTitle(title);
    }

    public void setTitleResource(int titleRes) {
        setToolbarTitleRes(titleRes);
    }

    public void setToolbarTitleRes(int titleRes) {
        setToolbarTitle(getString(titleRes));
    }

    public void setToolbarBackground(@ColorRes int bgColor) {
        toolbar.setBackgroundColor(ColorUtils.getColor(this.context, bgColor));
    }

    public void setToolbarTitleColor(@ColorRes int titleColor) {
        toolbar.setTitleTextColor(ColorUtils.getColor(this.context, titleColor));
    }

    public void setToolbarSubtitle(String subtitle) {
        if (toolbar != null) {
            toolbar.setSubtitle(subtitle);
        }
    }

    /** Tints the toolbar's navigation icon with the given colour resource. */
    public void setNavigationIconColor(@ColorRes int colorRes) {
        if (toolbar == null || toolbar.getNavigationIcon() == null)
            return;
        // mutate gives this icon its own drawable state, so the tint does not spread to other
        // drawables loaded from the same resource.
        toolbar.getNavigationIcon().mutate().setTint(ColorUtils.getColor(this.context, colorRes));
    }

    /**
     * Does nothing without a Toolbar.
     */
    public void setNavigationIconRes(@DrawableRes int iconRes) {
        if (toolbar == null)
            return;
        toolbar.setNavigationIcon(iconRes);
    }

    /**
     * Mirrors the slides for right-to-left layouts: in a left-to-right layout the previous screen
     * comes in from the left and this one leaves to the right, and in right-to-left both
     * directions flip. Subclasses turn it off through isTransitionEnabled.
     */
    public void applyBackTransition() throws IllegalStateException {
        if (isTransitionEnabled()) {
            overridePendingTransition(isRtl ? R.anim.slide_in_from_right : R.anim.slide_in_from_left,
                    isRtl ? R.anim.slide_out_to_left : R.anim.slide_out_to_right);
        }
    }

    /**
     * Expects genericPopup with non-null metaData, which loadPopupImage and showPopupImage check
     * before calling. Builds a top-anchored sheet holding the popup image and at most one
     * call-to-action button, then records the show with PopupManager and analytics.
     */
    public final void showGenericPopupDialog(final Bitmap genericPopUpImage, boolean track) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setFullScreen(false);
        dialog.setMatchParentWidth(true);
        dialog.setGravity(Gravity.TOP);
        dialog.setOffsets(0, 0f);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setAnimationStyle(R.style.DialogFromBottomAnimation);
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.generic_popup, null);
        UrlImageView image = viewGroup.findViewById(R.id.image);
        // Height over width keeps the bitmap's aspect: an image 600 wide and 300 tall gives 0.5,
        // so the view is half as tall as it is wide.
        float imageRatio = genericPopUpImage.getHeight() / (float) genericPopUpImage.getWidth();
        image.setSizeRatio(imageRatio); //set to height / width to maintain ratio
        image.setImageBitmap(genericPopUpImage);
        //get cta
        OyoTextView cta = viewGroup.findViewById(R.id.cta);
        boolean validCta = false;
        final String name = genericPopup.name;
        // Only the first action becomes the button; with no actions the button container is hidden
        // and validCta stays false for the shown event.
        if (!CommonUtils.isNullOrEmpty(genericPopup.metaData.actions)) {
            final GenericPopupAction action = genericPopup.metaData.actions.get(0);
            final String url = action.url;
            final String title = action.title;
            final String screenName = genericPopup.metaData.screenName;
            validCta = true;
            cta.setText(title);
            // An action with no URL still shows its title, drawn in the dark text colour.
            if (TextUtils.isEmpty(url)) {
                cta.setTextColor(ResourceUtils.getColor(R.color.text_dark));
            }
            cta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name, title, URL and screen name were copied into locals when the sheet
                    // was built, so a click still reports this popup even after dismissal clears
                    // genericPopup.
                    CommonUtils.openUrl(BaseActivity.this, url);
                    AnalyticsEvent event = new AnalyticsEvent();
                    event.put(49, name);
                    event.put(107, title);
                    Analytics.trackEvent("Generic Popup", "CTA Click", screenName, event);
                }
            });
        } else {
            viewGroup.findViewById(R.id.cta_container).setVisibility(View.GONE);
            validCta = false;
        }
        // Marked shown before the sheet appears, so loadGenericPopup ignores new requests until
        // dismissal sets POPUP_DISMISSED.
        popupState = POPUP_SHOWN;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismissal lets the next loadGenericPopup call fetch a new popup, and tells
                // PopupManager that no popup is showing.
                popupState = POPUP_DISMISSED;
                genericPopup = null;
                PopupManager.getInstance().setPopupShowing(false);
            }
        });
        dialog.setContent(viewGroup);
        dialog.show();
        PopupManager.getInstance().setPopupShowing(true);
        // Only the image-loading path passes track true; showPopupImage passes false, so
        // PopupManager does not record those popups as shown.
        if(track) {
            PopupManager.getInstance().markShown(genericPopup.id);
        }
        // The shown event records whether a button was present, converted through
        // Analytics.toEventValue.
        AnalyticsEvent event = new AnalyticsEvent();
        event.put(49, genericPopup.name);
        event.put(107, Analytics.toEventValue(validCta));
        Analytics.trackEvent("Generic Popup", "Generic Popup Shown",
                genericPopup.metaData.screenName, event);
    }

    /**
     * Adds the dialog with no container; when addToBackStack is true the tag also names the back
     * stack entry, so popping that entry removes the dialog.
     */
    public void showDialogFragment(DialogFragment dialogFragment, boolean addToBackStack, String tag) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        fragmentTransaction.add(dialogFragment, tag);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }
        fragmentTransaction.commit();
    }

    /**
     * Appends hashCode to the class name, so instances of the same screen class get separate
     * ScreenTracker keys.
     */
    public String getInstanceTag() {
        return getClass().getSimpleName() + this.hashCode();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Screen tracking and the breadcrumb are both skipped when shouldTrackScreen is false.
        if(!shouldTrackScreen()) {
            return;
        }
        Analytics.trackScreen(getScreenName());
        AppLogger.INSTANCE.leaveBreadcrumb("Screen View Activity: onStart" + getActivityTag());
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLogger.INSTANCE.leaveBreadcrumb("Screen View Activity: onResume" + getActivityTag());
        // Started on each resume and stopped in onPause, so the sensor listener is held only while
        // the screen is resumed.
        shakeDetector.start((android.hardware.SensorManager) getSystemService(SENSOR_SERVICE));
    }

    @Override
    protected void onPause() {
        // The shake listener is stopped first, before the tracking work and super.onPause.
        shakeDetector.stop();
        if(shouldTrackScreen()) {
            AppLogger.INSTANCE.leaveBreadcrumb("Screen View Activity: onPause" + getActivityTag());
            // Each tracked pause marks the session inactive.
            SessionTracker.getInstance().setActive(false);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if(shouldTrackScreen()) {
            // Drops this instance's ScreenTracker entry, using the same key that getInstanceTag
            // builds.
            ScreenTracker.getInstance().remove(getInstanceTag());
            AppLogger.INSTANCE.leaveBreadcrumb("Screen View Activity: onDestroy" + getActivityTag());
        }
        // Held subscriptions are released before super.onDestroy tears the activity down.
        disposeDisposables();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        AppLogger.INSTANCE.leaveBreadcrumb("Screen View Activity: onStop" + getActivityTag());
        super.onStop();
    }

    public void setToolbarElevation() {
        toolbar.setElevation(ResourceUtils.getDimension(R.dimen.toolbar_elevation));
    }

    public void animateSlideInRight() {
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.no_animation);
    }

    public void animateSlideInBottom() {
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.no_animation);
    }

    /**
     * The leading colon separates the class name from the breadcrumb text: onStart in a class
     * named Foo logs "Screen View Activity: onStart:Foo".
     */
    public final String getActivityTag() {
        return ":" +  getClass().getSimpleName();
    }

    /** Tag of this screen's API calls, so they can be cancelled together. */
    public String getRequestTag() {
        return getScreenName();
    }

    /**
     * The one-argument form also clears the light-status-bar flag.
     */
    public void setStatusBarColor(int color) {
        setStatusBarColor(color, false);
    }

    /** color is a resolved colour value; lightStatusBar asks for dark status bar icons. */
    public void setStatusBarColor(int color, boolean lightStatusBar) {
        Window window = getWindow();
        // Only the light-status-bar bit changes; other system UI flags already on the decor view
        // are kept, so a decor with LAYOUT_STABLE set keeps it and gains or loses
        // LIGHT_STATUS_BAR.
        int visibility = window.getDecorView().getSystemUiVisibility();
        window.getDecorView().setSystemUiVisibility(lightStatusBar
                ? visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : visibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(color);
    }

    /**
     * A subclass returns false to stop applyBackTransition from overriding the default back
     * animation.
     */
    public boolean isTransitionEnabled() {
        return true;
    }

    public void animateSlideOutBottom() {
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_to_bottom);
    }

    public void animateNoEnterSlideOutRight() {
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_to_right);
    }

    @Override
    public void onBackPressed() {
       // If the back press or its transition throws IllegalStateException, the activity is
       // finished instead and that exception does not propagate.
       try {
            super.onBackPressed();
            applyBackTransition();
        } catch (IllegalStateException ex) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets later getIntent readers, such as updateNavigationIcon
        // and trackNotificationClick, see the newest launch instead of the first one.
        setIntent(intent);
    }

    /**
     * Reports only when is_notification is true and the title is non-empty; the type may be null
     * and is passed as it is.
     */
    public void trackNotificationClick() {
        Intent intent = getIntent();
        if (intent != null && intent.getBooleanExtra("is_notification", false)) {
            String title = intent.getStringExtra("notification_title");
            String type = intent.getStringExtra("notification_type");
            if (!TextUtils.isEmpty(title)) {
                Analytics.trackEvent("Push Notification", "Notification Clicked", type,
                        new AnalyticsEvent().put(49, title));
            }
        }
    }

    public void updateCurrentScreen() {
        // Writes a shared static field, so whichever screen called this last is the current screen
        // for every reader of ScreenState.
        ScreenState.current = new ScreenInfoBuilder().build(getScreenName());
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context here, before any resource is read, makes this activity's
        // strings and layouts use the stored language.
        super.attachBaseContext(LocaleHelper.wrapContext(newBase, LocaleHelper.getLanguage(newBase)));
    }

    /**
     * Shakes are listened for while the screen is resumed. With shake feedback on (the default),
     * a shake opens the feedback screen; a screen that uses shakes for its own job turns it off.
     */
    protected boolean isShakeFeedbackEnabled() {
        return true;
    }

    protected void onShakeDetected() {
        if (isShakeFeedbackEnabled()) {
            startActivity(new Intent(this, FeedbackActivity.class));
        }
    }

    /** App events go to the attribution SDK under the same gate as screen tracking. */
    protected boolean isEventLoggingEnabled() {
        return shouldTrackScreen();
    }

    protected void logAppEvent(String event) {
        ApsalarTracker.trackEvent(event);
    }

    /**
     * Release builds always track; debug builds track only when the screen-tracking feature flag
     * is on.
     */
    public boolean shouldTrackScreen() {
        return !BuildFlags.DEBUG || FeatureFlags.isScreenTrackingEnabled();
    }

    /**
     * Does nothing on layouts without an app_bar.
     */
    public void collapseAppBar() {
        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        if (appBarLayout == null) {
            return;
        }
        appBarLayout.setExpanded(false);
    }

    /**
     * This and the other isActivity and Destroyed helpers below all return isActivityDead: true
     * once the activity is finishing or destroyed.
     */
    public boolean isDetached() {
        return isActivityDead();
    }

    /** The tag that this screen's requests carry. */
    public String getSource() {
        return getRequestTag();
    }

    public void trackScreen(String screenName) {
        Analytics.trackScreen(screenName);
    }

    /** Screens opened from a push record the click; subclasses then route the push. */
    protected void handleNotificationIntent() {
        trackNotificationClick();
    }

    /**
     * Every progress alias routes to showLoading, showLoadingRes or dismissLoading, so one shared
     * loading dialog is behind them all.
     */
    public void showProgressMessage(String message) {
        showLoading(message);
    }

    public void showProgressMessage(int messageRes) {
        showLoadingRes(messageRes);
    }

    /** Dims the content with the colour, or clears the dim when show is false. */
    public void setOverlayColor(int color, boolean show) {
        View content = getContentView();
        if (content != null) {
            // A null foreground removes the overlay; color is a resolved colour value, not a
            // resource id.
            content.setForeground(show ? new android.graphics.drawable.ColorDrawable(color) : null);
        }
    }

    public boolean isInForeground() {
        // True only in the RESUMED state; a screen that is started but paused counts as not in the
        // foreground.
        return getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED);
    }

    public boolean isFinishingOrDestroyed() {
        return isActivityDead();
    }

    public void showProgressDialog() {
        showLoading(null);
    }

    public void showProgressDialog(String message) {
        showLoading(message);
    }

    public void showProgressDialog(int messageRes) {
        showLoadingRes(messageRes);
    }

    public void hideProgressDialog() {
        dismissLoading();
    }

    public void dismissProgressDialog() {
        dismissLoading();
    }

    public void hideLoadingDialog() {
        dismissLoading();
    }

    public void showProgress(String message) {
        showLoading(message);
    }

    public void showProgress(int messageRes) {
        showLoadingRes(messageRes);
    }

    public void hideProgress() {
        dismissLoading();
    }

    public boolean isActivityDestroyed() {
        return isActivityDead();
    }

    public boolean isDestroyedOrFinishing() {
        return isActivityDead();
    }

    public boolean isActivityFinished() {
        return isActivityDead();
    }

    /**
     * Guard used by the alert and loading helpers, so no dialog is shown on or dismissed from a
     * closing window.
     */
    public boolean isActivityDead() {
        return isFinishing() || isDestroyed();
    }

    public void showDefaultAlert() {
        showAlertMessage(null);
    }

    public void showAlertRes(int messageRes) {
        showAlertMessage(ResourceUtils.getString(messageRes));
    }

    /**
     * The alert helpers all reach showAlertWithOptions with cancellable true; defaultCancel is
     * false unless showAlertMessageWithOptions passes true.
     */
    public void showAlertMessage(String message) {
        showAlertMessageWithOptions(message, false);
    }

    public void showAlertMessageWithOptions(String message, boolean defaultCancel) {
        showAlertWithOptions(message, defaultCancel, true);
    }

    public void showAlertWithCallback(String message, AlertDialog.Callback callback) {
        showMessage(message, callback, 1000);
    }

    /**
     * The message goes to an alert only when one is already showing; otherwise, or if showing it
     * throws, callback.onDone runs at once. The callback must be non-null, and it is skipped only
     * when the activity is dead.
     */
    public void showMessage(String message, AlertDialog.Callback callback, int duration) {
        if (isActivityDead())
            return;
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.showMessage(message, callback, duration);
            } else {
                callback.onDone();
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.logException(e);
            //handle dialog not attached to window
            callback.onDone();
        }
    }

    /**
     * defaultCancel and cancellable take effect only when the dialog is first created; later calls
     * reuse it and change only the message. A dialog that is already visible is not shown again,
     * so repeated calls just update its text.
     */
    public void showAlertWithOptions(String message, boolean defaultCancel, boolean cancellable) {
        if (isActivityDead())
            return;
        try {
            if (alertDialog == null) {
                alertDialog = new AlertDialog(context, defaultCancel);
                alertDialog.setCanceledOnTouchOutside(cancellable);
                alertDialog.setCancelable(cancellable);
            }
            alertDialog.setMessage(message);
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.logException(e);
        }
    }

    /**
     * Keeps the dialog object so later alerts reuse it; only its visibility changes.
     */
    public void dismissAlert() {
        if (isActivityDead())
            return;
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.logException(e);
        }
    }

    public void showLoadingRes(int messageRes) {
        showLoading(getString(messageRes));
    }

    /**
     * The dialog can be cancelled with back but not by touching outside it; an empty or null
     * message leaves the previous text in place.
     */
    public void showLoading(String message) {
        if (isActivityDead())
            return;
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(context);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(true);
            }
            if (!TextUtils.isEmpty(message)) {
                loadingDialog.setMessage(message);
            }
            if(!loadingDialog.isShowing()){
                loadingDialog.show();
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.logException(e);
            //handle dialog not attached to window
        }
    }

    /**
     * Affects only the alert dialog, and only once it exists; the loading dialog keeps its own
     * setting.
     */
    public void setDialogCancelable(boolean cancelable) {
        if (alertDialog != null) {
            alertDialog.setCancelable(cancelable);
        }
    }

    /**
     * Skips silently when nothing is showing or the activity is dead.
     */
    public void dismissLoading() {
        if (isActivityDead())
            return;
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.logException(e);
        }
    }

    public void setWindowBackground(Drawable bg) {
        this.getWindow().setBackgroundDrawable(bg);
    }

    /**
     * Returns whatever fragment now occupies that container, or null when it is empty.
     */
    public Fragment findFragmentById(int containerId) {
        return getSupportFragmentManager().findFragmentById(containerId);
    }

    /**
     * Each subclass names its screen; the name feeds analytics, request tags, the recreate
     * breadcrumb and the memory log.
     */
    abstract protected String getScreenName();

    @Override
    public void recreate() {
        // A null screen name is logged as an empty string.
        AppLogger.INSTANCE.leaveBreadcrumb("recreating activity " + (getScreenName() == null ? "" : getScreenName()));
        try {
            // new Handler() binds to the calling thread's Looper, so recreate must run on a thread
            // that has one; posting lets the current message finish before the activity is
            // rebuilt.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    recreateDeferred();
                }
            });
        } catch (Exception e) {
            AppLogger.INSTANCE.logException(e);
        }
    }

    /**
     * Calls the framework recreate directly; calling the overridden recreate here would only post
     * again.
     */
    private void recreateDeferred() {
        super.recreate();
    }

    public void setStatusBarStyle(int color, boolean lightStatusBar, boolean layoutFullscreen) {
        // Unlike setStatusBarColor, color here is a resource id, resolved through ColorUtils.
        int barColor = ColorUtils.getColor(this, color);
        // Starts from zero, so all earlier system UI flags are replaced; the flags are distinct
        // bits, so XOR acts like OR, and fullscreen with a light bar gives LAYOUT_STABLE,
        // LAYOUT_FULLSCREEN and LIGHT_STATUS_BAR together.
        int visibility = 0;
        if (layoutFullscreen) {
            visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE ^ View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else {
            visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }

        Window window = getWindow();
        if (lightStatusBar) {
            window.getDecorView().setSystemUiVisibility(visibility ^ View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.getDecorView().setSystemUiVisibility(visibility);
        }
        window.setStatusBarColor(barColor);
    }

    @CallSuper
    public void onFragmentAttached(BaseFragment baseFragment) {

    }

    public void disposeDisposables() {
        disposables.dispose();
    }

    public void addDisposable(Subscription subscription) {
        disposables.add(subscription);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The log entry carries the screen name and the trim level received.
        AppLogger.INSTANCE.logMessage(10, "onTrimMemory", "activity = " + getScreenName() + "; level = " + level);
    }

    private void logFragmentOnTop() {
        // FragmentNavigator picks the top fragment; nothing is logged when there is none.
        Fragment fragmentOnTop = FragmentNavigator.INSTANCE.getTopFragment(this);
        if(fragmentOnTop != null) {
            AppLogger.INSTANCE.leaveBreadcrumb("Screen View Activity: fragmentOnTop" + fragmentOnTop.getClass().getSimpleName());
        }
    }

    /*-- Generic Popup GROUP START --*/
    private static final int NONE = 0;
    /**
     * popupState values: NONE before any load, LOADING while Glide fetches, FAILED after a failed
     * fetch, POPUP_SHOWN while the sheet is up, POPUP_DISMISSED after it closes.
     */
    private static final int LOADING = 1;
    private static final int FAILED = 2;

    private static final int POPUP_SHOWN = 3;
    private static final int POPUP_DISMISSED = 4;

    /**
     * Fetches a new popup for the slot only in NONE or POPUP_DISMISSED; in FAILED it retries the
     * same popup's image; in LOADING or POPUP_SHOWN it does nothing, so calls made during a load
     * or while a popup is shown are ignored.
     */
    public void loadGenericPopup(String slot) {
        if (popupState == NONE || popupState == POPUP_DISMISSED) {
            genericPopup = PopupManager.getInstance().getPopup(slot);
            loadPopupImage();
        } else if (popupState == FAILED && genericPopup != null) {
            loadPopupImage();
        }
    }

    public final void loadPopupImage() {
        // A missing popup or metaData clears genericPopup and leaves popupState as it was, so a
        // later call in NONE or POPUP_DISMISSED can try again.
        if (genericPopup == null || genericPopup.metaData == null) {
            genericPopup = null;
            return;
        }
        popupState = LOADING; // indicates that no need to initiate request again
        //load image
        GlideApp.with(this).asBitmap()
                .load(genericPopup.metaData.imageUrl)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // A failure that arrives after the activity has died leaves the state at
                        // LOADING.
                        if (isActivityDead()) {
                            return true;
                        }
                        // FAILED lets the next loadGenericPopup call retry this popup's image.
                        popupState = FAILED;
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // The popup may have been cleared, or the screen closed, while the image
                        // loaded; in that case nothing is shown and the popup is dropped.
                        if (isActivityDead() || genericPopup == null || genericPopup.metaData == null) {
                            genericPopup = null;
                        } else {
                            showGenericPopupDialog(resource, true);
                        }
                        return true; // signal target that it does not need to set the bitmap. this is handled in the callback.
                    }
                }).override(-1, -1)
                .preload();
    }

    /**
     * Shows a bitmap the caller already has, with no Glide fetch, and does not mark the popup as
     * shown in PopupManager.
     */
    public final void showPopupImage(Bitmap bitmap) {
        if (genericPopup == null || genericPopup.metaData == null) {
            genericPopup = null;
            return;
        }
        showGenericPopupDialog(bitmap, false);
    }

    public void showGenericPopup(GenericPopup genericPopup) {
        // Replaces any current popup and shows it with the bundled im_thank_you image; the popup's
        // own image URL is not fetched.
        this.genericPopup = genericPopup;
        showPopupImage(ResourceUtils.getBitmap(R.drawable.im_thank_you));
    }

    /** Generic Popup GROUP END **/

    /**
     * Custom back press listener. It is invoked by back button.
     */
    @Override
    public void onNavigationClicked() {
        // Custom-toolbar version of navigationButtonClickHandler, with the same check that the
        // activity is not already finishing.
        if (self != null && !isFinishing()) {
            onBackPressed();
        }
    }
}
