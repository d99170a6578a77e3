/*
 * Entry screen that starts the tag manager, attribution, analytics and push registration, then
 * routes the user onward once the version check answers. onCreate registers a receiver and
 * requests the version config. The receiver records whether the version is valid and calls
 * launchApp, which runs at most once, logs the launch and sends a logged-in user home and anyone
 * else to onboarding or the get-started screen. Outside production mode, launchApp first needs a
 * stored debug base API URL and shows an edit form when none exists. Load metrics begun in
 * onCreate are ended in onStop if no launch happened.
 */
package com.lormevan.consumer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.apsalar.sdk.Apsalar;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;
import com.lormevan.consumer.R;
import com.lormevan.consumer.service.RegistrationIntentService;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.AbstractRequestCallback;
import unnamed.AnalyticsUtils;
import unnamed.ApsalarTracker;
import unnamed.AppCache;
import unnamed.AppConfig;
import unnamed.AppConfigManager;
import unnamed.ContainerConfig;
import unnamed.AppMetricsTracker;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.AttributionSdk;
import unnamed.BlueshiftEventTracker;
import com.google.gson.JsonObject;
import unnamed.BookingUtils;
import unnamed.BroadcastHelper;
import unnamed.DeviceInfoJson;
import unnamed.EcommerceDimensions;
import unnamed.ApiError;
import unnamed.GaTrackingHelper;
import unnamed.TagManagerHolder;
import unnamed.ResourceUtils;
import unnamed.UserSession;

public class LauncherActivity extends BaseActivity {

    /**
     * launched keeps launchApp to one run; responseReceived is set by the version broadcast;
     * versionValid stays true until a status says otherwise.
     */
    private boolean launched, versionValid = true, responseReceived;

    private boolean versionCheckEnabled = true;


    @Override
    public String getScreenName() {
        return "LauncherActivity";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Both metrics start before super.onCreate, so they include the base setup;
        // navigateToNextScreen later ties them to the next screen's stage.
        AppMetricsTracker.getInstance().startMetricIfAbsent("app_load_cold");
        AppMetricsTracker.getInstance().startMetric("app_load");
        super.onCreate(savedInstanceState);

        setStatusBarColor(ResourceUtils.getColor(this, R.color.black_with_opacity_10), true);

        // The receiver is registered before the fetch starts, so a quick response is not broadcast
        // with nobody listening.
        registerVersionReceiver();
        AppConfigManager.getInstance().fetchVersionConfig(getRequestTag(), 5000);

        loadTagManagerContainer();
        initAttribution();
        initAnalytics();
        // No push token stored yet: register for one, so that sign-up sends it.
        if (TextUtils.isEmpty(AppPreferences.getGcmRegId())) {
            startService(new Intent(this, RegistrationIntentService.class));
        }
    }

    private boolean isVersionCheckEnabled() {
        return versionCheckEnabled;
    }

    private final BroadcastReceiver versionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "version_api_response":
                    // A response arriving after the launch is ignored.
                    if (!launched) {
                        // A missing status reads as 3; only status 2 marks the version invalid,
                        // and any other value counts as valid.
                        int vStatus = intent.getIntExtra("status", 3);
                        responseReceived = true;
                        switch (vStatus) {
                            case 2:
                                versionValid = false;
                                break;
                            default:
                                versionValid = true;
                        }
                        launchApp();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void launchApp() {

        // Returns without launching if a launch already happened, or while the version check is on
        // and no response has come.
        if (launched || (isVersionCheckEnabled() && !responseReceived)) return;
        launched = true;


        // The version result is attached as a dimension only when the check is on; otherwise the
        // launch event is sent with null dimensions.
        EcommerceDimensions evd = null;
        if (isVersionCheckEnabled()) {
            evd = new EcommerceDimensions();
            evd.with(97, versionValid);
        }

        GaTrackingHelper.trackEvent("App Launch", "App Launched", null, evd);

        if (AppConfig.productionMode) {
            navigateToNextScreen();
        } else {

            // to make sure that we have base url available
            String baseUrl = AppPreferences.getDebugBaseApiUrl();
            // With no stored URL, the debug form replaces the screen and navigation waits for its
            // button.
            if (TextUtils.isEmpty(baseUrl)) {
                showDebugApiEndpoints();
            } else {
                navigateToNextScreen();
            }
        }
    }

    private void showDebugApiEndpoints() {
        setContentView(R.layout.activity_debug_api_endpoints);
        final EditText urlEditText = (EditText) findViewById(R.id.debug_base_api_url_et);
        // The field starts with the base URL string resource, so it can be accepted or edited.
        urlEditText.setText(R.string.base_api_url);
        Button btnUpdateUrl = (Button) findViewById(R.id.btn_update_api_url);
        btnUpdateUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String baseUrl = urlEditText.getText().toString().trim();
                if (TextUtils.isEmpty(baseUrl)) {
                    Toast.makeText(context, "Please update base url", Toast.LENGTH_LONG).show();
                } else {
                    AppPreferences.setDebugBaseApiUrl(baseUrl);
                    // update the base url now
                    ApiUrls.updateBaseUrl();
                    // Runs after the new URL is stored and applied, so requests from the next
                    // screen use it.
                    navigateToNextScreen();
                }
            }
        });
    }

    private void navigateToNextScreen() {
        // Each branch ties both load metrics to a stage: stage_home_page for a logged-in user,
        // stage_get_started otherwise.
        if (UserSession.isLoggedIn()) {
            AppMetricsTracker.getInstance().addStageRequirements(new String[]{
                    "app_load",
                    "app_load_cold"
            }, "stage_home_page", 1);
            Intent loggedInIntent = new Intent(this, HomeActivity.class);
            startActivity(loggedInIntent);
        } else {
            AppMetricsTracker.getInstance().addStageRequirements(new String[]{
                    "app_load",
                    "app_load_cold"
            }, "stage_get_started", 1);
            openOnboardingOrMain();
        }
        // Finishing takes the launcher off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    private void openOnboardingOrMain() {
        Intent onBoardingIntent = new Intent(this, AppConfigManager.getInstance()
                .isNewOnboardingScreen() ? OnBoardingActivity.class : MainActivity.class);
        startActivity(onBoardingIntent);
        // Zero for both animations switches screens with no transition.
        overridePendingTransition(0, 0);
    }

    private void loadTagManagerContainer() {
        TagManager tagManager = TagManager.getInstance(this);
        // Loads the container, preferring a non-default version over the bundled raw resource; the
        // callback waits at most 2 seconds.
        PendingResult<ContainerHolder> pendingResult =
                tagManager.loadContainerPreferNonDefault("GTM-XXXXXX", R.raw.gtm_default_container);

        pendingResult.setResultCallback(new ResultCallback<ContainerHolder>() {
            @Override
            public void onResult(ContainerHolder containerHolder) {
                TagManagerHolder.setContainerHolder(containerHolder);
                // Macros are registered only when the load succeeded and a container exists; the
                // holder is stored either way.
                if (containerHolder.getStatus().isSuccess() && containerHolder.getContainer() != null) {
                    TagManagerHolder.setContainerHolder(containerHolder);
                    MacroRegistrar.registerMacros(containerHolder.getContainer());
                    // re-register macros and tags whenever a new container becomes available
                    containerHolder.setContainerAvailableListener(new MacroRegistrar());
                    ContainerConfig.setContainer(containerHolder.getContainer());
                }
            }
        }, 2, TimeUnit.SECONDS);
    }

    private void registerVersionReceiver() {
        BroadcastHelper broadcastHelper = BroadcastHelper.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("version_api_response");
        broadcastHelper.registerReceiver(versionReceiver, filter);
    }

    private void unregisterVersionReceiver() {
        // Unregister failures are logged to Crashlytics instead of thrown, so onDestroy still
        // reaches super.onDestroy.
        try {
            BroadcastHelper.getInstance(this).unregisterReceiver(versionReceiver);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }


    @Override
    public void onDestroy() {
        unregisterVersionReceiver();
        super.onDestroy();
    }

    private void initAnalytics() {
        // Two separate first-launch flags are used: one for the analytics event, and one for the
        // Apsalar and Blueshift events below. Each is sent once per install, independently of the
        // other.
        if (!AppPreferences.isAppDownloaded()) {
            GaTrackingHelper.trackEvent("First App Start",
                    "First App Launch");
            AppPreferences.markAppDownloaded();
        }

        if (!AppPreferences.isAppDownloadedBs()) {
            String imei = AppUtils.getTelephonyDeviceId();
            JSONObject extraParams = null;
            // extraParams stays null when no device id is available, and the event is then sent
            // without extras.
            if (!TextUtils.isEmpty(imei)) {
                try {
                    extraParams = new JSONObject();
                    extraParams.put("imei", imei);
                } catch (JSONException ignored) {
                }
            }
            ApsalarTracker.trackEvent("first_app_launch", extraParams);
            BlueshiftEventTracker.getInstance().refreshDeviceToken();

            // also send the account email
            DeviceInfoJson deviceParams = new DeviceInfoJson();
            deviceParams.put("email", AppUtils.getGoogleAccountName
                    (getApplicationContext()));

            // register the first time device params for blue-shift
            BlueshiftEventTracker.getInstance().trackEvent("firstapplaunch",
                    deviceParams);
            AppPreferences.markAppDownloadedBs();
        }

        BlueshiftEventTracker.getInstance().trackEvent("applaunch");
        BookingUtils.trackAppLaunch();
        AnalyticsUtils.logEvent("App Launch");
        // The stored app version is set to the current version code only when BookingUtils reports
        // an update is required.
        if (BookingUtils.isUpdateRequired()) {
            // put the app version
            AppPreferences.setAppVersion(AppCache.getVersionCode());
        }
    }


    private void initAttribution() {
        AttributionSdk.init(getApplicationContext());
        if (!TextUtils.isEmpty("")) {

            ApiRequester.getRequest(JsonObject.class,
                    ApiUrls.getDeviceInfoUrl(),
                    new AbstractRequestCallback<JsonObject>() {

                        @Override
                        public void onResponse(JsonObject response) {
                            handleResponse(response);
                        }

                        @Override
                        public void onErrorResponse(ApiError errorObject) {
                            startApsalarSession();
                        }

                        public void handleResponse(JsonObject bookingResponse) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startApsalarSession();
                                }
                            }, 11000);

                        }

                    }, "");
        } else {
            startApsalarSession();
        }
    }

    private void startApsalarSession() {
        // The Facebook app id is set before the session starts.
        Apsalar.setFBAppId(getString(R.string.facebook_app_id));

        Apsalar.startSession(context.getApplicationContext(),
                getString(R.string.apsalar_api_key),
                getString(R.string.apsalar_api_secret));
    }

    @Override
    public void onStop() {
        // Ends both load metrics if the screen stops before launching, so an interrupted start is
        // still closed out.
        if (!launched) {
            AppMetricsTracker.getInstance().endMetric("app_load_cold");
            AppMetricsTracker.getInstance().endMetric("app_load");
        }
        super.onStop();
    }

    /**
     * Answers two function-call macros from the container. increment returns a counter that rises
     * by one per call on this instance, starting at 1. mod returns the Long key1 modulo key2
     * parsed from a String, so 17 and "5" give 2. Any other name throws IllegalArgumentException.
     */
    static class MacroCallback implements Container.FunctionCallMacroCallback {
        private int numCalls;

        private MacroCallback() {
            numCalls = 0;
        }

        @Override
        public Object getValue(String name, Map<String, Object> parameters) {
            if ("increment".equals(name)) {
                return ++numCalls;
            } else if ("mod".equals(name)) {
                return ((Long) parameters.get("key1")) %
                        Integer.valueOf((String) parameters.get("key2")).intValue();
            } else {
                throw new IllegalArgumentException("Custom macro name: " + name + " is not supported.");
            }
        }
    }

    /**
     * Gives the custom tag a handler that ignores every call.
     */
    static class NoOpTagCallback implements Container.FunctionCallTagCallback {

        private NoOpTagCallback() {
        }

        @Override
        public void execute(String tagName, Map<String, Object> parameters) {
            // Do nothing.
        }
    }

    /**
     * Register Function Call Macro and Tag callbacks
     */
    static class MacroRegistrar implements ContainerHolder.ContainerAvailableListener {

        private MacroRegistrar() {
        }

        @Override
        public void onContainerAvailable(ContainerHolder containerHolder, String containerVersion) {
            registerMacros(containerHolder.getContainer());
        }

        /**
         * Each name gets its own MacroCallback, so the increment counter is not shared with mod.
         * Called on the first successful load and again from onContainerAvailable whenever a newer
         * container arrives.
         */
        public static void registerMacros(Container container) {
            container.registerFunctionCallMacroCallback("increment", new MacroCallback());
            container.registerFunctionCallMacroCallback("mod", new MacroCallback());
            container.registerFunctionCallTagCallback("custom_tag", new NoOpTagCallback());
        }
    }
}
