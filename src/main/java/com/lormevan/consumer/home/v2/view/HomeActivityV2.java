/*
 * Hosts the home screen: on creation it picks a layout by config, attaches the home fragment found
 * in that layout, builds the home presenter around one shared data source, API and state, and
 * registers the presenter as a lifecycle observer. Incoming intents, deep links from the Branch
 * session started in onStart, push and SMS payloads, and activity results are routed to the
 * presenter, the current fragment, a result navigator and the lazily created payment presenter. A
 * completed login sets a pending flag, which is drained at once if the activity reports being in
 * the foreground, or otherwise on the next onResume. A local broadcast receiver, registered in
 * onCreate and removed in onDestroy, refreshes the current fragment when a booking update arrives.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.genericscreen.base.GenericViewModelSupportedFragment;
import com.lormevan.consumer.home.v2.presenters.HomePresenterV2;
import com.lormevan.consumer.home.v3.view.HomeFragmentV3;
import com.lormevan.consumer.payament.listeners.PaymentVerificationNotifier;
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter;
import com.lormevan.consumer.payament.v2.viewmodel.IPaymentPresenterV2;

import java.util.UUID;

import org.json.JSONObject;

import unnamed.PresenterState;
import unnamed.PaymentPresenterFactory;
import unnamed.HomeCallbacks;
import unnamed.FeatureFlags;
import unnamed.PaymentHost;
import unnamed.BackgroundTasks;
import unnamed.PermissionUtils;
import unnamed.RemoteConfigProvider;
import com.lormevan.consumer.activity.BaseActivity;
import unnamed.RemoteFlags;
import unnamed.IntentEvent;
import unnamed.SessionManager;
import unnamed.RequestParams;
import unnamed.StringUtils;
import unnamed.MarketoTracker;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.AnalyticsTracker;
import unnamed.PendingActionProcessor;
import unnamed.BuildFlags;
import unnamed.AppConfig;
import unnamed.HomePresenter;
import unnamed.HomeDataSource;
import unnamed.DebugLog;
import unnamed.Analytics;
import unnamed.AppLoadTracker;
import unnamed.LocationHelper;
import unnamed.ResultNavigator;
import unnamed.IntentResultReceiver;
import unnamed.ScreenTracker;
import unnamed.ExperimentConfig;
import unnamed.UrlEncoder;
import unnamed.PresenterDeps;
import unnamed.HomeApi;
import unnamed.LocationService;
import io.branch.referral.BranchError;
import unnamed.DeepLinkHelper;
import unnamed.UriUtils;

public class HomeActivityV2 extends BaseActivity implements HomeCallbacks, PaymentHost {
    public LocationHelper locationHelper;
    public GenericViewModelSupportedFragment currentFragment;
    public HomePresenter presenter;
    /**
     * Set by onLoginCompleted and cleared by processPendingAction, so each login's pending work
     * runs once, whether it is triggered directly or from onResume.
     */
    public boolean pendingLoginAction;
    /**
     * Created in onCreate; it receives the outcomes of requests 102 and 103 in onActivityResult.
     */
    public ResultNavigator resultNavigator;
    /**
     * Created lazily by ensurePaymentPresenter and null until a payment accessor is called, so
     * result and intent forwarding skip it until then.
     */
    public IAttachablePaymentPresenter paymentPresenter;
    public AppLoadTracker appLoadTracker = new AppLoadTracker();
    public AnalyticsTracker analyticsTracker;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means no hint has
     * been shown yet.
     */
    public long lastBackPressTime = 0L;
    /**
     * Reacts only to booking updates whose status extra is 2, and asks the current fragment to
     * refresh. The feedback action it is also registered for has no effect, and neither does a
     * missing status, which defaults to -1.
     */
    public final BroadcastReceiver bookingUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts can arrive while the activity is being torn down, so no fragment work is
            // done then.
            if (HomeActivityV2.this.isFinishingOrDestroyed()) {
                return;
            }
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                if (action.equals("action_booking_update") && 2 == intent.getIntExtra("status_key", -1)
                        && HomeActivityV2.getCurrentFragment(HomeActivityV2.this) != null) {
                    ((HomeFragmentContract) HomeActivityV2.getCurrentFragment(HomeActivityV2.this)).onVisibleAgain();
                }
            }
        }
    };

    /**
     * Uses the process-local broadcast manager, so only broadcasts sent through it reach the
     * receiver; onDestroy unregisters it.
     */
    private void registerBroadcastReceivers() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("instay_feedback_submitted");
        intentFilter.addAction("action_booking_update");
        broadcastManager.registerReceiver(this.bookingUpdateReceiver, intentFilter);
    }

    @Override
    public void refreshCurrentFragment() {
        if (this.currentFragment != null) {
            ((HomeFragmentContract) this.currentFragment).setupBottomNav();
        }
    }

    @Override
    public void reloadFragment() {
        if (this.currentFragment != null) {
            ((HomeFragmentContract) this.currentFragment).onVisibleAgain();
        }
    }

    /**
     * Records the login for processPendingAction; when the activity is not in the foreground, the
     * flag waits for onResume.
     */
    public void onLoginCompleted() {
        this.pendingLoginAction = true;
        if (this.isInForeground()) {
            this.processPendingAction();
        }
    }

    /**
     * Creates the payment presenter on first use and reuses it after that.
     */
    public final void ensurePaymentPresenter() {
        if (this.paymentPresenter == null) {
            this.paymentPresenter = PaymentPresenterFactory.create(this);
        }
    }

    /**
     * Callback for the Branch session. Errors are ignored. A path is read first from the
     * Android-specific key and then from the generic key. If the link has neither key, the first
     * referring params are used only while the handled flag is unset, and the flag is then set in
     * the background; after that the presenter receives a null path.
     */
    public final void handleBranchDeeplink(JSONObject referringParams, BranchError error) {
        if (this.isFinishingOrDestroyed()) {
            return;
        }
        if (error == null) {
            String path = null;
            if (!referringParams.has("$android_deeplink_path") && !referringParams.has("$deeplink_path")) {
                // Without a path in the link, the stored referring params are used only once
                if (!FeatureFlags.isBranchLinkHandled()) {
                    BackgroundTasks.getInstance().execute(() -> markBranchLinkHandled());
                    referringParams = io.branch.referral.Branch.getInstance().getFirstReferringParams();
                } else {
                    referringParams = null;
                }
            }

            if (referringParams != null) {
                // optString returns an empty string for a missing key, so an empty Android path
                // falls back to the generic key.
                path = referringParams.optString("$android_deeplink_path");
                if (StringUtils.isEmpty(path)) {
                    path = referringParams.optString("$deeplink_path");
                }
            }

            // Runs on every callback without an error, including with a null path.
            this.presenter.handleDeepLinkPath(path);
        }
    }

    /**
     * The flag is cleared before processing, so a repeated call, for example from onResume, does
     * nothing.
     */
    public final void processPendingAction() {
        if (this.pendingLoginAction) {
            this.pendingLoginAction = false;
            (new PendingActionProcessor()).process(this);
        }
    }

    /**
     * Acts only when the build flag is on. A non-empty payload extra is opened as a deep link and
     * tracked as a push click; otherwise the intent's data URI is only tracked, as an SMS click,
     * and is not opened.
     */
    public final void handlePushIntent(Intent intent) {
        if (BuildFlags.enabled && intent != null) {
            String payload = intent.getStringExtra("payload");
            if (!StringUtils.isEmpty(payload)) {
                Uri uri = Uri.parse(payload);
                DeepLinkHelper.handleDeepLink(this, uri);
                this.trackMarketoCampaign(uri, "c_click_push");
            } else {
                this.trackMarketoCampaign(intent.getData(), "c_click_SMS");
            }
        }
    }

    /**
     * A fragment that is not HomeFragmentV3 is cast to HomeFragmentV2, which throws
     * ClassCastException for any other type. A null fragment leaves the field unchanged.
     */
    public final void attachHomeFragment(Fragment fragment) {
        if (fragment != null) {
            if (fragment instanceof HomeFragmentV3) {
                this.currentFragment = (HomeFragmentV3) fragment;
            } else {
                this.currentFragment = (HomeFragmentV2) fragment;
            }
        }
    }

    /**
     * The presenter and its deps share one data source, API and state instance. As a lifecycle
     * observer it follows the activity until onDestroy removes it, and the launching intent is
     * passed to it last.
     */
    public final void initPresenter() {
        HomeApi homeApi = new HomeApi(this);
        HomeDataSource homeDataSource = new HomeDataSource(this);
        PresenterState state = new PresenterState();
        ScreenTracker screenStartEventHandler = new ScreenTracker(this, this.getScreenName());
        PresenterDeps deps = new PresenterDeps(this.getScreenName(), homeDataSource, homeApi, state, this);
        this.presenter = new HomePresenterV2(homeDataSource, homeApi, this, state, deps, screenStartEventHandler, this.analyticsTracker);
        this.getLifecycle().addObserver(this.presenter);
        Intent intent = this.getIntent();
        if (intent != null) {
            this.presenter.onIntentReceived(new IntentEvent(intent));
        }
    }

    /**
     * Tracks a campaign click only when the tracker is enabled and the URI carries both ID query
     * parameters. The four utm values are set first, each null if absent, then the tracker's
     * params are encoded and sent under the given source name.
     */
    public final void trackMarketoCampaign(Uri urii, String source) {
        if (urii != null && MarketoTracker.getInstance().isEnabled()) {
            String templateId = urii.getQueryParameter("templateId");
            String marketoId = urii.getQueryParameter("marketoName");
            if (!TextUtils.isEmpty(templateId) && !TextUtils.isEmpty(marketoId)) {
                MarketoTracker.getInstance().setUtmSource(urii.getQueryParameter("utm_source"));
                MarketoTracker.getInstance().setUtmContent(urii.getQueryParameter("utm_content"));
                MarketoTracker.getInstance().setUtmMedium(urii.getQueryParameter("utm_medium"));
                MarketoTracker.getInstance().setUtmCampaign(urii.getQueryParameter("utm_campaign"));
                RequestParams params = MarketoTracker.getInstance().getParams();
                params.put("templateId", templateId);
                params.put("marketoName", marketoId);
                String urlParams = UrlEncoder.encode(params);
                MarketoTracker.getInstance().trackEvent(source, urlParams);
            }
        }
    }

    /**
     * For request 102, RESULT_OK (-1) makes the navigator proceed and any other code completes it
     * with false. Request 103 completes it with true and finishes the activity, and 1028 starts
     * the location service when the permission extra is true. Every result is also passed to the
     * payment controller if one exists, and on RESULT_OK with data to a HomeFragmentV3 as a search
     * result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 102:
                switch (resultCode) {
                    case -1:
                        this.resultNavigator.proceed();
                        break;
                    default:
                        this.resultNavigator.complete(false);
                }
                break;
            // Completes whatever the result code is.
            case 103:
                this.resultNavigator.complete(true);
                this.finish();
                break;
            case 1028:
                if (resultCode == -1 && data.getBooleanExtra("permission granted", false)) {
                    this.startLocationService();
                }
        }

        IPaymentPresenterV2 paymentPresenterV2 = this.paymentPresenter;
        if (paymentPresenterV2 != null) {
            paymentPresenterV2.getPaymentController().onActivityResult(requestCode, resultCode, data);
        }

        if (resultCode == -1 && data != null && this.currentFragment instanceof HomeFragmentV3) {
            ((HomeFragmentV3) this.currentFragment).handleSearchResult(data);
        }
    }

    /**
     * The fragment gets the first chance to consume the press. Otherwise a press within 3700 ms of
     * the last hint exits: after a hint at t=10000 ms, a press before 13700 ms exits, while a
     * later press shows the hint again and resets the timer.
     */
    @Override
    public void onBackPressed() {
        if (this.currentFragment.onBackPressed()) {
            return;
        }
        // A second press within the interval leaves the screen
        if (this.lastBackPressTime + 3700L > System.currentTimeMillis()) {
            super.onBackPressed();
            return;
        }
        this.lastBackPressTime = System.currentTimeMillis();
        Toast.makeText(this, R.string.msg_double_back_press, Toast.LENGTH_LONG).show();
        this.presenter.onBackPressed();
    }

    /**
     * The trace calls come before super.onCreate, so the measured stages include it. The layout
     * must be set before the fragment lookup, and the presenter must exist before setup and
     * loadData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Analytics.get().resumeTrace("oyo_app_load_v2");
        Analytics.get().addStage("oyo_app_load_v2", "stage_home_page", 1, 1);
        Analytics.get().startTrace("oyo_home_page_load_v2");
        super.onCreate(savedInstanceState);
        if (AppConfig.getInstance().isHomeV3Enabled()) {
            this.setContentView(R.layout.activity_home_v3_layout);
        } else {
            this.setContentView(R.layout.activity_home_v2_layout);
        }

        this.resultNavigator = new ResultNavigator(this);
        // App load is tracked only for a logged-in, unverified user, with a new random id on each
        // creation.
        if (BuildFlags.enabled && SessionManager.isLoggedIn() && !SessionManager.getInstance().isVerified()) {
            this.appLoadTracker.track(this, "" + SessionManager.getInstance().getUserId(), UUID.randomUUID().toString());
        }

        this.handlePushIntent(this.getIntent());
        Fragment homeFragment = this.getSupportFragmentManager().findFragmentById(R.id.home_page_fragment);
        this.attachHomeFragment(homeFragment);
        if (UriUtils.isDeeplink(this.getIntent().getData())) {
            pendingDeepLinkUri = this.getIntent().getData();
        }

        this.initPresenter();
        this.registerBroadcastReceivers();
        boolean hasLocationPermission = RemoteConfigProvider.getInstance().isLocationPermissionGranted();
        this.presenter.setup(SessionManager.getInstance().getUserState(), hasLocationPermission);
        this.presenter.loadData();

        // Errors from the optional location fetch are logged and do not stop creation.
        try {
            if (!RemoteFlags.instance.isDisabled() && ExperimentConfig.instance.isLocationFetchEnabled()) {
                this.locationHelper.fetchIfEnabled();
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    /**
     * Undoes the registrations made in onCreate, so the receiver and the presenter do not outlive
     * the activity.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.bookingUpdateReceiver);
        this.getLifecycle().removeObserver(this.presenter);
        super.onDestroy();
    }

    /**
     * Handles intents delivered to the running activity. A deep link URI is kept, then the
     * presenter, the payment controller if it exists, and push handling each receive the intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        if (UriUtils.isDeeplink(intent.getData())) {
            pendingDeepLinkUri = intent.getData();
        }

        this.presenter.onIntentReceived(new IntentEvent(intent));
        IPaymentPresenterV2 paymentPresenterV2 = this.paymentPresenter;
        if (paymentPresenterV2 != null) {
            paymentPresenterV2.getPaymentController().onNewIntent(intent);
        }

        this.handlePushIntent(intent);
    }

    /**
     * Request 133 with every permission granted starts the location service and stops it again
     * right away; other codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 133:
                if (PermissionUtils.allGranted(grantResults)) {
                    this.startLocationService();
                    this.stopLocationService();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Runs any login action that arrived while the activity was in the background.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.processPendingAction();
    }

    /**
     * The Branch session starts only when the build flag is off, the same flag that enables push
     * handling.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!BuildFlags.enabled && this.getIntent() != null) {
            HomeActivityV2 activity = this;
            io.branch.referral.Branch.getInstance(this).initSession(
                    (referringParams, error) -> activity.handleBranchDeeplink(referringParams, error),
                    this.getIntent().getData(), this);
        }
    }

    /**
     * Creates the payment presenter on demand, so callers never receive null.
     */
    @Override
    public IAttachablePaymentPresenter getPaymentPresenter() {
        this.ensurePaymentPresenter();
        return this.paymentPresenter;
    }

    /**
     * Returns false without creating the presenter when none exists yet.
     */
    public boolean isPaymentPending() {
        IAttachablePaymentPresenter presenter = this.paymentPresenter;
        if (presenter == null) {
            return false;
        }
        return presenter.isPaymentInProgress();
    }

    /**
     * Static accessor used by the broadcast receiver.
     */
    public static GenericViewModelSupportedFragment getCurrentFragment(HomeActivityV2 activity) {
        return activity.currentFragment;
    }

    /**
     * Records that the stored referring params have been used; handleBranchDeeplink runs it off
     * the main thread.
     */
    public static void markBranchLinkHandled() {
        FeatureFlags.setBranchLinkHandled(true);
    }

    /**
     * Creates the payment presenter first if needed.
     */
    @Override
    public IntentResultReceiver getPaymentHandler() {
        return this.getPaymentPresenter().getPaymentController();
    }

    @Override
    public void onUserLoggedIn(User user) {
        this.onLoginCompleted();
    }

    @Override
    public void showMessage(String message) {
        showSnackbar(message);
    }

    @Override
    public String getScreenName() {
        return "Home Page";
    }

    public final void startLocationService() {
        LocationService.start();
    }

    public final void stopLocationService() {
        LocationService.stop();
    }

    @Override
    public PaymentVerificationNotifier getPaymentVerificationNotifier() {
        return this.getPaymentPresenter();
    }
}
