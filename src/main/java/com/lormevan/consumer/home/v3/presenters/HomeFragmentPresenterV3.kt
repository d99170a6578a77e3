/*
 * Drives the home screen: it loads widget configs from a file cache and from the home page API,
 * keeps the full list in rawConfigs under configLock, and pushes the active subset to HomeView.
 * Parsing, caching and logging run through AppExecutors background tasks, while view and navigator
 * calls are mostly posted to the main thread. Listeners are registered with an event manager in
 * start() and removed in stop(), so booking, widget-update, CTA and hotel events reach this
 * presenter only between those calls. Scroll ranges from the view are mapped from active to raw
 * indices to mark widget plugins visible and loadable. Bottom widgets, popups, feedback collection
 * and the search intent are all dispatched from the same API response in handleData.
 */
package com.lormevan.consumer.home.v3.presenters

import android.util.Pair
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.api.model.UserFeedbackDialogSubmitData
import com.lormevan.consumer.base.BasePresenter
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData
import com.lormevan.consumer.core.api.model.GuestUserSession
import com.lormevan.consumer.core.api.model.SearchData
import com.lormevan.consumer.core.api.model.UserSearchIntentConfig
import com.lormevan.consumer.core.ga.models.GaEventPayload as ScreenEventData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.genericscreen.GenericBottomSheet
import com.lormevan.consumer.genericscreen.model.GenericBottomSheetInitData
import com.lormevan.consumer.home.v2.model.BottomWidgetRuleConfig
import com.lormevan.consumer.home.v2.model.HomePageV2FileCache
import com.lormevan.consumer.home.v2.model.HotelShortlistInfo
import com.lormevan.consumer.home.v2.model.configs.BottomWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.FeedbackCollectionBottomWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderDataV2
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderV2Config
import com.lormevan.consumer.home.v2.model.configs.HomePageResponseV2
import com.lormevan.consumer.home.v2.model.configs.InAppPopupDialogConfig
import com.lormevan.consumer.home.v2.model.configs.NotificationPermissionNudgeConfig
import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsConfig
import com.lormevan.consumer.home.v2.view.HomeView
import com.lormevan.consumer.home.v2.view.UserFeedbackBottomDialog
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.CTAData
import com.lormevan.consumer.instayfeedback.model.InStayFeedback
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig
import com.lormevan.consumer.referral.nudge.domain.model.ReferralNudgeDisplayMode
import com.lormevan.consumer.referral.phonebook.domain.responses.HomepageMetadata
import com.lormevan.consumer.referral.phonebook.domain.responses.ReferralNudgeResponse
import com.lormevan.consumer.search.city.model.SearchWidgetListResponse
import com.lormevan.consumer.search.city.model.SearchWidgetListResponseCache
import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig
import com.lormevan.consumer.utils.location.cache.LocationPermissionConfigResponseCache
import unnamed.Analytics.Traces as AnalyticsEvent
import unnamed.AppConfig
import unnamed.BackgroundExecutor as AppExecutors
import com.lormevan.consumer.activity.BaseActivity
import unnamed.LocationTracker as BookingStatusPlayer
import unnamed.CachedDataPreloader
import unnamed.CommonUtils
import unnamed.BottomDialogCallback as ConfirmDialogListener
import unnamed.CtaListener
import unnamed.CtaListenerProvider
import unnamed.DebugLog
import unnamed.ErrorData
import unnamed.EventObserver as EventListener
import unnamed.EventListenerProperty
import unnamed.HotelEventsManager as EventManager
import unnamed.FeatureFlags
import unnamed.FeedbackCollectionConstants
import unnamed.BottomSheetFilter as GenericSheetConfigParser
import unnamed.GenericViewModel
import unnamed.HomeInteractor
import unnamed.HomeLogger
import unnamed.HomeNavigator
import unnamed.HotelWidgetPlugin
import unnamed.FeedbackHolder as InStayFeedbackState
import unnamed.LazyInitFlag
import unnamed.LazyInitTracer as LazyInitTask
import unnamed.LoadState
import unnamed.LoadableScopeListenerProperty
import unnamed.LocationPermissionConfigWrapper as LocationPermissionConfigData
import unnamed.ActiveWidgetSelector as OyoWidgetFatherFactory
import unnamed.PopupManager
import unnamed.ResourceUtils
import unnamed.ScreenTracker
import unnamed.OlProvider as ScreenTrackerProvider
import unnamed.SearchIntentHandler
import unnamed.SimplWalletState
import unnamed.StringUtils
import unnamed.UserSession
import unnamed.ValueUtils
import unnamed.HomePageInteractor
import unnamed.HomeSearchManager
import unnamed.HomeWidgetRepository
import com.lormevan.consumer.home.v2.view.HomeFragmentView
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerListItemConfig
import unnamed.GaTrackingHelper
import unnamed.LoadRequest as ViewIndexProvider
import unnamed.WidgetConfigFactory
import unnamed.WidgetEventListener
import unnamed.WidgetLoadLog
import unnamed.WidgetLoader
import unnamed.WidgetLogger
import unnamed.WidgetPluginRegistry as WidgetPluginManager
import unnamed.WidgetEventManager as WidgetPluginManagerImpl
import unnamed.WidgetManager as WidgetPreparer

/**
 * Primary constructor takes the collaborators directly; the secondary constructor below fills
 * these roles from a HomePageInteractor, a HomeWidgetRepository (used both as the view model and
 * as the source of the activity) and a HomeSearchManager, and it requires a non-null navigator.
 */
class HomeFragmentPresenterV3(
    mNavigator: HomeNavigator,
    mInteractor: HomeInteractor,
    mView: HomeView,
    mLogger: HomeLogger,
    private val context: BaseActivity?,
    private val genericViewModel: GenericViewModel,
    private val searchIntentHandler: SearchIntentHandler?
) : BasePresenter(), HomePresenter, HomePagePresenter, HomeInteractor.InStayFeedbackCallback,
    HomeInteractor.SearchWidgetCallback, HomeInteractor.FeedbackCollectionCallback {

    /** The v3 home fragment's presenter: its own interactor, widget state, view, logger and navigator. */
    constructor(
        interactor: HomePageInteractor, repository: HomeWidgetRepository, view: HomeFragmentView, logger: HomeLogger,
        navigator: HomeNavigator?, tracker: ScreenTracker?, searchManager: HomeSearchManager
    ) : this(navigator!!, interactor, view, logger, repository.activity, repository, searchManager)

    /**
     * Stored only for the view, which reads and writes it through isShimmerSnackBarShown and
     * setShimmerSnackBarShown.
     */
    private var shimmerSnackBarShown = false

    private var sosPresenter: unnamed.SosPresenter? = null

    /**
     * Holds feedback data when collection is deferred; bottomWidgetConfigFactory turns it into a
     * feedback widget config, and type 333 in showWidgetByType shows it.
     */
    private var feedbackCollectionData: FeedbackCollectionData? = null

    /**
     * Bottom widget list, written only when the first rule config carries a rule widget list.
     */
    private var bottomActiveConfigs: List<OyoWidgetConfig>? = null

    private var bottomRuleConfigs: List<BottomWidgetRuleConfig>? = null

    /**
     * Popups as prepared by widgetPreparer, shown one at a time by showNextPopup.
     */
    private var popupConfigs: List<OyoWidgetConfig>? = null

    /**
     * Index of the next popup to offer; handlePopups resets it to 0, and it advances only when the
     * view reports that a popup was shown.
     */
    private var popupShownCount = 0

    /**
     * Full widget list in server order, inactive entries included; the visibility and loadability
     * arrays are indexed by positions in this list. Most reads and writes hold configLock because
     * background tasks and main-thread callbacks both reach it.
     */
    private var rawConfigs: MutableList<OyoWidgetConfig>? = null

    /**
     * Stays null when widget caching is disabled or before loadFileCache runs; every use goes
     * through a safe call, so caching then does nothing.
     */
    private var fileCache: HomePageV2FileCache? = null

    /**
     * Time of the last fetch started by refreshHomePage; it starts at 0, so the first
     * refreshIfStale always refreshes.
     */
    private var lastLoadTime: Long = 0L

    /**
     * Per raw index: 0 means no state recorded, 1 not visible, 2 visible. Allocated by
     * resetWidgetLoadabilities, which has to run before setWidgetsVisible reads it.
     */
    private lateinit var widgetVisibilities: IntArray

    /**
     * Per raw index: 0 means no state recorded, 1 loadable, 2 not loadable; the encoding is the
     * reverse of widgetVisibilities.
     */
    private lateinit var widgetLoadabilities: IntArray

    /**
     * Set from outside through setPlayerController; startPlayer and stopPlayer return early while
     * it is null.
     */
    private var playerController: BookingStatusPlayer? = null

    /**
     * Last in-stay feedback shown; handleInStayFeedback falls back to it when called with null,
     * and onInStayFeedbackClicked opens it.
     */
    private var inStayFeedback: InStayFeedback? = null

    private var isHomeScrolled: Boolean = false

    /**
     * True between pause and resume or onAppForeground; refreshHomePage only flags a pending
     * refresh while it is set.
     */
    private var isInBackground: Boolean = false

    /**
     * Written only on the main thread inside updateSearchIntent, so a read right after that call
     * may still see the old value.
     */
    private var userSearchIntentConfig: UserSearchIntentConfig? = null

    private var referralNudgeResponse: ReferralNudgeResponse? = null

    private val navigator: HomeNavigator = mNavigator

    private val interactor: HomeInteractor = mInteractor

    private val view: HomeView = mView

    private val logger: HomeLogger = mLogger

    /**
     * Prepares content widgets and popups and decides referral nudge eligibility; its static
     * refresh-pending flag records a refresh skipped while the screen was in the background.
     */
    private val widgetPreparer: WidgetPreparer = WidgetPreparer()

    /**
     * Makes the rule-based bottom widget resolution run once per presenter, on the first response
     * that carries a rule config.
     */
    private var isFirstBottomWidgetLoad: Boolean = true

    /**
     * Collects "[type_id_activeIndex]" tokens from logWidgetLoad and is sent as the reason
     * attribute of both load traces; nothing in this class clears it.
     */
    private var pendingFeedbackData: String = ""

    /**
     * Volatile because the background poll in handleBottomWidgets reads it while feedback
     * callbacks write it from other threads; it starts as LOADING, and only
     * onFeedbackCollectionReceived moves it to LOADED or FAILED.
     */
    @Volatile
    private var loadState: LoadState = LoadState.LOADING

    /**
     * Shared bus between the presenter and widget plugins: this class posts ids 1, 2, 3, 6 and 7,
     * listens on 4, 5, 8, 9, 10 and 11, and hands itself to plugins in attachEventManager.
     */
    private val eventManager: EventManager = EventManager()

    private val widgetLoadLog: WidgetLoadLog = WidgetLoadLog()

    private val searchWidgetCache: SearchWidgetListResponseCache = SearchWidgetListResponseCache.get(context)

    /**
     * Besides describing configs for debug logs, it answers the isActive and capability checks
     * that filtering, index mapping and plugin calls depend on.
     */
    private val widgetLogger: WidgetLogger = WidgetLogger()

    /**
     * Guards rawConfigs and pendingFeedbackData between background tasks and main-thread
     * callbacks.
     */
    private val configLock: Any = Any()

    /**
     * Built on the same widgetPreparer instance; registerPlugins adds each widget plugin to it.
     */
    private val pluginManager: WidgetPluginManager = WidgetPluginManagerImpl(widgetPreparer)

    /**
     * Returns ctaClickListener when asked rather than when built, because ctaClickListener is
     * declared after this property and is not yet initialized while this object is being created.
     */
    private val ctaListenerProvider: CtaListenerProvider = object : CtaListenerProvider {
        override fun getCtaListener(): CtaListener {
            return ctaClickListener
        }
    }

    /**
     * CTA clicks from plugins end in handleCta, which acts only on deeplink CTAs.
     */
    private val ctaClickListener: CtaListener = object : CtaListener {
        override fun onCtaClicked(cta: CTA) {
            handleCta(cta)
        }
    }

    private val screenTrackerProvider: ScreenTrackerProvider = object : ScreenTrackerProvider {
        override fun getScreenTracker(): ScreenTracker {
            return screenTracker
        }
    }

    /**
     * The screen name is read from the logger on each call, and each call builds a fresh, empty
     * event payload.
     */
    private val screenTracker: ScreenTracker = object : ScreenTracker() {
        override fun getScreenName(): String {
            return logger.getScreenName()
        }

        override fun getEventData(): ScreenEventData {
            return ScreenEventData()
        }
    }

    /**
     * Event id 4: a booking leads to onBookingResult with its id and status on the main thread; a
     * null booking passes nulls, which stops the player.
     */
    private val bookingEventListener = object : EventListener<Booking> {
        override fun onEvent(booking: Booking?) {
            if (booking != null) {
                AppExecutors.getInstance().runOnMain { onBookingResult(booking.id, booking.statusKey) }
            } else {
                AppExecutors.getInstance().runOnMain { onBookingResult(null, null) }
            }
        }
    }

    /**
     * Event id 9: first is the booking id and second the status; if either is missing it is
     * treated like no booking, which stops the player.
     */
    private val bookingStatusListener = object : EventListener<Pair<Int, Int>> {
        override fun onEvent(pair: Pair<Int, Int>?) {
            if (pair?.first != null && pair.second != null) {
                AppExecutors.getInstance().runOnMain { onBookingResult(pair.first, pair.second) }
            } else {
                AppExecutors.getInstance().runOnMain { onBookingResult(null, null) }
            }
        }
    }

    /**
     * Event id 5: finds the updated widget's position among active configs and asks the view to
     * refresh that position; with no raw configs or no match the position stays -1 and is still
     * passed on.
     */
    private val widgetUpdateListener = object : EventListener<OyoWidgetConfig> {
        override fun onEvent(config: OyoWidgetConfig?) {
            if (config == null) {
                return
            }
            // One-element array carries the index from the background step to the main step of the
            // same task.
            val position = intArrayOf(-1)
            AppExecutors.getInstance().newTask()
                .onBackground {
                    synchronized(configLock) {
                        if (!rawConfigs.isNullOrEmpty()) {
                            position[0] = indexOfConfigStatic(rawConfigs?.let { filterActiveConfigs(it) }, config)
                        }
                    }
                }
                .onMain { view.refreshWidgetAt(position[0]) }
                .execute()
        }
    }

    /**
     * Event id 8: the config is looked up from the type string in the background; showWidgetOnHome
     * then shows it, or opens the type string as a deeplink when nothing matched.
     */
    private val showWidgetListener = object : EventListener<String> {
        override fun onEvent(type: String?) {
            if (!type.isNullOrEmpty()) {
                val config = arrayOfNulls<OyoWidgetConfig>(1)
                AppExecutors.getInstance().newTask()
                    .onBackground { config[0] = getWidgetConfigFromType(type) }
                    .onMain { showWidgetOnHome(config[0], type) }
                    .execute()
            }
        }
    }

    /**
     * Event id 10: forwards posted CTAs to the same handler as plugin clicks.
     */
    private val ctaListener = object : EventListener<CTA> {
        override fun onEvent(cta: CTA?) {
            handleCta(cta)
        }
    }

    /**
     * Event id 11: passes the horizontal hotels config, which may be null, to every
     * HotelWidgetPlugin in the raw list while holding the lock.
     */
    private val horizontalHotelsListener = object : EventListener<HorizontalHotelsWidgetConfig> {
        override fun onEvent(config: HorizontalHotelsWidgetConfig?) {
            synchronized(configLock) {
                if (!CommonUtils.isEmpty(rawConfigs)) {
                    rawConfigs?.forEach {
                        (it.widgetPlugin as? HotelWidgetPlugin)?.updateHorizontalHotels(config, widgetEventListener)
                    }
                }
            }
        }
    }

    /**
     * Callback for the home page fetch; both branches mark the API stage on both load traces, the
     * success path through logWidgetLoadStages.
     */
    private val homePageCallback = object : HomeInteractor.HomePageCallback {
        override fun onError(errorModel: ServerErrorModel) {
            // On failure the screen falls back to cached widgets, or to the retry view when the
            // cache is empty.
            AppExecutors.getInstance().runOnMain { handleEmptyWidgetList() }
            AppExecutors.getInstance().runOnBackground { logger.logHomePageError(errorModel) }
            AnalyticsEvent.getInstance().markStage("oyo_app_load_v2", "stage_api")
            AnalyticsEvent.getInstance().markStage("oyo_home_page_load_v2", "stage_api")
        }

        // Metadata, segment and logging happen on the calling thread; parsing and applying the
        // widget lists is moved to a background task.
        override fun onSuccess(homePageResponseV2: HomePageResponseV2) {
            updateSimplMetadata(homePageResponseV2)
            HomeLogger.segment = homePageResponseV2.segment
            logger.logHomePageResponse(homePageResponseV2)
            logWidgetLoadStages()
            AppExecutors.getInstance().runOnBackground { handleData(homePageResponseV2.data) }
        }
    }

    /**
     * Staleness window in milliseconds: 300000 ms is 5 minutes.
     */
    private val statusDelay: Long = 300000L

    /**
     * Used by the rule resolver in handleBottomWidgets; it can build only a feedback_collection
     * config (case-insensitive), and only when deferred feedback data was stored, returning null
     * otherwise.
     */
    private val bottomWidgetConfigFactory = object : WidgetConfigFactory {
        override fun createConfig(type: String?): OyoWidgetConfig? {
            return if (feedbackCollectionData != null && "feedback_collection".equals(type, ignoreCase = true)) {
                FeedbackCollectionBottomWidgetConfig(feedbackCollectionData)
            } else {
                null
            }
        }
    }

    /**
     * Callbacks from widget plugins; they can arrive off the main thread, so config access takes
     * the lock and view calls are posted to the main thread.
     */
    private val widgetEventListener = object : WidgetEventListener {
        // Removes the config from the raw list and destroys its plugin under the lock before
        // telling the view; the removal compares configs with remove, and the visibility arrays
        // are not resized.
        override fun removeWidget(config: OyoWidgetConfig?) {
            if (config != null) {
                DebugLog.debug(TAG, "removeWidget: " + widgetLogger.describe(config))
                synchronized(configLock) {
                    rawConfigs?.remove(config)
                    destroyWidgetConfig(config)
                }
                AppExecutors.getInstance().runOnMain { view.removeWidget(config) }
            }
        }

        // Takes a snapshot of the active list under the lock and hands that copy to the view, so
        // the main thread never walks rawConfigs.
        override fun onWidgetActive(config: OyoWidgetConfig?) {
            DebugLog.debug(TAG, "onWidgetActive: " + widgetLogger.describe(config))
            var activeConfigs: List<OyoWidgetConfig>? = null
            synchronized(configLock) {
                rawConfigs?.let { activeConfigs = filterActiveConfigs(it) }
            }
            AppExecutors.getInstance().runOnMain {
                activeConfigs?.let { view.updateActiveWidgets(it) }
            }
        }

        // Feeds the load-stage marking for the first two active widgets.
        override fun onWidgetLoadComplete(config: OyoWidgetConfig?) {
            DebugLog.info(TAG, "onWidgetLoadComplete for " + widgetLogger.describe(config))
            logWidgetLoad(config)
        }

        override fun onWidgetConfigUpdate(config: OyoWidgetConfig?) {
            DebugLog.debug(TAG, "onWidgetConfigUpdate: " + widgetLogger.describe(config))
            AppExecutors.getInstance().runOnMain {
                if (config != null) {
                    view.updateWidget(config)
                }
            }
        }
    }

    /**
     * Posted by postRefreshEvent on a background thread as event id 2 with the value true.
     */
    private val refreshRunnable = Runnable { eventManager.post(2, true) }

    /**
     * Lets loadable plugins look up their current active position from their widget id.
     */
    private val viewIndexProvider = ViewIndexProvider { id -> getActiveIndex(id) }

    /**
     * Only the positive button triggers the view; the negative button does nothing.
     */
    private val confirmDialogListener: ConfirmDialogListener = object : ConfirmDialogListener {
        override fun onPositiveClicked() {
            view.onConfirmDialogPositive()
        }

        override fun onNegativeClicked() {}
    }

    private var feedbackDialogListener: UserFeedbackBottomDialog.FeedbackListener =
        object : UserFeedbackBottomDialog.FeedbackListener {
            // A submit whose data has captions and a non-blank url opens that url and closes the
            // dialog; any other submit goes to the navigator as a CTA of null with the rating.
            override fun onSubmit(data: UserFeedbackDialogSubmitData?, rating: Int) {
                DebugLog.debug("oyolog", " L1 Data received $data with rating : $rating")
                if (data?.data?.captions != null && !StringUtils.isBlank(data.data.url)) {
                    handleFeedbackSubmit(data, rating)
                    navigator.dismissFeedbackDialog()
                } else {
                    navigator.handleFeedbackCta(null, rating)
                }
            }

            override fun onCtaClicked(cta: CTA, rating: Int) {
                navigator.handleFeedbackCta(cta, rating)
            }

            override fun onError(model: ServerErrorModel?) {
                navigator.showError(model)
            }

            override fun onDismissed() {
                navigator.dismissFeedbackDialog()
            }

            override fun onClosed() {
                view.onFeedbackDialogClosed()
            }
        }

    /**
     * The location permission config is only set when an activity is available.
     */
    init {
        if (context != null) {
            genericViewModel.setLocationPermissionConfig(
                LocationPermissionConfigData(LocationPermissionConfigResponseCache.getInstance(context))
            )
        }
    }

    /**
     * loadHomePage reads the file cache and prepares widgets, so it is kept off the main thread.
     */
    fun loadHeaderAndContent() {
        AppExecutors.getInstance().runOnBackground { loadHomePage() }
    }

    // Shows cached widgets, or the retry view when nothing is cached.
    private fun loadHomePage() {
        // A missing cache, or one with no raw configs, takes the retry branch below.
        val cachedRawConfigs = fileCache?.cachedRawConfigs ?: emptyList()

        if (!CommonUtils.isEmpty(cachedRawConfigs)) {
            logWidgetLoadStages()
            // Widgets are prepared outside the lock; only the swap of the raw list and the view
            // update hold it.
            val activeWidgets = widgetPreparer.prepareWidgets(cachedRawConfigs)
            synchronized(configLock) {
                replaceConfigsAndUpdateView(activeWidgets)
            }
        } else {
            AppExecutors.getInstance().runOnMain {
                DebugLog.debug(TAG, "Show retry view.")
                view.showRetryView()
            }
        }

        // With no cached header list, handleHeaderWidgets builds a default header from the search
        // intent.
        handleHeaderWidgets(fileCache?.headerConfigs ?: emptyList())

        // The in-memory intent wins over AppConfig's copy; the result is then applied on the main
        // thread by updateSearchIntent.
        val searchIntentConfig = userSearchIntentConfig ?: AppConfig.getInstance().getUserSearchIntentConfig()

        logger.logUserSearchIntent(searchIntentConfig)
        updateSearchIntent(searchIntentConfig, true)
    }

    /**
     * When caching is disabled fileCache is left as it is, null on a fresh presenter, and every
     * cache read and write below is skipped.
     */
    fun loadFileCache() {
        if (!AppConfig.getInstance().isHomePageWidgetCacheDisabled()) {
            fileCache = HomePageV2FileCache.get(context)
        }
    }

    fun registerEventListeners() {
        pluginManager.setCtaListenerProvider(ctaListenerProvider)
        pluginManager.setScreenTrackerProvider(screenTrackerProvider)
    }

    /**
     * Tears down the plugin of each config through destroyWidgetConfig; a null or empty list does
     * nothing beyond a log line.
     */
    fun removeConfigsFromEventManager(configs: List<OyoWidgetConfig>?) {
        if (configs.isNullOrEmpty()) {
            DebugLog.verbose(TAG, "removeConfigsFromEventManager: Called with empty list$configs")
            return
        }
        DebugLog.verbose(TAG, "removeConfigsFromEventManager: " + configs.size + " to remove.")
        for (config in configs) {
            destroyWidgetConfig(config)
        }
    }

    fun setWidgetLoggerNames(widgetConfigs: List<OyoWidgetConfig?>) {
        for (config in widgetConfigs.filterNotNull()) {
            config.setPageName("Home Page")
        }
    }

    /**
     * An empty or null list is not written, so the last good cache survives an empty screen.
     */
    fun cacheRawConfigs() {
        synchronized(configLock) {
            if (!CommonUtils.isEmpty(rawConfigs)) {
                rawConfigs?.let { fileCache?.cacheRawConfigs(it) }
            }
        }
    }

    /**
     * Example: with lastLoadTime 240000 ms ago the difference is not above 300000, so nothing
     * happens; at 0 any current time is above the window and a refresh starts.
     */
    fun refreshIfStale() {
        if (System.currentTimeMillis() - lastLoadTime > statusDelay) {
            refreshHomePage()
        }
    }

    fun updateGuestSession() {
        GuestUserSession.sessionStartedWithGuestProfile = UserSession.getInstance().isGuestUser()
        GuestUserSession.initD2P0 = AppConfig.getInstance().getInitD2P0()
        GuestUserSession.dynamicGuestConfig = AppConfig.getInstance().getDynamicGuestConfig()
    }

    /**
     * reset runs before stop; both run only when a controller was set.
     */
    fun stopPlayer() {
        val player = playerController ?: return

        player.reset()
        player.stop()
    }

    /**
     * Both callers hold configLock. The argument becomes the new raw list, including inactive
     * entries, and is filtered for the view only afterwards.
     */
    fun replaceConfigsAndUpdateView(activeConfigs: MutableList<OyoWidgetConfig>?) {
        DebugLog.debug(TAG, "replaceConfigsAndUpdateView: " + widgetLogger.describeList(activeConfigs))

        // Old plugins are destroyed before the list is replaced; once rawConfigs points at the new
        // list, the old configs can no longer be reached from here.
        if (!rawConfigs.isNullOrEmpty()) {
            removeConfigsFromEventManager(rawConfigs)
        }

        rawConfigs = activeConfigs

        // A null list clears rawConfigs but leaves the view, the plugins and the state arrays
        // untouched.
        if (activeConfigs != null) {
            registerPlugins(activeConfigs)
            // Arrays are re-sized to the new list, so no visibility or loadability state carries
            // over from the old one.
            resetWidgetLoadabilities()
            val activeList = filterActiveConfigs(activeConfigs)

            // activeList is a fresh list built on this thread, so the main-thread task does not
            // share rawConfigs.
            AppExecutors.getInstance().runOnMain { view.setActiveWidgets(activeList) }

            DebugLog.debug(
                TAG,
                "replacedConfigsAndUpdatedViews: " +
                        "raw:" + activeConfigs.size + ", " +
                        "active: " + activeList.size
            )
        }
    }

    /**
     * Loadable-scope plugins are checked first; a config with a data source gets onDestroy only if
     * its plugin is a HotelWidgetPlugin; any other config is only logged.
     */
    private fun destroyWidgetConfig(config: OyoWidgetConfig) {
        if (widgetLogger.hasLoadableScope(config)) {
            (config.widgetPlugin as LoadableScopeListenerProperty).onDestroy()
            DebugLog.info(TAG, "Destroyed WidgetConfig: " + widgetLogger.describe(config))
        } else if (widgetLogger.hasDataSource(config)) {
            (config.widgetPlugin as? HotelWidgetPlugin)?.onDestroy()
            DebugLog.info(TAG, "Destroyed WidgetConfig: " + widgetLogger.describe(config))
        } else {
            DebugLog.info(TAG, "No need to destroy WidgetConfig: " + widgetLogger.describe(config))
        }
    }

    /**
     * Both arrays start zeroed, which records no state, so the next setWidgetsVisible or
     * setWidgetsLoadable call applies its state to every widget in range.
     */
    fun resetWidgetLoadabilities() {
        val configs = rawConfigs
        if (configs != null) {
            widgetVisibilities = IntArray(configs.size)
            widgetLoadabilities = IntArray(configs.size)
        } else {
            widgetVisibilities = IntArray(0)
            widgetLoadabilities = IntArray(0)
        }
    }

    /**
     * A response without metadata returns early and leaves the wallet state unchanged; an
     * eligibility of null counts as not eligible for the logger.
     */
    override fun updateSimplMetadata(response: HomePageResponseV2?) {
        val metadata: HomepageMetadata = response?.data?.metadata ?: return
        SimplWalletState.setEligibility(metadata.simplEligibility)
        SimplWalletState.setBalance(metadata.simplBalance)
        logger.setSimplEligible(metadata.simplEligibility == true)
    }

    /**
     * A config is kept only when isActive passes and getActiveConfig returns non-null; the object
     * added is the one getActiveConfig returns.
     */
    private fun filterActiveConfigs(rawConfigs: List<OyoWidgetConfig?>): List<OyoWidgetConfig> {
        val activeConfigs = ArrayList<OyoWidgetConfig>()

        for (config in rawConfigs.filterNotNull()) {
            if (widgetLogger.isActive(config)) {
                val widgetConfig = widgetLogger.getActiveConfig(config) ?: continue

                activeConfigs.add(widgetConfig)
            }
        }

        return activeConfigs
    }

    /**
     * Needs a collection CTA; shows when never shown before (stored time -1) or when the delay in
     * hours has passed. Example: delay 24 gives 24 * 3600000 = 86400000 ms since the stored time.
     */
    fun shouldShowFeedback(data: FeedbackCollectionData?): Boolean {
        if (data?.collectionCta == null) {
            return false
        }

        val now = System.currentTimeMillis()
        val lastShown = FeatureFlags.getFeedbackShownTime(data.bookingId)

        return lastShown == -1L || now - lastShown >= data.delay * 60L * 60 * 1000
    }

    // Maps a raw config index to its position among the active configs.
    fun getActiveIndexFromRawIndex(rawIndex: Int): Int {
        var activeIndex = -1
        if (!rawConfigs.isNullOrEmpty() && rawIndex >= 0 && rawIndex < ValueUtils.orZero(rawConfigs?.size)) {
            val configs = rawConfigs
            if (configs != null) {
                // Example: raw [A active, B inactive, C active] and rawIndex 2 counts A and C,
                // giving 1; an out-of-range index or an empty list stays -1.
                for (i in 0..rawIndex) {
                    if (widgetLogger.isActive(configs[i])) {
                        activeIndex++
                    }
                }
            }
        }
        return activeIndex
    }

    // Active position of the widget with the given id, or -1.
    fun getActiveIndex(id: Int): Int {
        synchronized(configLock) {
            if (!rawConfigs.isNullOrEmpty()) {
                var activeIndex = -1
                val configs = rawConfigs
                if (configs != null) {
                    // The counter includes the matching config itself when it is active. Example:
                    // [A active, B active] with B's id counts to 1 and returns 1.
                    for (config in configs) {
                        if (widgetLogger.isActive(config)) {
                            activeIndex++
                        }

                        if (config.id == id) {
                            return activeIndex
                        }
                    }
                }
                return -1
            }
        }
        return -1
    }

    /**
     * Walks the raw list counting active entries until activeIndex + 1 of them are seen. Example:
     * [A active, B inactive, C active] with activeIndex 1 stops at C and returns 2; an index past
     * the last active entry returns the last raw index.
     */
    fun getRawIndexOfActive(activeIndex: Int): Int {
        var rawIndex = -1
        if (activeIndex < 0) {
            return -1
        }
        val targetCount = activeIndex + 1

        val configs = rawConfigs
        if (configs != null) {
            var currentActiveIndex = 0
            for (o in configs) {
                rawIndex++

                if (!widgetLogger.isActive(o)) {
                    continue
                }

                currentActiveIndex++

                if (currentActiveIndex == targetCount) {
                    break
                }
            }
        }

        return rawIndex
    }

    /**
     * Only a "referral" type is looked up, among the cached bottom configs, and the last
     * home_referral_nudge entry wins; every other type yields null.
     */
    private fun getWidgetConfigFromType(type: String): OyoWidgetConfig? {
        val firstType: String = CommonUtils.parseWidgetType(type).first
        var config: OyoWidgetConfig? = null
        if (firstType == "referral") {
            fileCache?.bottomConfigs?.forEach {
                if (it.type.equals("home_referral_nudge", ignoreCase = true)) {
                    config = it
                }
            }
        } else {
            DebugLog.debug(TAG, "getWidgetConfig: type = $firstType")
        }
        return config
    }

    /**
     * Matches on id and type together rather than object equality, so a fresh copy of a config
     * still finds its slot.
     */
    private fun indexOfConfigStatic(
        list: List<OyoWidgetConfig?>?,
        config: OyoWidgetConfig?
    ): Int {
        if (config != null && !list.isNullOrEmpty()) {
            for (i in list.indices) {
                val currConfig = list[i]
                if (currConfig != null && currConfig.id == config.id && currConfig.type == config.type) {
                    return i
                }
            }
        }

        return -1
    }

    /**
     * Takes one of two paths: if the first rule config has a rule widget list, one widget is
     * chosen by the resolver; otherwise each bottom widget is dispatched by its type code.
     */
    fun handleBottomWidgets(
        baseBottomWidgets: List<OyoWidgetConfig?>?,
        ruleConfigs: List<BottomWidgetRuleConfig?>?
    ) {
        // The unfiltered list is cached before the empty check, so an empty response also replaces
        // the cached bottom widgets.
        fileCache?.cacheBottomWidgetConfig(baseBottomWidgets)

        val bottomWidgets = baseBottomWidgets?.filterNotNull()
        val ruleConfigList = ruleConfigs?.filterNotNull()

        if (CommonUtils.isEmpty(bottomWidgets)) {
            hideBottomWidgetArea()
            return
        }
        showBottomWidgetArea()

        // Only the first non-null rule config is used; later ones are kept in bottomRuleConfigs
        // but not read here.
        val ruleConfig = if (!ruleConfigList.isNullOrEmpty()) ruleConfigList[0] else null

        if (ruleConfig != null && ruleConfig.bottomRuleWidgetList != null) {
            bottomActiveConfigs = bottomWidgets
            bottomRuleConfigs = ruleConfigList

            // The end-page sheet check runs on every response on this path, not only on the first.
            AppExecutors.getInstance().runOnBackground {
                if (bottomWidgets != null) {
                    showBottomSheetIfNeeded(bottomWidgets)
                }
            }

            if (isFirstBottomWidgetLoad) {
                isFirstBottomWidgetLoad = false

                // Destructures ruleConfig into its rule widget list and its rule type, which go to
                // the resolver.
                val (ruleWidgetList, ruleType) = ruleConfig

                if (ruleWidgetList != null) {
                    // Waits for the feedback collection load before picking the rule widget.
                    AppExecutors.getInstance().runOnBackground {
                        // Waits until a feedback result moves loadState off LOADING, so the
                        // resolver can see deferred feedback data through
                        // bottomWidgetConfigFactory.
                        while (loadState == LoadState.LOADING) {
                            try {
                                Thread.sleep(50L)
                            } catch (e: InterruptedException) {
                                // Keep polling.
                            }
                        }

                        // The resolver receives the rule list, the bottom widgets, the factory and
                        // the rule type, and returns the one config to show or null.
                        val finalConfig = OyoWidgetFatherFactory().resolve(
                            ruleWidgetList, bottomWidgets, bottomWidgetConfigFactory, ruleType
                        )

                        if (finalConfig != null) {
                            // The chosen widget is shown on the main thread after its own
                            // configShowDelay.
                            AppExecutors.getInstance().runOnMainDelayed({
                                if (bottomWidgets != null) {
                                    showWidgetByType(finalConfig, bottomWidgets)
                                }
                            }, finalConfig.configShowDelay)
                        }
                    }
                }
            }
        } else if (bottomWidgets != null) {
            // isFirstConfig is cleared only by types 137 and 223, so types 133 and 259 hide the
            // container unless one of those came earlier. Example: [133] hides it, [137, 133]
            // keeps it.
            var isFirstConfig = true
            var genericSheetShown = false
            var genericEndPageSheetShown = false
            for (config in bottomWidgets) {
                when (config.typeInt) {
                    133 -> {
                        if (isFirstConfig) {
                            hideBottomWidgetArea()
                        }
                        showBottomWidget(config as BottomWidgetConfig)
                    }

                    137, 223 -> {
                        showWidget(config)
                        isFirstConfig = false
                    }

                    259 -> {
                        if (isFirstConfig) {
                            hideBottomWidgetArea()
                        }

                        val nudgeConfig = config as HomeReferralNudgeConfig

                        // A nudge that passes eligibility also records the shown time and
                        // increments the shown count used for later checks.
                        if (isReferralNudgeEligible(nudgeConfig)) {
                            showReferralNudge(nudgeConfig, "native_referral_nudge")

                            FeatureFlags.setReferralNudgeShownTime(System.currentTimeMillis())
                            FeatureFlags.setReferralNudgeShownCount(FeatureFlags.getReferralNudgeShownCount() + 1)
                        }
                    }

                    294 -> showUnprocessedBookings(config as UnprocessedBookingsConfig)

                    // Each sheet type is handled at most once per call, because the parser builds
                    // its list from all bottom widgets and not just this config.
                    331 -> if (!genericSheetShown) {
                        val sheetList = GenericSheetConfigParser.getBottomSheetConfigs(bottomWidgets)
                        if (!sheetList.isNullOrEmpty()) {
                            AppExecutors.getInstance().runOnMain {
                                navigator.showBottomSheet(GenericBottomSheet.newInstance(sheetList, null, 0.3f))
                            }
                            genericSheetShown = true
                        }
                    }

                    332 -> if (!genericEndPageSheetShown) {
                        val sheetList = GenericSheetConfigParser.getEndPageSheetConfigs(bottomWidgets)
                        if (!sheetList.isNullOrEmpty()) {
                            val bottomSheetInitData: GenericBottomSheetInitData =
                                GenericBottomSheet.createInitData(null, sheetList)
                            AppExecutors.getInstance().runOnMain {
                                genericViewModel.showGenericBottomSheet(bottomSheetInitData)
                            }
                            genericEndPageSheetShown = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the single widget chosen by the rule path. Unlike the loop in handleBottomWidgets,
     * types 133 and 259 always hide the container here, and the 331 sheets are parsed in the
     * background.
     */
    fun showWidgetByType(config: OyoWidgetConfig, bottomWidgets: List<OyoWidgetConfig>) {
        when (config.typeInt) {
            133 -> {
                hideBottomWidgetArea()
                showBottomWidget(config as BottomWidgetConfig)
            }

            137, 223 -> showWidget(config)

            259 -> {
                hideBottomWidgetArea()
                showReferralNudge(config as HomeReferralNudgeConfig, "native_referral_nudge")
            }

            294 -> showUnprocessedBookings(config as UnprocessedBookingsConfig)

            331 -> AppExecutors.getInstance().runOnBackground {
                val sheetList = GenericSheetConfigParser.getBottomSheetConfigs(bottomWidgets)
                if (!sheetList.isNullOrEmpty()) {
                    AppExecutors.getInstance().runOnMain {
                        navigator.showBottomSheet(GenericBottomSheet.newInstance(sheetList, null, 0.3f))
                    }
                }
            }

            // Shows the stored feedbackCollectionData, not this config.
            333 -> showFeedbackCollection(feedbackCollectionData)

            342 -> showNotificationNudge(config as NotificationPermissionNudgeConfig)

            343 -> showInAppPopup(config as InAppPopupDialogConfig)
        }
    }

    /**
     * LOADED is set only when feedback should show and has a non-blank category; every other
     * result sets FAILED. Both end the wait in handleBottomWidgets.
     */
    override fun onFeedbackCollectionReceived(feedbackWidgetConfig: FeedbackCollectionData?) {
        val category = getFeedbackCategory(feedbackWidgetConfig)

        if (shouldShowFeedback(feedbackWidgetConfig) && !StringUtils.isBlank(category)) {
            loadState = LoadState.LOADED
            // Deferred data is only stored, so the rule path can show it later through the
            // factory.
            if (AppConfig.getInstance().shouldDeferFeedbackCollection()) {
                feedbackCollectionData = feedbackWidgetConfig
                return
            }
            showFeedbackCollection(feedbackWidgetConfig)
            return
        }
        loadState = LoadState.FAILED
    }

    override fun onInStayFeedbackClicked() {
        navigator.openInStayFeedback(inStayFeedback)
        logger.logInStayFeedbackClicked(inStayFeedback, "Home Page")
    }

    /**
     * With no controller set, neither playback nor the in-stay feedback fetch happens.
     */
    fun startPlayer(bookingId: Int, bookingStatus: Int) {
        val player = playerController ?: return

        player.setBooking(bookingId, bookingStatus)
        player.start()

        interactor.fetchInStayFeedback(bookingId, this)
    }

    /**
     * Only the first type 332 entry triggers a sheet, built from the whole list, and the loop
     * stops there, so one call shows at most one end-page sheet.
     */
    fun showBottomSheetIfNeeded(bottomSheets: List<OyoWidgetConfig>) {
        for (config in bottomSheets) {
            if (config.typeInt == 332) {
                AppExecutors.getInstance().runOnBackground {
                    val sheetList = GenericSheetConfigParser.getEndPageSheetConfigs(bottomSheets)
                    if (!sheetList.isNullOrEmpty()) {
                        val genericBottomSheetInitData: GenericBottomSheetInitData =
                            GenericBottomSheet.createInitData(null, sheetList)
                        AppExecutors.getInstance().runOnMain {
                            genericViewModel.showGenericBottomSheet(genericBottomSheetInitData)
                        }
                    }
                }
                break
            }
        }
    }

    /**
     * Only CTAs whose type equals "deeplink" ignoring case and that have an action url are opened;
     * any other CTA does nothing.
     */
    private fun handleCta(cta: CTA?) {
        if ("deeplink".equals(cta?.type, ignoreCase = true) && cta != null) {
            val ctaData: CTAData? = cta.ctaData
            if (ctaData != null && ctaData.actionUrl != null) {
                navigator.openDeeplink(cta.ctaData.actionUrl, null)
            }
        }
    }

    private fun handleEmptyWidgetList() {
        DebugLog.debug(TAG, "Empty widget list received.")
        loadHeaderAndContent()
    }

    /**
     * While in the background or when the activity is finishing, only the pending flag is set, and
     * onAppForeground replays the refresh. Otherwise the fetch time is stamped first, so
     * refreshIfStale counts from the start of this fetch.
     */
    override fun refreshHomePage(forceRefresh: Boolean) {
        if (!isInBackground && !navigator.isActivityFinishing()) {
            view.showHomeLoading(forceRefresh)
            WidgetPreparer.setRefreshPending(false)
            lastLoadTime = System.currentTimeMillis()
            interactor.fetchHomePage(homePageCallback, navigator.getRequestTag(), false, false)
            if (AppConfig.getInstance().isPreloadEnabled()) {
                CachedDataPreloader.preload()
            }
            return
        }
        WidgetPreparer.setRefreshPending(true)
    }

    /**
     * The given list is cached and shown only when it contains a home_header_v2 entry; otherwise a
     * default header is built from the stored search intent title, or a string resource when there
     * is no title.
     */
    fun handleHeaderWidgets(headerConfigs: List<OyoWidgetConfig?>?) {
        if (!headerConfigs.isNullOrEmpty()) {
            val headerConfig = headerConfigs.firstOrNull { it?.type == "home_header_v2" }
            if (headerConfig != null) {
                fileCache?.cacheHeaderWidgetConfig(headerConfigs)
                AppExecutors.getInstance().runOnMain { view.setHeaderWidgets(headerConfigs.filterNotNull()) }
                return
            }
        }

        val searchData: SearchData? = AppConfig.getInstance().getUserSearchIntentConfig()?.searchData
        val title = searchData?.title ?: ResourceUtils.getString(R.string.default_search_bar_text)
        val headerData = HomeHeaderDataV2(title, searchData?.subtitle)
        AppExecutors.getInstance().runOnMain {
            view.setHeaderWidgets(arrayListOf<OyoWidgetConfig>(HomeHeaderV2Config(headerData)))
        }
    }

    /**
     * handleData calls this under configLock. An empty list clears the view's widgets but keeps
     * rawConfigs and the cache as they were.
     */
    fun handleHomeContentWidgetList(configs: List<OyoWidgetConfig>?) {
        if (configs.isNullOrEmpty()) {
            AppExecutors.getInstance().runOnMain { view.setActiveWidgets(null) }

            DebugLog.debug(TAG, "handleHomeContentWidgetList: Received empty configs:$configs")
            return
        }

        setWidgetLoggerNames(configs)

        val activeWidgets = widgetPreparer.prepareWidgets(configs)

        // Widgets start loading before the raw list is swapped in.
        WidgetLoader().load(activeWidgets)

        DebugLog.debug(TAG, "handleHomeContentWidgetList: Received " + activeWidgets.size + " configs.")

        replaceConfigsAndUpdateView(activeWidgets)

        // The cache receives the full raw list just installed, inactive entries included.
        rawConfigs?.let { fileCache?.cacheRawConfigs(it) }
    }

    override fun onInStayFeedbackReceived(feedback: InStayFeedback) {
        // Shown only while the view is attached and the feedback has both a questionnaire and a
        // hotel on its booking.
        val shouldShow = !isViewDetached() && feedback.questionnaire != null && feedback.booking?.hotel != null
        handleInStayFeedback(feedback, shouldShow)
    }

    fun showInAppPopup(dialogConfig: InAppPopupDialogConfig?) {
        val executor = AppExecutors.getInstance()
        executor.runOnMain { view.showInAppPopup(dialogConfig) }
        // A missing config or id is logged as id 0.
        executor.runOnBackground { logger.logInAppPopupShown(ValueUtils.orZero(dialogConfig?.id)) }
    }

    override fun refreshSearchIntent() {
        updateSearchIntent(userSearchIntentConfig, true)
    }

    fun cacheReferralWidget(response: ReferralNudgeResponse?) {
        referralNudgeResponse = response
        fileCache?.cacheReferralWidgetConfig(response)
    }

    /**
     * The view always gets a state, with shouldShow false when hidden; the feedback is stored and
     * logged only when it is shown.
     */
    override fun handleInStayFeedback(feedback: InStayFeedback?, isOnStay: Boolean) {
        val currentFeedback = feedback ?: inStayFeedback

        val feedbackState = InStayFeedbackState()
        feedbackState.feedback = currentFeedback
        feedbackState.shouldShow = isOnStay
        view.showInStayFeedback(feedbackState)

        if (isOnStay) {
            inStayFeedback = currentFeedback
            logger.logInStayFeedbackShown("Home Page", currentFeedback)
        }
    }

    /**
     * A new popup list restarts the count at 0 and offers its first popup right away; a null or
     * empty list keeps the previous popups.
     */
    fun handlePopups(popupRawData: List<OyoWidgetConfig>?) {
        if (popupRawData.isNullOrEmpty()) {
            return
        }

        popupConfigs = widgetPreparer.preparePopups(popupRawData)
        popupShownCount = 0

        showNextPopup()
    }

    private fun handleFeedbackSubmit(data: UserFeedbackDialogSubmitData, rating: Int) {
        if (data.data != null) {
            val url: CharSequence? = data.data.url
            if (!url.isNullOrEmpty()) {
                navigator.openDeeplink(data.data.url, null)
            }
        }
    }

    fun showNotificationNudge(config: NotificationPermissionNudgeConfig?) {
        AppExecutors.getInstance().runOnMain { view.showNotificationPermissionNudge(config) }
        logger.logNotificationNudgeShown(ValueUtils.orZero(config?.id))
    }

    /**
     * Logs only when content widgets exist and AppConfig's search intent log mode is 2.
     */
    fun logSearchIntent(configs: List<OyoWidgetConfig>?, config: UserSearchIntentConfig?) {
        if (configs.isNullOrEmpty()) {
            return
        }

        if (AppConfig.getInstance().getSearchIntentLogMode() == 2) {
            logger.logSearchWidgetIntent(config)
        }
    }

    // Records load stages for the first two active widgets only.
    private fun logWidgetLoad(config: OyoWidgetConfig?) {
        var widgetLog: String? = null
        val activeIndex: Int
        synchronized(configLock) {
            // Both index lookups run under the lock, so the raw list cannot change between them.
            val rawIndex = indexOfConfigStatic(rawConfigs, config)
            DebugLog.info(TAG, "logWidgetLoadToAnalytics: rawIndex: " + rawIndex + " " + widgetLogger.describe(config))

            activeIndex = getActiveIndexFromRawIndex(rawIndex)
            DebugLog.info(
                TAG,
                "logWidgetLoadToAnalytics: activeIndex: " + activeIndex + " " + widgetLogger.describe(config)
            )

            // Only active indices 0 and 1 are traced; returning here also releases the lock.
            if (activeIndex < 0 || activeIndex > 1) {
                return
            }

            // Example: a config of type t with id 12 at active index 0 appends "[t_12_0]" to the
            // running string.
            if (config != null) {
                pendingFeedbackData = pendingFeedbackData + "[" + config.type + "_" + config.id + "_" + activeIndex + "]"
            }
            widgetLog = pendingFeedbackData
        }

        // widgetLog holds the string copied under the lock, so later appends do not change what
        // this task sends.
        AppExecutors.getInstance().runOnBackground {
            if (activeIndex == 0) {
                AnalyticsEvent.getInstance().addAttribute("oyo_app_load_v2", "reason", widgetLog)
                AnalyticsEvent.getInstance().markStage("oyo_app_load_v2", "stage_widget_load_one")
                AnalyticsEvent.getInstance().addAttribute("oyo_home_page_load_v2", "reason", widgetLog)
                AnalyticsEvent.getInstance().markStage("oyo_home_page_load_v2", "stage_widget_load_one")
            } else if (activeIndex == 1) {
                AnalyticsEvent.getInstance().addAttribute("oyo_app_load_v2", "reason", widgetLog)
                AnalyticsEvent.getInstance().markStage("oyo_app_load_v2", "stage_widget_load_two")
                AnalyticsEvent.getInstance().addAttribute("oyo_home_page_load_v2", "reason", widgetLog)
                AnalyticsEvent.getInstance().markStage("oyo_home_page_load_v2", "stage_widget_load_two")
            }
        }
    }

    /**
     * Shown only when the config has data that allows the home page; the display mode is written
     * into the config before it is posted to the view.
     */
    fun showReferralNudge(config: HomeReferralNudgeConfig, @ReferralNudgeDisplayMode displayMode: String) {
        if (config.data != null && config.data.shouldShowOnHomePage()) {
            config.displayMode = displayMode
            AppExecutors.getInstance().runOnMain { view.showReferralNudge(config) }
        }
    }

    override fun onSearchWidgetsReceived(response: SearchWidgetListResponse) {
        AppExecutors.getInstance().runOnBackground { searchWidgetCache.saveResponseToCache(response) }
    }

    /**
     * Declares the two widget-load stages on both traces, then marks the API stage as reached.
     */
    private fun logWidgetLoadStages() {
        AnalyticsEvent.getInstance().addStage("oyo_app_load_v2", "stage_widget_load_one", 1, 4)
        AnalyticsEvent.getInstance().addStage("oyo_app_load_v2", "stage_widget_load_two", 1, 5)
        AnalyticsEvent.getInstance().addStage("oyo_home_page_load_v2", "stage_widget_load_one", 1, 2)
        AnalyticsEvent.getInstance().addStage("oyo_home_page_load_v2", "stage_widget_load_two", 1, 3)
        AnalyticsEvent.getInstance().markStage("oyo_app_load_v2", "stage_api")
        AnalyticsEvent.getInstance().markStage("oyo_home_page_load_v2", "stage_api")
    }

    /**
     * A null config makes the incoming type string itself the deeplink.
     */
    private fun showWidgetOnHome(config: OyoWidgetConfig?, type: String?) {
        if (config != null) {
            if (config.type == "home_referral_nudge") {
                showReferralNudge(config as HomeReferralNudgeConfig, "default")
            } else {
                DebugLog.debug(TAG, "showWidgetOnHome: config type = " + config.type)
            }
        } else {
            navigator.openDeeplink(type, "N/A")
        }
    }

    fun logApiStages() {
        AnalyticsEvent.getInstance().addStage("oyo_app_load_v2", "stage_api", 1, 3)
        AnalyticsEvent.getInstance().markStage("oyo_app_load_v2", "stage_home_page")
        AnalyticsEvent.getInstance().addStage("oyo_home_page_load_v2", "stage_api", 1, 1)
    }

    /**
     * Flags the background state first, so refreshes during pause are deferred; caching and plugin
     * pausing then run as separate background tasks.
     */
    override fun pause() {
        isInBackground = true
        AppExecutors.getInstance().runOnBackground { cacheRawConfigs() }
        AppExecutors.getInstance().runOnBackground { pauseWidgetsView() }
        AnalyticsEvent.getInstance().stop("oyo_app_load_v2")
        AnalyticsEvent.getInstance().stop("oyo_home_page_load_v2")
    }

    /**
     * Toggles the loadable state of widgets by raw index.
     *
     * @param start Index of first loadable widget.
     * @param end   Index of last loadable widget.
     */
    fun setWidgetsLoadable(start: Int, end: Int) {
        if (start >= 0 && end >= 0) {
            val configs = rawConfigs
            if (configs != null) {
                for (i in configs.indices) {
                    val config = configs[i]

                    if (widgetLogger.hasLoadableScope(config)) {
                        val plugin = config.widgetPlugin as LoadableScopeListenerProperty

                        // Example: setWidgetsLoadable(2, 6) makes indices 2 to 6 loadable and
                        // every other loadable-scope widget not loadable.
                        val loadable = start <= i && i <= end

                        // Calls that would repeat the recorded state are skipped; indices past the
                        // end of the array are always applied but never recorded.
                        if (i < widgetLoadabilities.size) {
                            if (loadable && widgetLoadabilities[i] == 1) {
                                continue
                            }

                            if (!loadable && widgetLoadabilities[i] == 2) {
                                continue
                            }
                        }

                        // The index provider is attached before each state change, so the plugin
                        // can resolve its active position.
                        plugin.setViewIndexProvider(viewIndexProvider)
                        plugin.setLoadable(loadable, widgetEventListener)

                        if (i < widgetLoadabilities.size) {
                            widgetLoadabilities[i] = if (loadable) 1 else 2
                        }
                    }
                }
            }
        }
    }

    /**
     * Toggles the visible state of active widgets by raw index.
     *
     * @param start Smallest visible widget index
     * @param end   Largest visible widget index
     */
    fun setWidgetsVisible(start: Int, end: Int) {
        if (start >= 0 && end >= 0) {
            val configs = rawConfigs
            if (configs != null) {
                for (i in configs.indices) {
                    val config = configs[i]

                    // Only active widgets with a loadable scope get visibility calls; other
                    // entries keep whatever state they have.
                    if (widgetLogger.isActive(config) && widgetLogger.hasLoadableScope(config)) {
                        val plugin = config.widgetPlugin as LoadableScopeListenerProperty

                        val visible = start <= i && i <= end

                        if (i < widgetVisibilities.size) {
                            if (visible && widgetVisibilities[i] == 2) {
                                continue
                            }

                            if (!visible && widgetVisibilities[i] == 1) {
                                continue
                            }
                        }

                        plugin.setViewIndexProvider(viewIndexProvider)
                        plugin.setVisible(visible, widgetEventListener)

                        if (i < widgetVisibilities.size) {
                            // Records 2 for visible and 1 for hidden, the reverse of the
                            // loadability array's encoding.
                            widgetVisibilities[i] = if (visible) 2 else 1
                        }
                    }
                }
            }

            DebugLog.debug(TAG, "-------------------------")
        }
    }

    /**
     * The flag update runs in the background; the lazy components themselves start on the calling
     * thread.
     */
    fun checkLazyInit() {
        val isLazyInitEnabled = PopupManager.getInstance().isLazyInitEnabled()

        AppExecutors.getInstance().runOnBackground { LazyInitFlag().update(isLazyInitEnabled) }

        if (isLazyInitEnabled) {
            initLazyComponents()
        }
    }

    /**
     * A null or zero id stops the player; a real id starts it only with status 1, and any other
     * status leaves it as it is.
     */
    fun onBookingResult(bookingId: Int?, bookingStatus: Int?) {
        if (bookingId != null && bookingId != 0) {
            if (bookingStatus != null && bookingStatus == 1) {
                startPlayer(bookingId, bookingStatus)
            }
        } else {
            stopPlayer()
        }
    }

    /**
     * Clears the background flag before the staleness check so refreshHomePage can fetch.
     */
    override fun resume() {
        super.resume()
        isInBackground = false
        refreshIfStale()
    }

    override fun showNextPopup() {
        val configs = popupConfigs
        // The count advances on the main thread only after the view reports success, so a popup
        // the view refuses is offered again on the next call.
        if (configs != null && configs.size > popupShownCount) {
            val config = configs[popupShownCount]

            val successfullyShown = booleanArrayOf(false)

            AppExecutors.getInstance().runOnMain {
                successfullyShown[0] = view.showPopup(config)
                if (successfullyShown[0]) {
                    popupShownCount++
                }
            }
        }
    }

    // Subscribes the listeners to their event ids on the event manager.
    fun registerEventListenerSet() {
        eventManager.register(4, bookingEventListener)
        eventManager.register(9, bookingStatusListener)
        eventManager.register(5, widgetUpdateListener)
        eventManager.register(8, showWidgetListener)
        eventManager.register(10, ctaListener)
        eventManager.register(11, horizontalHotelsListener)
    }

    /**
     * The file cache is loaded before refreshIfStale so the fetch it starts can write to the
     * cache; a cache version that differs from AppConfig's clears the cache in the background.
     */
    override fun start() {
        super.start()
        loadFileCache()
        registerEventListeners()
        logApiStages()
        view.onPresenterStart()

        if (FeatureFlags.getCacheVersion() != AppConfig.getInstance().getCacheVersion()) {
            AppExecutors.getInstance().runOnBackground {
                FeatureFlags.setCacheVersion(AppConfig.getInstance().getCacheVersion())
                fileCache?.clearCache()
            }
        }

        // Feedback loading is started before the refresh because the rule path in
        // handleBottomWidgets waits on its result.
        loadFeedbackCollection()
        refreshIfStale()
        registerEventListenerSet()
        checkLazyInit()
        initViewModelDependencies()
        updateGuestSession()
    }

    /**
     * Unregisters the same six ids registered in registerEventListenerSet, then stops the
     * interactor.
     */
    override fun stop() {
        super.stop()
        eventManager.unregister(4, bookingEventListener)
        eventManager.unregister(9, bookingStatusListener)
        eventManager.unregister(5, widgetUpdateListener)
        eventManager.unregister(8, showWidgetListener)
        eventManager.unregister(10, ctaListener)
        eventManager.unregister(11, horizontalHotelsListener)
        interactor.stop()
    }

    /**
     * Clears the intent on AppConfig's config object in place and sets loading texts as its search
     * data; without a config it does nothing.
     */
    override fun resetSearchIntent() {
        val intentConfig = AppConfig.getInstance().getUserSearchIntentConfig()

        if (intentConfig != null) {
            intentConfig.cityIntent = null
            intentConfig.actionUrl = null
            intentConfig.intentType = null
            intentConfig.localityIntent = null
            intentConfig.setDateGuestData(null)
            intentConfig.setSearchData(
                SearchData(
                    ResourceUtils.getString(R.string.search_widget_hint),
                    null,
                    ResourceUtils.getString(R.string.header_loading_assurance_text)
                )
            )
        }
    }

    /**
     * Receives active positions from the view and maps them to raw indices. Example: 10 raw
     * configs and rawEnd 3 makes 3..3+4=7 loadable; with rawEnd 7, 11 is past the last index 9, so
     * the range ends at 9.
     */
    fun updateVisibleRange(start: Int, end: Int) {
        if (start < 0 || end < 0) {
            return
        }

        synchronized(configLock) {
            if (!CommonUtils.isEmpty(rawConfigs)) {
                val totalCount = ValueUtils.orZero(rawConfigs?.size)
                val rawStart = getRawIndexOfActive(start)
                val rawEnd = getRawIndexOfActive(end)

                setWidgetsVisible(rawStart, rawEnd)
                val loadableEnd = rawEnd + 4
                val lastIndex = totalCount - 1
                setWidgetsLoadable(rawStart, if (loadableEnd >= lastIndex) lastIndex else loadableEnd)
            }
        }
    }

    fun attachEventManager(config: OyoWidgetConfig) {
        if (widgetLogger.hasProperty(config, 8)) {
            (config.widgetPlugin as EventListenerProperty).setEventManager(eventManager)
        }
    }

    /**
     * Shortlist changes are sent to listening widgets as event id 1.
     */
    override fun onHotelShortlistChanged(hotelId: Int, value: Int) {
        val shortlistInfo = HotelShortlistInfo(hotelId, value)
        eventManager.post(1, shortlistInfo)
    }

    /**
     * Refreshes only when a refresh was skipped while in the background.
     */
    override fun onAppForeground() {
        isInBackground = false
        if (!WidgetPreparer.isRefreshPending()) {
            return
        }
        refreshHomePage(true)
    }

    /**
     * Forwards the error to every HotelWidgetPlugin in the raw list.
     */
    override fun onWidgetError(errorData: ErrorData?) {
        synchronized(configLock) {
            if (!CommonUtils.isEmpty(rawConfigs)) {
                rawConfigs?.forEach {
                    (it.widgetPlugin as? HotelWidgetPlugin)?.handleError(errorData, true, widgetEventListener)
                }
            }
        }
    }

    /**
     * Runs on a background thread; the order is the search intent config into AppConfig, header,
     * content (under the lock), bottom widgets, referral, popups, the search widget fetch and
     * finally the search intent and footer.
     */
    private fun handleData(homePageData: HomePageResponseV2.HomePageDataV2?) {
        if (homePageData == null) {
            return
        }

        AppConfig.getInstance().setLocalityIntentConfig(homePageData.userSearchIntentConfig)

        handleHeaderWidgets(homePageData.headerWidgets)

        synchronized(configLock) {
            handleHomeContentWidgetList(homePageData.homeContentWidgets)
        }

        handleBottomWidgets(homePageData.bottomWidgets, homePageData.bottomWidgetRuleConfigList)

        cacheReferralWidget(homePageData.referralWidgets)

        handlePopups(homePageData.popups)

        if (!AppConfig.getInstance().isSearchWidgetDisabled()) {
            interactor.fetchSearchWidgets(this)
        }

        logSearchIntent(homePageData.homeContentWidgets, homePageData.userSearchIntentConfig)

        val searchIntentConfig = homePageData.userSearchIntentConfig
        logger.logUserSearchIntent(searchIntentConfig)

        AppExecutors.getInstance().runOnMain {
            view.onSearchIntentUpdated()
            // The tooltip shows only when the handler exists and returns true for this intent.
            if (ValueUtils.isTrue(searchIntentHandler?.shouldShowTooltip(searchIntentConfig))) {
                view.showSearchIntentTooltip()
            }
        }
        updateSearchIntent(searchIntentConfig, true)

        // The footer receives the bottom widget list.
        showHomeFooter(homePageData.bottomWidgets)
    }

    /**
     * Each non-null config gets the event manager first, then its plugin is registered.
     */
    fun registerPlugins(configs: List<OyoWidgetConfig?>) {
        for (config in configs) {
            if (config != null) {
                attachEventManager(config)
                if (config.widgetPlugin != null) {
                    pluginManager.registerPlugin(config.widgetPlugin)
                }
            }
        }
    }

    /**
     * Pauses each loadable-scope plugin under the lock.
     */
    fun pauseWidgetsView() {
        synchronized(configLock) {
            if (!rawConfigs.isNullOrEmpty()) {
                rawConfigs?.forEach {
                    if (widgetLogger.hasLoadableScope(it)) {
                        (it.widgetPlugin as LoadableScopeListenerProperty).onPause()
                    }
                }
            }
        }
    }

    override fun postRefreshEvent() {
        AppExecutors.getInstance().runOnBackground(refreshRunnable)
    }

    override fun setHeaderExpanded(expanded: Boolean) {
        FeatureFlags.setHomeHeaderExpanded(expanded)
    }

    override fun setPlayerController(controller: BookingStatusPlayer?) {
        playerController = controller
    }

    fun hideBottomWidgetArea() {
        AppExecutors.getInstance().runOnMain { view.hideBottomWidgetContainer() }
    }

    fun showBottomWidgetArea() {
        AppExecutors.getInstance().runOnMain { view.showBottomWidgetContainer() }
    }

    override fun handleActionUrl(url: String?) {
        navigator.handleAction(url)
    }

    override fun onGlobalViewAll() {
        eventManager.post(7, true)
    }

    /**
     * The field and the handler are updated together on the main thread.
     */
    override fun updateSearchIntent(config: UserSearchIntentConfig?, isFromHome: Boolean) {
        AppExecutors.getInstance().runOnMain {
            userSearchIntentConfig = config
            searchIntentHandler?.onSearchIntentChanged(config, isFromHome)
        }
    }

    fun showHomeFooter(footerConfigs: List<OyoWidgetConfig>?) {
        AppExecutors.getInstance().runOnMain { view.showFooter(footerConfigs) }
    }

    fun isReferralNudgeEligible(config: HomeReferralNudgeConfig): Boolean {
        return widgetPreparer.isReferralNudgeEligible(config)
    }

    fun getFeedbackCategory(data: FeedbackCollectionData?): String {
        return data?.collectionCta?.category ?: ""
    }

    fun showBottomWidget(bottomWidgetConfig: BottomWidgetConfig) {
        AppExecutors.getInstance().runOnMain { view.showBottomWidget(bottomWidgetConfig) }
    }

    fun showUnprocessedBookings(unprocessedBookings: UnprocessedBookingsConfig) {
        AppExecutors.getInstance().runOnMain { view.showUnprocessedBookings(unprocessedBookings) }
    }

    override fun onHomeScrolled() {
        isHomeScrolled = true
    }

    fun showWidget(config: OyoWidgetConfig) {
        AppExecutors.getInstance().runOnMain { view.showWidget(config) }
    }

    override fun onConfirmDialogRequested() {
        view.showConfirmDialog(confirmDialogListener)
    }

    override fun onCardItemClicked() {
        eventManager.post(3, true)
    }

    /**
     * The L1 category opens the navigator's feedback screen; any other category goes to the view
     * and is logged. Each path stores the shown time per booking, which shouldShowFeedback reads.
     */
    fun showFeedbackCollection(data: FeedbackCollectionData?) {
        AppExecutors.getInstance().runOnBackground {
            val category = getFeedbackCategory(data)

            if (FeedbackCollectionConstants.Type.FEEDBACK_COLLECTION_L1.type == category) {
                AppExecutors.getInstance().runOnMain {
                    navigator.openFeedbackCollection(data, feedbackDialogListener, "Home Page")
                }
            } else {
                AppExecutors.getInstance().runOnMain { view.showFeedbackCollection(data, feedbackDialogListener) }
                logger.logFeedbackWidgetShown(data?.bookingId)
            }

            data?.bookingId?.let { FeatureFlags.setFeedbackShownTime(it, System.currentTimeMillis()) }
        }
    }

    fun initLazyComponents() {
        LazyInitTask("lazy_init").start()
    }

    override fun onUserLoggedIn() {
        eventManager.post(6, true)
    }

    /**
     * Resets loadState to LOADING in the same background task that starts the fetch, so the rule
     * path in handleBottomWidgets waits for this result.
     */
    override fun loadFeedbackCollection() {
        AppExecutors.getInstance().runOnBackground {
            loadState = LoadState.LOADING
            interactor.fetchFeedbackCollection(this)
        }
    }

    override fun onLazyInitRequested() {
        checkLazyInit()
    }

    fun initViewModelDependencies() {
        genericViewModel.initialize()
    }

    override fun isHeaderExpanded(): Boolean {
        return FeatureFlags.isHomeHeaderExpanded()
    }

    override fun provideEventManager(): EventManager {
        return eventManager
    }

    override fun navigateBack() {
        navigator.goBack()
    }

    companion object {
        private const val TAG = "HomeFragPresenterV2"
    }

    /**
     * Interface entry points that forward to the methods above; refresh() asks for a non-forced
     * reload, the other refresh entry points force one.
     */
    override fun fetchHomePage() = refreshHomePage(true)
    override fun onLanguageChanged() = refreshHomePage(true)
    override fun refreshSearchWidget() = refreshSearchIntent()
    override fun onPropertyViewed() = refreshSearchIntent()
    override fun refreshCities() = refreshSearchIntent()
    override fun onLazyInitResponse() = onLazyInitRequested()
    override fun loadInstayFeedback(feedback: InStayFeedback?, isOnStay: Boolean) = handleInStayFeedback(feedback, isOnStay)
    override fun onNavItemClicked(item: NavigationDrawerListItemConfig) = handleActionUrl(item.actionUrl)
    override fun onPaused() = pauseWidgetsView()
    override fun showPendingPopups() = showNextPopup()
    override fun refreshUserState() = updateGuestSession()
    override fun logPageVisit() = GaTrackingHelper.trackEvent(logger.screenName, "Page Visit")
    override fun refresh() = refreshHomePage(false)
    override fun reloadWidgets() = postRefreshEvent()
    override fun isShimmerSnackBarShown() = shimmerSnackBarShown
    override fun setShimmerSnackBarShown(shown: Boolean) {
        shimmerSnackBarShown = shown
    }
    override fun getWidgetInteractionListener(): Any? = ctaListenerProvider
    override fun updateShortlistState(hotelId: Int, state: Int) = onHotelShortlistChanged(hotelId, state)
    override fun onInstayFeedbackClicked() = onInStayFeedbackClicked()
    override fun onUnprocessedBookingCancelled() = refreshHomePage(true)
    override fun onEmptySearchResults() = resetSearchIntent()
    fun onVisibleRangeChanged(first: Int, last: Int) = updateVisibleRange(first, last)
    fun setSosPresenter(sos: unnamed.SosPresenter?) {
        sosPresenter = sos
    }
}
