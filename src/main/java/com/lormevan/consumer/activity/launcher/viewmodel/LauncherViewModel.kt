/*
 * Coordinates the app launch screen. It starts SDKs, config, caches and logging, and signals the
 * observing screen through flows for steps it must run itself. It then picks the launch
 * destination once the app config has been handled. initializeApp runs the whole sequence and
 * starts startNextIntent first, which waits on configHandledFlow. handleAppInitResponse sets that
 * flag, and launchResultFlow then emits NavigateHomeEvent or DeepLinkEvent. The attribution fields
 * and referralHandled are shared state that storeAttribution and setReferralHandled fill in, and
 * the logging calls read them later.
 */
package com.lormevan.consumer.activity.launcher.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.lormevan.consumer.home.v2.model.HomePageV2FileCache
import com.lormevan.consumer.utils.location.cache.LocationPermissionConfigResponseCache
import com.simpl.android.fingerprint.SimplFingerprint
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.AppConfigCallback
import unnamed.AppContextHolder
import unnamed.AppDispatchers
import unnamed.AppInitializer
import unnamed.AppLaunchEventHandler
import unnamed.AppLaunchTracker
import unnamed.AttributionStore
import unnamed.DebugLog
import unnamed.DeepLinkUriValidator
import unnamed.DeepLinkUtils
import unnamed.DeviceStore
import unnamed.ErrorReporter
import unnamed.FeatureFlags
import unnamed.JsonUtils as JsonUtil
import unnamed.LaunchConfig
import unnamed.LocaleHelper
import unnamed.PopupHandler
import unnamed.PopupManager
import unnamed.SdkInitializer
import unnamed.ShortcutHelper
import unnamed.StartupTasks
import unnamed.TextUtil
import unnamed.UserSession

/**
 * When isDeferredInit is true, initializeApp skips SdkInitializer and the Singular signal. When
 * errorHandler or fingerprint is null, the calls that use it are skipped.
 */
class LauncherViewModel(
    private val errorHandler: ErrorReporter?,
    private val appLaunchEventHandler: AppLaunchEventHandler,
    private val applicationContext: Application,
    private val appDispatchers: AppDispatchers,
    private val deepLinkUriValidator: DeepLinkUriValidator,
    private val isDeferredInit: Boolean,
    private val fingerprint: SimplFingerprint?,
) : AndroidViewModel(applicationContext), AppLaunchEventHandler by appLaunchEventHandler {

    /**
     * Passed to the attribution and app-load logging calls, so setReferralHandled should run
     * before those logs are launched.
     */
    private var referralHandled = false
    /**
     * These shared flows have no replay. An emit made while nobody is collecting is lost, so the
     * screen must subscribe before initializeApp triggers them.
     */
    private val pushManagerFlow = MutableSharedFlow<Boolean>()
    private val authFlow = MutableSharedFlow<Boolean>()
    private val loginStateFlow = MutableStateFlow(false)
    private val launchResultFlow = MutableSharedFlow<LauncherEvent>()
    private val singularInitFlow = MutableSharedFlow<Boolean>()
    private val referralFlow = MutableSharedFlow<Boolean>()
    private val intentResolvedFlow = MutableSharedFlow<Boolean>()
    /**
     * This StateFlow keeps its latest value, so a collector that subscribes late still sees true.
     * A repeated true is not re-delivered.
     */
    private val configHandledFlow = MutableStateFlow(false)
    private val animationEndFlow = MutableStateFlow(false)
    private val coroutineExceptionHandler = CoroutineErrorHandler()
    /**
     * Both fields stay empty strings until storeAttribution sets them.
     */
    private var attributionSource: String = ""
    private var attributionMedium: String = ""

    /**
     * Logs all the exceptions happening in coroutines
     */
    private class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            DebugLog.logException(exception)
        }
    }

    private val logTag = "LauncherViewModel"

    fun onLottieAnimationEnd() {
        this.viewModelScope.launch {
            animationEndFlow.emit(true)
        }
    }

    fun observeLoginState (): StateFlow<Boolean> = loginStateFlow.asStateFlow()

    fun observeLaunchResults (): SharedFlow<LauncherEvent> = launchResultFlow.asSharedFlow()

    fun observeConfigHandled (): StateFlow<Boolean> = configHandledFlow.asStateFlow()

    fun observePushManagerFlow (): SharedFlow<Boolean> = pushManagerFlow.asSharedFlow()

    fun observeSingularInit (): SharedFlow<Boolean> = singularInitFlow.asSharedFlow()

    fun observeIntentResolved (): SharedFlow<Boolean> = intentResolvedFlow.asSharedFlow()

    fun observeReferralFlow (): SharedFlow<Boolean> = referralFlow.asSharedFlow()

    fun observeAuthFlow (): SharedFlow<Boolean> = authFlow.asSharedFlow()

    fun removeAppLaunchTracking () {
        this.viewModelScope.launch {
            clearLaunchTracking()
        }
    }

    /**
     * Does nothing unless the tracker is enabled. finish() is called before the recorded events
     * are serialized to JSON, and that JSON is logged under the launch event name.
     */
    fun trackAppLaunch () {
        val dc = AppLaunchTracker
        if (dc.getInstance().isEnabled()) {
            dc.getInstance().finish()
            val url = JsonUtil.toJson(dc.getInstance().getEvents())
            dc.getInstance().log("c_app_android_launch", url)
        }
    }


    fun reportError (exception: Exception) {
        errorHandler?.report(exception)
    }

    fun openStoredUrl () {
        val url = AppConfig.getInstance().getStoredUrl()
        LocaleHelper.update(applicationContext, url)
    }

    fun initNetworking () {
        val init = AppConfig.getInstance()
        init.initialize(8000L, AppConfigCallback())
        PopupManager.getInstance().setHandler(PopupHandler())
    }

    fun initializePushManager () {
        this.viewModelScope.launch {
            pushManagerFlow.emit(true)
        }
    }

    fun initSingular (){
        this.viewModelScope.launch {
            singularInitFlow.emit(true)
        }
    }

    fun resolveIntent (){
        this.viewModelScope.launch {
            intentResolvedFlow.emit(true)
        }
    }

    fun initAppReferral (){
        this.viewModelScope.launch {
            referralFlow.emit(true)
        }
    }

    /**
     * Runs on the IO dispatcher. A logged-out user gets the shortcuts removed, so shortcuts added
     * during an earlier login are cleared.
     */
    fun initDynamicShortcuts() {
        this.viewModelScope.launch(appDispatchers.io() + coroutineExceptionHandler) {
            val shortcutHelper = ShortcutHelper()
            if (UserSession.isLoggedIn()) {
                shortcutHelper.addShortcuts(applicationContext)
            } else {
                shortcutHelper.removeShortcuts(applicationContext)
            }
        }
    }

    /**
     * Skipped when the user id is empty. A null fingerprint result is ignored, and nothing is
     * stored for it.
     */
    fun fetchSaveDeviceFingerprint() {
        this.viewModelScope.launch(appDispatchers.io()) {
            if (!TextUtil.isEmpty(UserSession.getInstance().getUserId())) {
                fingerprint?.generateFingerprint { result ->
                    result?.let { DeviceStore.setFingerprint(it) }
                }
            }
        }
    }

    fun startAuth () {
        viewModelScope.launch {
            // emit suspends until current collectors take the value, so the stage log below is
            // written after the auth signal is delivered.
            authFlow.emit(true)
            logStage("oyo_app_load_v2", "stage_get_started", 1, 2)
        }
    }

    fun setReferralHandled (updated: Boolean){
        this.referralHandled = updated
    }

    /**
     * Each call adds one collector that lives as long as viewModelScope. The branch runs only once
     * the flag is true. Logged in and not restarting gives NavigateHomeEvent. Logged in with
     * isRestart true, or logged out, gives DeepLinkEvent.
     */
    fun startNextIntent (isRestart: Boolean){
        viewModelScope.launch {
            observeConfigHandled().stateIn(viewModelScope).collectLatest {
                if (it) {
                    if (UserSession.isLoggedIn() && !isRestart) {
                        launchResultFlow.emit(LauncherEvent.NavigateHomeEvent)
                    } else {
                        launchResultFlow.emit(LauncherEvent.DeepLinkEvent)
                    }
                }
            }
        }
    }

    fun initializeApp (isRestart: Boolean){
        // Started first so the navigation collector exists before any config response can set the
        // flag.
        startNextIntent(isRestart)
        initAppReferral()
        initializePushManager()
        trackAppLaunch()
        if (!isDeferredInit) {
            SdkInitializer.initialize()
            initSingular()
        }
        AppInitializer.initialize()
        StartupTasks.run()
        initNetworking()
        createCacheForHomePage()
        createCacheForLocationPermissionConfigs()
        resolveIntent()
        initDynamicShortcuts()
        fetchSaveDeviceFingerprint()
        startLogging()
    }

    /**
     * value 1 maps to "Timed Out", 2 maps to "YES", and anything else, for example 0 or 3, maps to
     * "NO".
     */
    fun logAppInitSuccessEvents (value: Int, time: Long, source: String) {
        // track app successful loads
        this.viewModelScope.launch(coroutineExceptionHandler) {
            // config call status: 1 timed out, 2 success, anything else failed
            val isSuccessMessage = when (value) {
                1 -> "Timed Out"
                2 -> "YES"
                else -> "NO"
            }
            logAppInit(time, isSuccessMessage, source)
        }
        // For "login" sources, only the init event above is logged. The app-load success events
        // below are skipped.
        if (source.contains("login")) {
            return
        }
        this.viewModelScope.launch(coroutineExceptionHandler) {
            launch { logAppLoadSuccess() }
            launch {
                logAppLoad("Success", false, FeatureFlags.isDefaultConfig(),
                    attributionSource, attributionMedium, referralHandled)
            }
        }
    }

    /**
     * The config flag is set before the logging coroutines start. The seven logs run as children
     * of one coroutine, so if one throws, the still-running siblings are cancelled. The exception
     * then goes to coroutineExceptionHandler instead of spreading to viewModelScope's other jobs.
     */
    fun startLogging () {
        setConfigEnabled(LaunchConfig.isEnabled())
        this.viewModelScope.launch(coroutineExceptionHandler) {
            launch { logAppOpen() }
            launch { logDeviceDetails() }
            launch { logAppDetails() }
            launch { logAttribution(attributionSource, attributionMedium, referralHandled) }
            launch { logUserDetails() }
            launch { logSessionDetails() }
            launch { logLaunchComplete() }
        }
    }

    fun createCacheForLocationPermissionConfigs() {
        this.viewModelScope.launch(appDispatchers.io() + coroutineExceptionHandler) {
            // getInstance can return null, and then the preload is skipped.
            LocationPermissionConfigResponseCache.getInstance(AppContextHolder(applicationContext))?.preload()
        }
    }

    fun createCacheForHomePage() {
        this.viewModelScope.launch(appDispatchers.io() + coroutineExceptionHandler) {
            // The returned configs are discarded, so only the side effects of this read matter
            // here.
            HomePageV2FileCache.get(AppContextHolder(applicationContext)).getCachedRawConfigs()
        }
    }

    /**
     * The first call, while the flag is false, counts as the launch response and marks config as
     * handled. Later calls are logged with the "login" source, so they do not trigger navigation
     * again.
     */
    fun handleAppInitResponse (configCallStatus: Int, loadTime: Long){
        if (observeConfigHandled().value.not()) {
            DebugLog.debug(
                logTag,
                "inside handleApp Init Response Launcher ViewModel: isOYOConfigResultHandled: true, configCallStatus : $configCallStatus"
            )
            onAppInitHandled()
            logAppInitSuccessEvents(configCallStatus, loadTime, "launch")
            // The fetched flag is stored off the main thread, and in parallel with the flag emit
            // below, so neither waits for the other.
            this.viewModelScope.launch(appDispatchers.io()) {
                FeatureFlags.setConfigFetched(true)
            }
            this.viewModelScope.launch {
                configHandledFlow.emit(true)
            }
        } else {
            logAppInitSuccessEvents(configCallStatus, loadTime, "login")
        }
    }

    /**
     * A null Uri does nothing. The attribution URL is always stored, but a pending deep link is
     * stored only when the validator accepts the URL.
     */
    fun handleAttributionUrl (url: Uri?){
        url?.let {
            this.viewModelScope.launch(appDispatchers.io()) {
                FeatureFlags.setAttributionUrl(it.toString())
                if (deepLinkUriValidator.isValid(it.toString())) {
                    FeatureFlags.setPendingDeepLink(DeepLinkUtils.getDeepLink(it, 1))
                }
            }
        }
    }

    /**
     * A null pair clears both fields to empty strings. Only the source goes to AttributionStore.
     * The medium is kept only for the logging calls.
     */
    fun storeAttribution (pm :Pair<String, String>?){
        this.attributionSource = pm?.first ?: ""
        this.attributionMedium = pm?.second ?: ""
        AttributionStore.setSource(attributionSource)
    }
}
