/*
 * Shows the app launcher as a Compose view and turns view-model signals into Android side effects.
 * The mweb flag set by createInstance is read in onCreateView, before the Compose content and
 * initializeApp use it. onViewCreated starts flow collectors that run only while the fragment is
 * started. It also registers a local broadcast receiver for version responses, which stays
 * registered until onDestroyView. A launch result either starts authentication for a deep link or
 * builds the home intent, launches it, and finishes the hosting activity.
 */
package com.lormevan.consumer.activity.launcher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lormevan.consumer.activity.launcher.viewmodel.LauncherEvent
import com.lormevan.consumer.activity.launcher.viewmodel.LauncherViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.AppLauncher
import unnamed.AppUtils
import unnamed.AttributionSource
import unnamed.AttributionTracker
import unnamed.Configs
import unnamed.DeepLinkUtils
import unnamed.FeatureFlags
import unnamed.HomeIntentProvider
import unnamed.LaunchIntentData
import unnamed.LaunchRouter
import unnamed.LauncherIntentResolver
import unnamed.LoginInterceptor
import unnamed.Navigator
import unnamed.OnboardingPrefs
import unnamed.PopupManager
import unnamed.PushManager
import unnamed.RemoteFlags
import unnamed.UserState
import unnamed.ValueUtils
import unnamed.wq2

class LauncherFragment : Hilt_LauncherFragment() {

    /**
     * Scoped to this fragment by viewModels, so the Compose content, the collectors and the
     * broadcast receiver all share one instance.
     */
    private val launcherViewModel by viewModels<LauncherViewModel>()

    @Inject
    lateinit var pushManager: PushManager

    @Inject
    lateinit var loginInterceptor: LoginInterceptor

    @Inject
    lateinit var launcherIntentResolver: LauncherIntentResolver

    @Inject
    lateinit var homeIntent: HomeIntentProvider

    private var isFromMweb = false

    /**
     * Evaluated once, when the fragment object is constructed, so a later change to the remote
     * flag does not reach this instance.
     */
    val newHomeEnabled = RemoteFlags.instance.isNewHomeEnabled()

    override fun getScreenName(): String = "Launcher Fragment"

    override fun shouldTrackScreen() = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loginInterceptor.onActivityResult(resultCode, requestCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must run before refreshMwebState and setContent, because both read isFromMweb.
        isFromMweb = ValueUtils.orFalse(arguments?.getBoolean("is_from_mweb"))
        refreshMwebState()
        return ComposeView(requireContext()).apply {
            setContent {
                AppLauncher(
                    launcherViewModel = launcherViewModel,
                    isFromBottomMweb = isFromMweb,
                    newHomeEnabled = newHomeEnabled,
                    popupManager = PopupManager.getInstance().getConfig(),
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with registerVersionReceiver in onViewCreated, so the receiver is removed together
        // with the view.
        unregisterVersionReceiver()
    }

    override fun onStop() {
        super.onStop()
        launcherViewModel.removeAppLaunchTracking()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Stores the current version code, which maybeShowUpdate later reads through
        // getLastVersionCode. This runs as its own coroutine, so the write is not ordered with the
        // collectors and the receiver set up next.
        lifecycleScope.launch(wq2.b()) {
            FeatureFlags.setLastVersionCode(Configs.getVersionCode())
        }
        observeStreams()
        registerVersionReceiver()
    }

    private fun observeStreams() {
        val exceptionHandler = LauncherExceptionHandler()
        // The handler sits on the root coroutine, so a failure in any child collector is logged
        // instead of crashing. A failing child still cancels its siblings.
        lifecycleScope.launch(exceptionHandler) {
            // The collectors are cancelled when the fragment drops below STARTED and are launched
            // again on the next start, so after returning to the foreground they may see values
            // again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    launcherViewModel.observeReferralFlow().collect {
                        AppUtils.onReferral(mActivity, null)
                        // Tells the view model whether the launch intent carried a push, an app
                        // link or a deep link, as computed by hasDeepLink.
                        launcherViewModel.setReferralHandled(hasDeepLink())
                    }
                }

                launch {
                    launcherViewModel.observeLoginState().collect {
                        if (it) {
                            mActivity.finish()
                        }
                    }
                }

                launch {
                    launcherViewModel.observePushManagerFlow().collect {
                        if (it) {
                            pushManager.register(mActivity)
                        }
                    }
                }

                launch {
                    // handleLauncherEvent does not suspend, so collectLatest never interrupts it
                    // and each event is handled in full.
                    launcherViewModel.observeLaunchResults().collectLatest {
                        handleLauncherEvent(it)
                    }
                }

                launch {
                    launcherViewModel.observeAuthFlow().collectLatest {
                        if (it) {
                            loginInterceptor.setLoginRequested(true)
                        }
                    }
                }

                launch {
                    launcherViewModel.observeSingularInit().collect {
                        // Both tracking calls use the intent the activity was started with, and
                        // the attribution source is set only when the remote flag allows it.
                        if (it && mActivity != null) {
                            val intent = mActivity.intent
                            AttributionTracker.trackLaunch(intent)
                            if (RemoteFlags.instance.isAttributionEnabled()) {
                                AttributionTracker.setSource(AttributionSource.getDefault())
                            }
                        }
                    }
                }

                launch {
                    launcherViewModel.observeIntentResolved().collect {
                        if (it && mActivity != null) {
                            // Each true value resolves the activity again and hands the result to
                            // the view model for storage.
                            launcherViewModel.storeAttribution(
                                launcherIntentResolver.resolve(mActivity),
                            )
                        }
                    }
                }
            }
        }

        // This call sits outside the repeatOnLifecycle block, so stopping and restarting the
        // fragment does not repeat initializeApp.
        lifecycleScope.b {
            launcherViewModel.initializeApp(isFromMweb)
        }
    }

    private fun handleLauncherEvent(launcherEvent: LauncherEvent) {
        when (launcherEvent) {
            is LauncherEvent.DeepLinkEvent -> {
                // getData is null when the activity was started without a URI, and that value is
                // passed on unchanged after startAuth.
                val data = mActivity.getIntent().getData()
                launcherViewModel.startAuth()
                launcherViewModel.handleAttributionUrl(data)
            }

            is LauncherEvent.NavigateHomeEvent -> navigateToHome()
        }
    }

    private fun hasDeepLink(): Boolean {
        LaunchIntentData(mActivity.getIntent()).let {
            return it.isPushLaunch() || it.isAppLinkLaunch() || it.getDeepLink() != null
        }
    }

    private fun showHomeOnboarding() {
        OnboardingPrefs().reset()
        Navigator.openOnboarding(activity)
    }

    private fun navigateToHome() {
        logAppStarted()
        // For a deep link, a fresh home intent takes the original action and extras and replaces
        // the launch intent. Otherwise the launch intent itself is retargeted to the home
        // component and keeps its data, action and extras.
        var intent = mActivity.getIntent()
        if (DeepLinkUtils.isDeepLink(intent)) {
            val cachedIntent = homeIntent.getHomeIntent(mActivity)
            cachedIntent.action = intent.action
            val extras = intent.extras
            if (extras != null) {
                cachedIntent.putExtras(extras)
            }
            intent = cachedIntent
        } else {
            intent.setComponent(homeIntent.getHomeIntent(mActivity).component)
        }
        launchIntent(intent)
        // Finishing right after launching removes the launcher from the back stack.
        mActivity.finish()
    }

    private fun logAppStarted() {
        // Tracking runs in lifecycleScope, so it is cancelled if the fragment is destroyed first,
        // which can happen because navigateToHome finishes the activity straight after.
        lifecycleScope.launch {
            launcherViewModel.trackAppLoadStage(
                screenName = "oyo_app_load_v2",
                entityName = "stage_home_page",
                entityType = 1,
                entityId = 1,
            )
        }
    }

    private fun launchIntent(intent: Intent) {
        val helpers = LaunchRouter
        // When LaunchRouter is enabled, the prepared intent is not started directly. It is
        // forwarded only for deep links, and home is opened without it.
        if (helpers.isEnabled()) {
            if (DeepLinkUtils.isDeepLink(intent)) {
                helpers.openDeepLink(activity, intent)
            } else {
                helpers.openHome(activity)
            }
        } else {
            startActivity(intent)
        }
    }

    private fun maybeShowUpdate() {
        val currentVersion = FeatureFlags.getLastVersionCode()
        if (!AppConfig.getInstance().isOnboardingEnabled()) {
            return
        }
        // Onboarding is reached only when it is enabled, the stored version code is below 20735
        // and the user is new.
        if (currentVersion < 20735) {
            val appVersion = UserState.isNewUser()
            if (appVersion) {
                // Storing Integer.MAX_VALUE makes the check above false on later calls until
                // onViewCreated writes the current version code again.
                FeatureFlags.setLastVersionCode(Integer.MAX_VALUE)
                showHomeOnboarding()
            }
        }
    }

    private fun refreshMwebState() {
        if (isFromMweb) {
            // Called from onCreateView, so a fragment opened from mweb reports the animation end
            // before its Compose content is shown.
            launcherViewModel.onLottieAnimationEnd()
        }
    }

    private val versionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            when (intent.action) {
                "version_api_response" -> {
                    // A missing status extra defaults to 3 and a missing time extra to 0. Only
                    // status 2 triggers the onboarding check, while every response goes on to
                    // handleAppInitResponse and then openStoredUrl.
                    val dhStatus = intent.getIntExtra("status", 3)
                    val fetchTime = intent.getLongExtra("time", 0L)
                    launcherViewModel.run {
                        if (dhStatus == 2) {
                            maybeShowUpdate()
                        }
                        handleAppInitResponse(dhStatus, fetchTime)
                        openStoredUrl()
                    }
                }
            }
        }
    }

    private fun registerVersionReceiver() {
        // LocalBroadcastManager delivers only broadcasts sent through the same manager within this
        // process.
        LocalBroadcastManager.getInstance(requireContext()).apply {
            registerReceiver(
                versionReceiver,
                IntentFilter().apply {
                    addAction("version_api_response")
                },
            )
        }
    }

    private fun unregisterVersionReceiver() {
        // Any exception from unregistering goes to reportError instead of escaping onDestroyView.
        try {
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(versionReceiver)
        } catch (e: Exception) {
            launcherViewModel.reportError(e)
        }
    }

    companion object {
        /**
         * The flag is stored in arguments under the key onCreateView reads, so it is kept when the
         * fragment is recreated.
         */
        fun createInstance(isFromBottomMweb: Boolean): LauncherFragment =
            LauncherFragment().apply {
                arguments = bundleOf("is_from_mweb" to isFromBottomMweb)
            }
    }
}
