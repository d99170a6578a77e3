/*
 * Drives a home screen built from server-sent widget configs. It keeps the full processed list in
 * rawWidgetConfigs, guarded by configLock, and sends the view only the subset produced by
 * getActiveConfigs. On start it renders cached configs (or clears the cache when its version
 * changed), asks for feedback-collection data, and fetches the home page when the last fetch is
 * over five minutes old. The fetch callback runs applyHomePageData on a background thread, which
 * handles the header, then content (diffed against the old list or replaced), then bottom widgets,
 * popups and in-stay feedback. Event-bus listeners, scroll-visibility callbacks and widget plugin
 * events feed back into the same list, and view work is always posted to the main thread.
 */
package com.lormevan.consumer.home.v2.presenters;

import android.util.Pair;

import com.google.android.gms.common.util.CollectionUtils;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.UserFeedbackDialogSubmitData;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.core.api.model.GuestUserSession;
import com.lormevan.consumer.core.ga.models.GaEventPayload;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.genericscreen.GenericBottomSheet;
import com.lormevan.consumer.genericscreen.model.GenericBottomSheetInitData;
import com.lormevan.consumer.home.v2.model.BottomWidgetRuleConfig;
import com.lormevan.consumer.home.v2.model.HomeHeaderData;
import com.lormevan.consumer.home.v2.model.HomePageV2FileCache;
import com.lormevan.consumer.home.v2.model.HotelShortlistInfo;
import com.lormevan.consumer.home.v2.model.IconActionCta;
import com.lormevan.consumer.home.v2.model.SearchBarData;
import com.lormevan.consumer.home.v2.model.configs.BottomWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.FeedbackCollectionBottomWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomePageResponseV2;
import com.lormevan.consumer.home.v2.model.configs.Hotel2X2WidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.NotificationPermissionNudgeConfig;
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.SearchWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.SearchWidgetConfigFallback;
import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsConfig;
import com.lormevan.consumer.home.v2.view.HomeView;
import com.lormevan.consumer.home.v2.view.UserFeedbackBottomDialog;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig;
import com.lormevan.consumer.referral.nudge.domain.model.ReferralNudgeDisplayMode;
import com.lormevan.consumer.referral.phonebook.domain.responses.ReferralNudgeResponse;
import com.lormevan.consumer.search.city.model.SearchWidgetListResponse;
import com.lormevan.consumer.search.city.model.SearchWidgetListResponseCache;
import com.lormevan.consumer.search_v2.sp1.data.source.SearchPage1ResponseCache;
import com.lormevan.consumer.utils.exceptions.ListDiffException;
import com.lormevan.consumer.utils.location.cache.LocationPermissionConfigResponseCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActiveWidgetSelector;
import unnamed.Analytics;
import unnamed.AnalyticsLogger;
import unnamed.AndroidUtils;
import unnamed.AppCachePrefs;
import unnamed.AppConfigManager;
import unnamed.AppContext;
import unnamed.BottomDialogCallback;
import unnamed.BottomSheetFilter;
import unnamed.Callback;
import unnamed.ConfigCache;
import unnamed.CtaListener;
import unnamed.CtaListenerProvider;
import unnamed.DiffOperation;
import unnamed.DiffResult;
import unnamed.EventBus;
import unnamed.FeedbackHolder;
import unnamed.FeedbackType;
import unnamed.GenericViewModel;
import unnamed.HomeAnalytics;
import unnamed.HomeInteractor;
import unnamed.HomePresenterContract;
import unnamed.LazyInitTracer;
import unnamed.LoadRequest;
import unnamed.LoadState;
import unnamed.LoadableWidgetListener;
import unnamed.LocationPermissionConfigWrapper;
import unnamed.LocationTracker;
import unnamed.LogHolder;
import unnamed.Logger;
import unnamed.MainThread;
import unnamed.OlProvider;
import unnamed.RemoteConfigProvider;
import unnamed.ResourceProvider;
import unnamed.ScreenTracker;
import unnamed.SearchWidget;
import unnamed.SearchWidgetPlugin;
import unnamed.SessionManager;
import unnamed.SimplEligibilityReporter;
import unnamed.SimplManager;
import unnamed.StringUtils;
import unnamed.SuggestionCallback;
import unnamed.UpdatableWidgetPlugin;
import unnamed.WidgetConfigFactory;
import unnamed.WidgetDataProcessor;
import unnamed.WidgetEventListener;
import unnamed.WidgetEventManager;
import unnamed.WidgetHelper;
import unnamed.WidgetManager;
import unnamed.WidgetPluginRegistry;

public class HomeFragmentPresenterV2 extends BasePresenter implements HomePresenterContract,
        HomeInteractor.HomeDataListener, HomeInteractor.FeedbackDataListener, HomeInteractor.WidgetDataListener {
    /**
     * Log tag shared by every Logger call in this class.
     */
    private static final String TAG = "HomeFragPresenterV2";
    /**
     * Compared against the time since lastRefreshMillis in refreshIfStale: 300000 ms is 5 × 60 ×
     * 1000, so a resume 4 minutes after a fetch does nothing and one 6 minutes after fetches
     * again.
     */
    private static final long REFRESH_INTERVAL_MILLIS = 300000; // = 5 mins
    /**
     * Set only by handleBottomWidgets, and only when the first bottom rule carries a widget list;
     * bottomRuleConfigs is stored at the same moment.
     */
    public List<OyoWidgetConfig> bottomWidgetConfigs;
    public List<BottomWidgetRuleConfig> bottomRuleConfigs;
    public List<OyoWidgetConfig> popupConfigs;
    /**
     * Position in popupConfigs of the next popup to try; loadPopupConfigs resets it to 0, and it
     * advances only when the view reports that a popup was actually shown.
     */
    public int popupIndex;
    /**
     * Full processed content list, including inactive widgets; positions in both visibility arrays
     * follow this list, so any change to its length must be followed by resetVisibilityStates.
     */
    public List<OyoWidgetConfig> rawWidgetConfigs;
    /**
     * Set by refreshHomePage just before the fetch; it starts at 0, so the first refreshIfStale
     * after construction always sees a huge gap and fetches.
     */
    public long lastRefreshMillis;
    /**
     * Per raw position, 0 means never notified; activeVisibilityStates uses 2 for inside the
     * visible batch and 1 for outside, while rawVisibilityStates uses the opposite pair, as the
     * comments above the two update methods state.
     */
    public int[] activeVisibilityStates;
    public int[] rawVisibilityStates;
    /**
     * Supplied through setRefreshTimer; until then startTimedRefresh and stopRefreshTimer return
     * without doing anything.
     */
    public LocationTracker refreshTimer;
    /**
     * Last in-stay feedback that was actually shown; showInStayFeedback falls back to it when
     * given null, and the click handler opens it.
     */
    public InStayFeedback pendingInStayFeedback;
    /**
     * True between pause and onHomeVisible; while set, refreshHomePage only marks a refresh as
     * pending instead of fetching.
     */
    public boolean paused;
    public ReferralNudgeResponse referralNudgeResponse;
    /**
     * Held when feedback is configured to appear as a bottom widget; widgetFactory and the
     * type-333 branch of dispatchWidgetByType read it later.
     */
    public FeedbackCollectionData pendingFeedbackCollection;
    /**
     * handleBottomWidgets runs on every refresh, but this flag lets the rule-driven selection in
     * showBottomWidgetAfterLoad run only on the first one.
     */
    public boolean firstBottomRuleLoad = true;
    /**
     * Volatile because the feedback callback writes it while a background thread polls it in
     * showBottomWidgetAfterLoad; fetchHomeData sets it back to LOADING.
     */
    public volatile LoadState loadState = LoadState.LOADING;
    /**
     * Lock for rawWidgetConfigs and the visibility arrays, which are touched from background
     * loading, view scroll callbacks and plugin events.
     */
    public final Object configLock = new Object();
    public boolean detached = false;
    /**
     * Handed to the plugin registry in registerPluginListeners, so a CTA clicked inside any widget
     * plugin ends in handleCtaDeeplink.
     */
    public final CtaListenerProvider ctaProvider = new CtaListenerProvider() {
        @Override
        public CtaListener getCtaListener() {
            return ctaCallback;
        }
    };
    public final CtaListener ctaCallback = new CtaListener() {
        @Override
        public void onCtaClicked(CTA cta) {
            handleCtaDeeplink(cta);
        }
    };
    /**
     * Also handed to the plugin registry; plugins get a tracker that reports homeTracker's screen
     * name and creates a fresh payload for each event.
     */
    public final OlProvider analyticsProvider = new OlProvider() {
        @Override
        public ScreenTracker getScreenTracker() {
            return analyticsTracker;
        }
    };
    public final ScreenTracker analyticsTracker = new ScreenTracker() {
        @Override
        public String getScreenName() {
            return homeTracker.getScreenName();
        }

        @Override
        public GaEventPayload newEventData() {
            return new GaEventPayload();
        }
    };
    /**
     * Subscribed on channel 4; a booking restarts the timed refresh (handleBookingRefresh acts
     * only on a non-zero id with status 1), and null stops the timer, both on the main thread.
     */
    public final Callback<Booking> bookingListener = new Callback<Booking>() {
        @Override
        public void onEvent(Booking booking) {
            if (booking != null) {
                MainThread.get().runOnMain(() -> onBookingReceived(booking));
            } else {
                MainThread.get().runOnMain(this::onBookingCleared);
            }
        }

        private void onBookingReceived(Booking booking) {
            handleBookingRefresh(booking.id, booking.statusKey);
        }

        private void onBookingCleared() {
            handleBookingRefresh(null, null);
        }
    };
    /**
     * Subscribed on channel 9; the pair is read as (booking id, status), and a null pair or null
     * element is treated like a cleared booking, which stops the timer.
     */
    public final Callback<Pair<Integer, Integer>> bookingPairListener = new Callback<Pair<Integer, Integer>>() {
        @Override
        public void onEvent(Pair<Integer, Integer> pair) {
            if (pair != null && pair.first != null && pair.second != null) {
                MainThread.get().runOnMain(() -> onPairReceived(pair));
            } else {
                MainThread.get().runOnMain(this::onPairCleared);
            }
        }

        private void onPairCleared() {
            handleBookingRefresh(null, null);
        }

        private void onPairReceived(Pair<Integer, Integer> pair) {
            handleBookingRefresh(pair.first, pair.second);
        }
    };
    /**
     * Subscribed on channel 5; finds the config's position among active widgets in the background,
     * then scrolls the view on the main thread.
     */
    public final Callback<OyoWidgetConfig> widgetIndexListener = new Callback<OyoWidgetConfig>() {
        @Override
        public void onEvent(OyoWidgetConfig config) {
            if (config == null) {
                return;
            }
            // A one-element array lets the background step hand its result to the main-thread
            // step; it stays -1 when the list is empty or the config is absent, and that -1 is
            // still passed to scrollToPosition.
            final int[] index = {-1};
            MainThread.get().chain().inBackground(() -> findIndex(index, config)).onMain(() -> scrollToIndex(index)).execute();
        }

        private void findIndex(int[] index, OyoWidgetConfig config) {
            synchronized (configLock) {
                if (CollectionUtils.isEmpty(rawWidgetConfigs)) {
                    return;
                }
                List<OyoWidgetConfig> activeConfigs = getActiveConfigs(rawWidgetConfigs);
                // indexOfConfig matches on id and type, so a config equal in those two fields to
                // one in the list is found even if it is a different object.
                index[0] = indexOfConfig(activeConfigs, config);
            }
        }

        private void scrollToIndex(int[] index) {
            homeView.scrollToPosition(index[0]);
        }
    };
    /**
     * Subscribed on channel 8; the string is a widget key, looked up off the main thread and then
     * shown, or opened as a URL when no config matches.
     */
    public final Callback<String> widgetTypeListener = new Callback<String>() {
        @Override
        public void onEvent(String s) {
            if (StringUtils.isEmpty(s)) {
                return;
            }
            final OyoWidgetConfig[] configs = new OyoWidgetConfig[1];
            MainThread.get().chain().inBackground(() -> findConfig(configs, s)).onMain(() -> showConfig(configs, s)).execute();
        }

        private void findConfig(OyoWidgetConfig[] configs, String s) {
            configs[0] = findReferralBottomConfig(s);
        }

        private void showConfig(OyoWidgetConfig[] configs, String s) {
            showWidgetOnHome(configs[0], s);
        }
    };
    /**
     * Subscribed on channel 10; routes bus-delivered CTAs through the same deeplink handling as
     * plugin clicks.
     */
    public final Callback<CTA> ctaListener = new Callback<CTA>() {
        @Override
        public void onEvent(CTA cta) {
            handleCtaDeeplink(cta);
        }
    };
    /**
     * Passed to fetchHomePage by refreshHomePage; success moves all heavy processing to a
     * background thread.
     */
    public HomeInteractor.HomePageCallback homePageCallback = new HomeInteractor.HomePageCallback() {
        @Override
        public void onError(ServerErrorModel error) {
            // Retry appears only when no widgets are on screen; stage_api is still marked for both
            // traces so the load timing gets this stage on failure too.
            MainThread.get().runOnMain(this::showEmptyState);
            MainThread.get().runInBackground(() -> trackError(error));
            Analytics.get().markStage("oyo_app_load_v2", "stage_api");
            Analytics.get().markStage("oyo_home_page_load_v2", "stage_api");
        }

        @Override
        public void onSuccess(HomePageResponseV2 response) {
            // Metadata, segment, tracking and stage registration happen on the callback's thread
            // before applyHomePageData is queued in the background.
            storeSimplMetadata(response);
            AnalyticsLogger.segment = response.getSegment();
            homeTracker.trackHomePageResponse(response);
            startWidgetLoadTracking();
            MainThread.get().runInBackground(() -> applyResponse(response));
        }

        private void showEmptyState() {
            showEmptyWidgetsState();
        }

        private void trackError(ServerErrorModel error) {
            homeTracker.trackHomePageError(error);
        }

        private void applyResponse(HomePageResponseV2 response) {
            applyHomePageData(response.getData());
        }
    };
    /**
     * Used by ActiveWidgetSelector; builds a feedback bottom widget only for type
     * "feedback_collection" (any case) and only while feedback data is pending, otherwise returns
     * null.
     */
    public final WidgetConfigFactory widgetFactory = new WidgetConfigFactory() {
        @Override
        public OyoWidgetConfig createConfig(String type) {
            if (pendingFeedbackCollection == null || !"feedback_collection".equalsIgnoreCase(type)) {
                return null;
            }
            return new FeedbackCollectionBottomWidgetConfig(pendingFeedbackCollection);
        }
    };
    /**
     * Given to the search widget plugin and to every loadable plugin on visibility changes, so
     * plugins can report removal, activation, load completion and config updates.
     */
    public WidgetEventListener widgetEventListener = new WidgetEventListener() {
        @Override
        public void removeWidget(OyoWidgetConfig config) {
            // List removal, plugin destruction and array reallocation happen together under the
            // lock, because removing shifts every later index; the view is told only after the
            // lock is released.
            Logger.debug(TAG, "removeWidget: " + widgetHelper.describe(config));
            synchronized (configLock) {
                rawWidgetConfigs.remove(config);
                destroyWidget(config);
                resetVisibilityStates();
            }
            MainThread.get().runOnMain(() -> removeFromView(config));
        }

        @Override
        public void onWidgetActive(OyoWidgetConfig config) {
            // A widget turning active changes the active subset, so a fresh snapshot is taken
            // under the lock and the whole list is sent to the view.
            Logger.debug(TAG, "onWidgetActive: " + widgetHelper.describe(config));
            List<OyoWidgetConfig> activeConfigs;
            synchronized (configLock) {
                activeConfigs = getActiveConfigs(rawWidgetConfigs);
            }
            MainThread.get().runOnMain(() -> updateViews(activeConfigs));
        }

        @Override
        public void onWidgetLoadComplete(OyoWidgetConfig config) {
            // Only load completions at active positions 0 and 1 reach the analytics stages; see
            // logWidgetLoadToAnalytics.
            Logger.info(TAG, "onWidgetLoadComplete for " + widgetHelper.describe(config));
            logWidgetLoadToAnalytics(config);
        }

        @Override
        public void onWidgetConfigUpdate(OyoWidgetConfig config) {
            Logger.debug(TAG, "onWidgetConfigUpdate: " + widgetHelper.describe(config));
            // update the single view.
            MainThread.get().runOnMain(() -> updateView(config));
        }

        private void updateViews(List<OyoWidgetConfig> activeConfigs) {
            homeView.updateWidgets(activeConfigs);
        }

        private void updateView(OyoWidgetConfig config) {
            homeView.updateWidget(config);
        }

        private void removeFromView(OyoWidgetConfig config) {
            homeView.removeWidget(config);
        }
    };
    /**
     * Run in the background by postHomePageTimerEvent; publishes TRUE on channel 2.
     */
    public Runnable stageRunnable = new Runnable() {
        @Override
        public void run() {
            eventBus.publish(2, Boolean.TRUE);
        }
    };
    /**
     * Set on each loadable plugin when its visibility changes; maps a widget id to its active
     * position through findActiveIndexById.
     */
    public LoadRequest visibleIndexResolver = index -> findActiveIndexById(index);
    /**
     * The positive button is forwarded to the view; the negative button does nothing.
     */
    public BottomDialogCallback dialogListener = new BottomDialogCallback() {
        @Override
        public void onPositiveClicked() {
            homeView.onConfirmDialogAccepted();
        }

        @Override
        public void onNegativeClicked() {

        }
    };
    public UserFeedbackBottomDialog.FeedbackDialogListener feedbackDialogListener = new UserFeedbackBottomDialog.FeedbackDialogListener() {
        @Override
        public void onFeedbackSubmitted(UserFeedbackDialogSubmitData data, int feedbackType) {
            Logger.debug("oyolog", "L1 Data received " + data + " with rating : " + feedbackType);
            // A submission missing its data, captions or URL falls back to the feedback page with
            // no CTA; only a full submission opens its URL and dismisses the dialog.
            if (data == null || data.getData() == null || data.getData().getCaptions() == null || StringUtils.isEmpty(data.getData().getUrl())) {
                navigator.openFeedbackPage(null, feedbackType);
            } else {
                openFeedbackUrl(data, feedbackType);
                navigator.dismissFeedbackDialog();
            }
        }

        @Override
        public void onError(ServerErrorModel error) {
            navigator.showError(error);
        }

        @Override
        public void onDismissed() {
            navigator.dismissFeedbackDialog();
        }

        @Override
        public void onClosed() {
            homeView.onFeedbackDismissed();
        }

        @Override
        public void onCtaClicked(CTA cta, int feedbackType) {
            navigator.openFeedbackPage(cta, feedbackType);
        }
    };
    /**
     * Collaborators passed to the constructor; navigator handles screens, dialogs and URLs,
     * homeDataLoader makes the network requests, and homeView renders.
     */
    public final Navigator navigator;
    public final HomeInteractor homeDataLoader;
    public final HomeView homeView;
    public final AnalyticsLogger homeTracker;
    public final GenericViewModel homeRouter;
    public EventBus eventBus;
    public HomePageV2FileCache homePageCache;
    public SearchWidgetListResponseCache searchWidgetCache;
    public SearchPage1ResponseCache searchPage1Cache;
    /**
     * Computes the insert, remove and change operations between the old raw list and a newly
     * processed one in handleHomeContentWidgets.
     */
    public ConfigCache widgetDiffer;
    public WidgetHelper widgetHelper;
    /**
     * Starts empty and is only appended to afterwards, one "[type_id_activeIndex]" entry per
     * logged widget load, then reported as the "reason" attribute.
     */
    public String loadTrail;
    public WidgetManager configProcessor;
    /**
     * Wraps configProcessor; every plugin attached by this class is registered here so it receives
     * the CTA and tracker providers.
     */
    public final WidgetPluginRegistry pluginRegistry;

    public HomeFragmentPresenterV2(Navigator navigator,
                                   HomeInteractor homeDataLoader,
                                   HomeView view,
                                   AnalyticsLogger homeTracker,
                                   AppContext context,
                                   GenericViewModel genericViewModel) {
        // Location-permission config is placed on the view model from its cache before anything
        // else, and file caches are opened with the given context.
        super();
        this.navigator = navigator;
        this.homeDataLoader = homeDataLoader;
        this.homeView = view;
        this.homeTracker = homeTracker;
        this.homeRouter = genericViewModel;
        genericViewModel.setLocationPermissionConfig(new LocationPermissionConfigWrapper(LocationPermissionConfigResponseCache.getInstance(context)));
        eventBus = new EventBus();
        homePageCache = HomePageV2FileCache.get(context);
        searchWidgetCache = SearchWidgetListResponseCache.get(context);
        searchPage1Cache = new SearchPage1ResponseCache(context);
        widgetDiffer = new ConfigCache();
        widgetHelper = new WidgetHelper();
        loadTrail = "";
        configProcessor = new WidgetManager();
        pluginRegistry = new WidgetEventManager(configProcessor);
    }

    //region Data downloading and widget loading

    private void loadCachedConfigs() {
        // Runs in the background from start when the cache version matches; cached content goes
        // only through processConfigs before rendering, without the search-bar check or
        // WidgetDataProcessor step of the network path.
        List<OyoWidgetConfig> cachedHomeContent = homePageCache.getCachedRawConfigs();
        List<OyoWidgetConfig> cachedHeaderWidgets = homePageCache.getHeaderConfigs();

        if (!AndroidUtils.isEmpty(cachedHomeContent)) {
            // Stages are registered here as well as on network success, so widget loads from
            // cached content are timed too.
            startWidgetLoadTracking();
            List<OyoWidgetConfig> processedConfigs = configProcessor.processConfigs(cachedHomeContent);

            synchronized (configLock) {
                replaceConfigsAndUpdateView(processedConfigs);
            }
        }
        if (!AndroidUtils.isEmpty(cachedHeaderWidgets)) {
            // The boolean returned by handleHeaderWidgets is not used on this path.
            handleHeaderWidgets(cachedHeaderWidgets);
        }
    }

    private void fetchHomeData() {
        // LOADING must be set before the request so that showBottomWidgetAfterLoad waits until
        // onFeedbackCollectionData sets LOADED or FAILED.
        loadState = LoadState.LOADING;
        homeDataLoader.requestFeedbackCollection(this);
    }

    // Waits until the feedback collection data has settled before picking a bottom widget
    private void showBottomWidgetAfterLoad(BottomWidgetRuleConfig config, List<OyoWidgetConfig> widgets) {
        // Polls every 50 ms on its background thread; if the feedback callback never arrives, this
        // thread keeps waiting and the rule-driven bottom widget is never chosen.
        while (loadState == LoadState.LOADING) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
        // The selector picks one widget from the rule's list, the received bottom widgets and any
        // feedback widget the factory can build; it is dispatched on the main thread after that
        // widget's own show delay.
        OyoWidgetConfig settledWidget = new ActiveWidgetSelector().select(
                config.getBottomRuleWidgetList(), widgets, widgetFactory, config.getPageType());
        if (settledWidget != null) {
            MainThread.get().runOnMainDelayed(() -> dispatchWidgetShow(settledWidget, widgets), settledWidget.getConfigShowDelay());
        }
    }

    private void logWidgetLoadStage(int stage, String stageTrail) {
        // Stage 0 and stage 1 are the first two active positions passed in by
        // logWidgetLoadToAnalytics; both traces get the same reason trail before the stage is
        // marked.
        if (stage == 0) {
            Analytics.get().putAttribute("oyo_app_load_v2", "reason", stageTrail);
            Analytics.get().markStage("oyo_app_load_v2", "stage_widget_load_one");
            Analytics.get().putAttribute("oyo_home_page_load_v2", "reason", stageTrail);
            Analytics.get().markStage("oyo_home_page_load_v2", "stage_widget_load_one");

        } else if (stage == 1) {
            Analytics.get().putAttribute("oyo_app_load_v2", "reason", stageTrail);
            Analytics.get().markStage("oyo_app_load_v2", "stage_widget_load_two");

            Analytics.get().putAttribute("oyo_home_page_load_v2", "reason", stageTrail);
            Analytics.get().markStage("oyo_home_page_load_v2", "stage_widget_load_two");

        }
    }

    public final void handleBottomWidgets(List<OyoWidgetConfig> bottomWidgets,
                                          List<BottomWidgetRuleConfig> bottomRules) {
        // The list is cached even when empty, so a later referral lookup sees the latest bottom
        // list; an empty list only hides the loading view.
        homePageCache.cacheBottomWidgetConfig(bottomWidgets);
        if (AndroidUtils.isEmpty(bottomWidgets)) {
            hideLoadingState();
            return;
        }
        resetLoadingState();

        // Only the first rule is used; with a rule whose widget list is non-null, bottom widgets
        // wait for feedback data and the selector, instead of being shown in order.
        BottomWidgetRuleConfig rule = CollectionUtils.isEmpty(bottomRules) ? null : bottomRules.get(0);
        if (rule != null && rule.getBottomRuleWidgetList() != null) {
            this.bottomWidgetConfigs = bottomWidgets;
            this.bottomRuleConfigs = bottomRules;
            // Any type-332 widget in the list shows the generic sheet whether or not this is the
            // first load.
            MainThread.get().runInBackground(() -> handleBottomConfigsLoaded(bottomWidgets));

            if (firstBottomRuleLoad) {
                firstBottomRuleLoad = false;
                MainThread.get().runInBackground(() -> showBottomWidgetAfterLoad(rule, bottomWidgets));
            }

        } else {
            // Without a usable rule, every widget is dispatched by its type code in list order.
            boolean filteredSheetDispatched = false;
            boolean genericSheetDispatched = false; // only one such sheet is allowed
            // Once a 137 or 223 widget is shown, later 133 and 259 entries stop hiding the loading
            // view; for [133, 137] the view is hidden first, but for [137, 133] it is never hidden
            // here.
            boolean setLoadingViewVisibility = true;
            for (OyoWidgetConfig config : bottomWidgets) {
                switch (config.getTypeInt()) {
                    case 133:
                        if (setLoadingViewVisibility) {
                            hideLoadingState();
                        }
                        showBottomWidgetOnMain((BottomWidgetConfig) config);
                        break;

                    case 294:
                        showUnprocessedBookingsOnMain((UnprocessedBookingsConfig) config);
                        break;

                    case 259:
                        if (setLoadingViewVisibility) {
                            hideLoadingState();
                        }
                        HomeReferralNudgeConfig referralConfig = (HomeReferralNudgeConfig) config;
                        if (shouldShowReferralNudge(referralConfig)) {
                            showReferralNudge(referralConfig, "native_referral_nudge");
                            // Shown time and count are written only when the nudge passes
                            // shouldShowReferralNudge, right after it is dispatched.
                            AppCachePrefs.setReferralNudgeShownTime(System.currentTimeMillis());
                            AppCachePrefs.setReferralNudgeShownCount(AppCachePrefs.getReferralNudgeShownCount() + 1);
                        }
                        break;

                    case 137:
                    case 223:
                        showWidgetOnMain(config);
                        setLoadingViewVisibility = false;
                        break;

                    case 331:
                        // The first 331 entry builds a single sheet from every matching widget in
                        // the list; continue skips later 331 entries and moves on to the next
                        // widget.
                        if (filteredSheetDispatched) {
                            continue;
                        }
                        List<OyoWidgetConfig> filteredSheetWidgets = BottomSheetFilter.Companion.filterBottomSheetWidgets(bottomWidgets);
                        if (CollectionUtils.isEmpty(filteredSheetWidgets)) {
                            continue;
                        }
                        navigator.showBottomSheet(GenericBottomSheet.Companion.newInstance(filteredSheetWidgets, null, .3f));
                        filteredSheetDispatched = true;
                        break;

                    case 332:
                        // Same once-only rule for 332, shown through the view model instead of the
                        // navigator.
                        if (genericSheetDispatched) {
                            continue;
                        }
                        List<OyoWidgetConfig> fixedBottomSet = BottomSheetFilter.Companion.filterGenericSheetWidgets(bottomWidgets);
                        if (CollectionUtils.isEmpty(fixedBottomSet)) {
                            continue;
                        }
                        GenericBottomSheetInitData data = GenericBottomSheet.Companion.createInitData(null, fixedBottomSet);
                        homeRouter.showGenericBottomSheet(data);
                        genericSheetDispatched = true;
                        break;
                }
            }
        }
    }
    //endregion

    //region Bottom Dialogs and cards

    private void showBottomSheetWidgets(List<OyoWidgetConfig> configs) {
        // Called in the background from dispatchWidgetByType; filtering happens there and only a
        // non-empty result is posted to the main thread.
        List<OyoWidgetConfig> bottomSheetConfigs = BottomSheetFilter.Companion.filterBottomSheetWidgets(configs);
        if (!CollectionUtils.isEmpty(bottomSheetConfigs)) {
            MainThread.get().runOnMain(() -> showBottomSheetDialog(bottomSheetConfigs));
        }
    }

    private void showGenericBottomSheetWidgets(List<OyoWidgetConfig> configs) {
        // The init data is built on the calling thread and only the display call goes to the main
        // thread.
        List<OyoWidgetConfig> configList = BottomSheetFilter.Companion.filterGenericSheetWidgets(configs);
        if (!CollectionUtils.isEmpty(configList)) {
            GenericBottomSheetInitData data = GenericBottomSheet.Companion.createInitData(null, configList);
            MainThread.get().runOnMain(() -> showGenericSheet(data));
        }
    }

    private void showBottomSheetDialog(List<OyoWidgetConfig> configs) {
        navigator.showBottomSheet(GenericBottomSheet.Companion.newInstance(configs, null, 0.3F));
    }

    private void showGenericSheet(GenericBottomSheetInitData data) {
        homeRouter.showGenericBottomSheet(data);
    }

    //endregion

    //region Feedback Collection Widget
    @Override
    public void onFeedbackCollectionData(FeedbackCollectionData config) {
        // Every path sets loadState, which is what unblocks showBottomWidgetAfterLoad; FAILED
        // covers feedback that is not due or has no category.
        String category = getCollectionCategory(config);
        if (!isFeedbackDue(config) || StringUtils.isEmpty(category)) {
            loadState = LoadState.FAILED;
            return;
        }
        // In bottom-widget mode the data is held for the selector or a type-333 dispatch instead
        // of being shown now.
        if (AppConfigManager.getInstance().isFeedbackAsBottomWidgetEnabled()) {
            pendingFeedbackCollection = config;
            loadState = LoadState.LOADED;
            return;
        }
        loadState = LoadState.LOADED;
        showFeedbackOnMain(config);
    }

    public final void showFeedbackOnMain(FeedbackCollectionData config) {
        MainThread.get().runInBackground(() -> showFeedbackCollection(config));
    }

    /**
     * Returns true for a booking never shown before (stored time -1); otherwise the delay is in
     * hours, e.g. delay 24 needs 86,400,000 ms since the last showing, so a showing 25 hours ago
     * qualifies.
     */
    public final boolean isFeedbackDue(FeedbackCollectionData config) {
        if (config == null || config.getCollectionCta() == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        long lastShown = AppCachePrefs.getFeedbackShownTime(config.getBookingId());
        if (lastShown == -1) {
            return true;
        }
        // The 60L factors make the multiplication run in long arithmetic.
        return now - lastShown >= config.getDelay() * 60L * 60L * 1000L;
    }

    private void showFeedbackCollection(FeedbackCollectionData config) {
        // Category L1 opens the navigator's dialog, any other category is shown inline and
        // tracked; the shown time is stored per booking in both cases and feeds isFeedbackDue.
        String category = getCollectionCategory(config);
        if (FeedbackType.Category.FEEDBACK_COLLECTION_L1.getType().equals(category)) {
            MainThread.get().runOnMain(() -> showFeedbackL1(config));
        } else {
            MainThread.get().runOnMain(() -> showFeedbackInView(config));
            homeTracker.trackFeedbackCollectionShown(config.getBookingId());
        }
        AppCachePrefs.setFeedbackShownTime(config.getBookingId(), System.currentTimeMillis());
    }

    public final String getCollectionCategory(FeedbackCollectionData config) {
        // Returns "" instead of null, so callers can test with isEmpty or equals without a null
        // check.
        return (config == null || config.getCollectionCta() == null
                || StringUtils.isEmpty(config.getCollectionCta().getCategory()))
                ? "" : config.getCollectionCta().getCategory();
    }

    private void showFeedbackInView(FeedbackCollectionData config) {
        homeView.showFeedbackCollection(config, feedbackDialogListener);
    }

    private void showFeedbackL1(FeedbackCollectionData config) {
        navigator.showFeedbackDialog(config, feedbackDialogListener, "Home Page");
    }

    public final void openFeedbackUrl(UserFeedbackDialogSubmitData value, int rating) {
        // A submission without data passes an empty URL to openUrl.
        String url = value.getData() == null ? "" : value.getData().getUrl();
        navigator.openUrl(url, null);
    }
    //endregion

    //region Referral Nudge
    public final void cacheReferralResponse(ReferralNudgeResponse response) {
        // Kept in memory and in the file cache.
        referralNudgeResponse = response;
        homePageCache.cacheReferralWidgetConfig(response);
    }

    public final void showNotificationNudge(NotificationPermissionNudgeConfig config) {
        // A null config is ignored; tracking runs on the calling thread while the view call is
        // posted to the main thread.
        if (config != null) {
            MainThread.get().runOnMain(() -> showNotificationNudgeInView(config));
            homeTracker.trackNotificationNudgeShown(config.getId());
        }
    }

    public final void showReferralNudge(HomeReferralNudgeConfig referralConfig, @ReferralNudgeDisplayMode String displayMode) {
        // Shown only when the config has data that allows display on the home page; the display
        // mode is stored on the config before it is posted.
        if (referralConfig.getData() != null && referralConfig.getData().shouldShowOnHomePage()) {
            referralConfig.setDisplayMode(displayMode);
            MainThread.get().runOnMain(() -> showReferralInView(referralConfig));
        }
    }

    private void showNotificationNudgeInView(NotificationPermissionNudgeConfig config) {
        homeView.showNotificationPermissionNudge(config);
    }

    private void showReferralInView(HomeReferralNudgeConfig referralConfig) {
        homeView.showReferralNudge(referralConfig);
    }
    //endregion

    //region Bottom Popups

    public final void loadPopupConfigs(List<OyoWidgetConfig> popups) {
        // A null or empty list leaves the earlier popupConfigs and popupIndex unchanged.
        if (AndroidUtils.isEmpty(popups)) {
            return;
        }
        popupConfigs = configProcessor.processPopups(popups);
        popupIndex = 0;
        showNextPopup();
    }

    @Override
    public void showNextPopup() {
        // Tries at most one popup per call; when the view declines, the index stays, so the next
        // call offers the same popup again.
        if (popupConfigs != null && popupConfigs.size() > popupIndex) {
            OyoWidgetConfig widgetConfig = popupConfigs.get(popupIndex);
            boolean[] trackShowingPopup = {false};
            MainThread.get().runOnMain(() -> showPopupAndAdvance(trackShowingPopup, widgetConfig));
        }
    }
    //endregion

    //region Inter-Thread data loader

    public final void showWidgetOnHome(OyoWidgetConfig config, String actionUrl) {
        // A null config means no cached widget matched, so the key string is opened as a URL; only
        // "home_referral_nudge" is displayed, and other types are just logged.
        if (config != null) {
            switch (config.getType()) {
                case "home_referral_nudge":
                    showReferralNudge((HomeReferralNudgeConfig) config, "default");
                    break;
                default:
                    Logger.debug(TAG, "showWidgetOnHome: config type = " + config.getType());
            }
        } else {
            navigator.openUrl(actionUrl, "N/A");
        }
    }
    //endregion

    //region Home Content & Header Widgets

    public final void handleHomeContentWidgets(List<OyoWidgetConfig> configs, boolean isSearchBarOld) {
        // An empty list shows retry only when nothing is on screen; the raw list and the cache are
        // left untouched.
        if (AndroidUtils.isEmpty(configs)) {
            Logger.debug(TAG, "handleHomeContentWidgetList: Received empty configs:" + configs);
            MainThread.get().runOnMain(() -> showEmptyWidgetsState());
            return;
        }
        // Page names are set before processing so that the processed configs carry them.
        setPageNameOnAll(configs);
        List<OyoWidgetConfig> processedConfigs = configProcessor.processConfigs(configs);

        // When the header asks for the new search bar, the content must contain a type-230 search
        // widget; the first one found gets the event listener, otherwise a fallback is inserted at
        // position 0.
        if (!isSearchBarOld) {
            boolean isSearchFound = false;
            // Find search bar
            for (OyoWidgetConfig config : processedConfigs) {
                if (config.getTypeInt() == 230) {
                    isSearchFound = true;
                    ((SearchWidgetPlugin) config.getWidgetPlugin()).setWidgetEventListener(widgetEventListener);
                    break;
                }
            }
            if (!isSearchFound) {
                // Add search bar
                processedConfigs.add(0, createSearchFallbackWidget());
                homeTracker.trackSearchFallbackAdded();
            }
        }

        // Run after the search fallback is inserted, so the fallback is processed too.
        new WidgetDataProcessor().process(processedConfigs);

        Logger.debug(TAG, "handleHomeContentWidgetList: Received " + processedConfigs.size() + " configs.");
        // Equal sizes always use the diff; otherwise the diff is used only with at most 2
        // operations, e.g. 10 old and 11 new with one insert applies the diff, while 10 old and 4
        // new replaces the list.
        if (!AndroidUtils.isEmpty(rawWidgetConfigs)) {
            DiffResult<OyoWidgetConfig> diffResult = widgetDiffer.computeDiff(rawWidgetConfigs, processedConfigs);
            if (rawWidgetConfigs.size() == processedConfigs.size()) {
                // force use diff
                Logger.debug(TAG, "handleHomeContentWidgetList: New and old widget size equal. Forcing diff.");
                applyDiffOrReplace(processedConfigs, diffResult);
            } else {
                int diffSize = diffResult.getOperations().size();
                Logger.debug(TAG, "handleHomeContentWidgetList: diffSize: " + diffSize);
                if (diffSize <= 2) {
                    // Use Diff
                    applyDiffOrReplace(processedConfigs, diffResult);
                } else {
                    replaceConfigsAndUpdateView(processedConfigs);
                }
            }
        } else {
            replaceConfigsAndUpdateView(processedConfigs);
        }
        // Runs on every non-empty path; the diff mutates rawWidgetConfigs in place while a replace
        // assigns the new list, and the cache gets whichever list is current.
        homePageCache.cacheRawConfigs(rawWidgetConfigs);
    }

    public final void applyDiffOrReplace(List<OyoWidgetConfig> processedConfigs, DiffResult<OyoWidgetConfig> diffResult) {
        // Descriptions are taken before applying, because applyDiffResults mutates
        // rawWidgetConfigs; on any exception the failure is logged with both lists and the diff,
        // and the new list replaces the old one wholesale.
        String newList = widgetHelper.describeList(processedConfigs);
        String oldList = widgetHelper.describeList(rawWidgetConfigs);
        String listDiff = widgetHelper.describeDiff(diffResult);
        try {
            applyDiffResults(diffResult);
        } catch (Exception e) {
            String msg = "New List: " + newList + ", Old List: " + oldList + ", Diff" + listDiff;
            LogHolder.INSTANCE.logException(new ListDiffException(msg, e));
            // Didn't work? don't use diff.
            replaceConfigsAndUpdateView(processedConfigs);
        }
    }

    public final HomeHeaderWidgetConfig createHeaderWidget() {
        // Default header used when the server's first header widget is not "home_header": a fixed
        // icon action and a search bar with the localized hint, a null field and zeros for the
        // rest.
        IconActionCta ctaData = new IconActionCta(1119, "#141414");
        SearchBarData searchBarData = new SearchBarData(
                ResourceProvider.getString(com.lormevan.consumer.R.string.search_widget_hint), null, 0, 0, 0);
        HomeHeaderData widgetConfigData = new HomeHeaderData(ctaData, searchBarData);
        return new HomeHeaderWidgetConfig(widgetConfigData);
    }

    public final OyoWidgetConfig createSearchFallbackWidget() {
        // Each call attaches a new SearchWidget plugin to the fallback config and gives it the
        // event listener.
        SearchWidgetConfig fallbackConfig = SearchWidgetConfigFallback.INSTANCE.searchWidgetFallback();

        fallbackConfig.setPlugin(new SearchWidget(fallbackConfig));
        ((SearchWidgetPlugin) (fallbackConfig.getWidgetPlugin())).setWidgetEventListener(widgetEventListener);
        return fallbackConfig;
    }

    public final boolean handleHeaderWidgets(List<OyoWidgetConfig> configs) {
        // Returns whether the old search bar is wanted; an empty list and a header that is not
        // "home_header" both mean true, and only the first config in the list is examined.
        if (AndroidUtils.isEmpty(configs)) {
            return true;
        }

        // The list is cached only when non-empty, so an empty response keeps the previously cached
        // header.
        homePageCache.cacheHeaderWidgetConfig(configs);
        OyoWidgetConfig config = configs.get(0);
        if ("home_header".equalsIgnoreCase(config.getType())) {
            HomeHeaderWidgetConfig headerWidgetConfig = (HomeHeaderWidgetConfig) config;
            showHeaderWidget(headerWidgetConfig);
            return headerWidgetConfig.getData().shouldShowOldSearchBar();
        }
        showHeaderWidget(createHeaderWidget());
        return true;
    }

    public final void setPageNameOnAll(List<OyoWidgetConfig> configs) {
        // Overwrites each config's page name with "Home Page".
        for (OyoWidgetConfig config : configs) {
            config.setPageName("Home Page");
        }
    }
    //endregion

    //region Events in View UI Thread

    public final void showHeaderWidget(HomeHeaderWidgetConfig config) {
        MainThread.get().runOnMain(() -> bindHeaderWidget(config));
    }

    private void bindHeaderWidget(HomeHeaderWidgetConfig headerWidgetConfig) {
        homeView.showHeader(headerWidgetConfig);
    }

    public final void showEmptyWidgetsState() {
        Logger.debug(TAG, "Empty widget list received.");
        // Retry is shown only when no widgets are loaded; with widgets on screen, an empty
        // response keeps them as they are.
        if (AndroidUtils.isEmpty(rawWidgetConfigs)) {
            Logger.debug(TAG, "Show retry view.");
            homeView.showRetryView();
        } else {
            Logger.debug(TAG, "");
        }
    }

    private void showWidgetInView(OyoWidgetConfig baseWidgetConfig) {
        homeView.showBottomContentWidget(baseWidgetConfig);
    }

    private void showUnprocessedBookings(UnprocessedBookingsConfig unprocessedBottomList) {
        homeView.showUnprocessedBookings(unprocessedBottomList);
    }

    private void showBottomWidget(BottomWidgetConfig bottomConfigList) {
        homeView.showBottomWidget(bottomConfigList);
    }

    private void showPopupAndAdvance(boolean[] trackShowingPopup, OyoWidgetConfig widgetConfig) {
        // The assignment stores the view's result and tests it in one step; popupIndex moves only
        // when the popup was shown.
        if (trackShowingPopup[0] = homeView.showPopup(widgetConfig)) {
            popupIndex++;
        }
    }

    public final void showBottomWidgetOnMain(BottomWidgetConfig config) {
        MainThread.get().runOnMain(() -> showBottomWidget(config));
    }

    public final void showUnprocessedBookingsOnMain(UnprocessedBookingsConfig config) {
        MainThread.get().runOnMain(() -> showUnprocessedBookings(config));
    }

    public final void showWidgetOnMain(OyoWidgetConfig config) {
        MainThread.get().runOnMain(() -> showWidgetInView(config));
    }
    //endregion

    //region Api Response Handlers

    public void handleBookingRefresh(Integer id, Integer status) {
        // A null or zero id stops the timer; a non-zero id starts it only with status 1, and any
        // other status leaves the timer as it was.
        if (id != null && id.intValue() != 0) {
            if (status != null && status.intValue() == 1) {
                startTimedRefresh(id, status);
            }
        } else {
            stopRefreshTimer();
        }
    }

    private void handleBottomConfigsLoaded(List<OyoWidgetConfig> configs) {
        // Runs in the background from handleBottomWidgets.
        checkAndShowGenericSheet(configs);
    }
    //endregion

    //region Utilities

    public void onLocationPermissionChecked() {
        // Reporting happens in the background; lazy components start only when permission is
        // granted.
        boolean locationPermission = RemoteConfigProvider.getInstance().isLocationPermissionGranted();
        MainThread.get().runInBackground(() -> sendLocationFlag(locationPermission));
        if (locationPermission) {
            initLazyComponents();
        }
    }

    public static void sendLocationFlag(boolean flag) {
        new SimplEligibilityReporter().report(flag);
    }

    public final void initLazyComponents() {
        new LazyInitTracer("lazy_init").start();
    }

    public final void startTimedRefresh(int bookingId, int statusKey) {
        // Read into a local once, so the null check and setBooking see the same tracker.
        LocationTracker tracker = refreshTimer;
        if (tracker == null) {
            return;
        }
        // The booking is given to the tracker before start, and the update request uses this
        // presenter as its listener.
        tracker.setBooking(bookingId, statusKey);
        refreshTimer.start();
        homeDataLoader.requestBookingUpdate(bookingId, this);
    }

    public final void stopRefreshTimer() {
        LocationTracker tracker = refreshTimer;
        if (tracker == null) {
            return;
        }
        tracker.clear();
        refreshTimer.stop();
    }

    private void clearCachedHomeData() {
        // Stores the new version first so that the next start loads the cache instead of clearing
        // it again, then empties the file cache.
        AppCachePrefs.setHomeCacheVersion(AppConfigManager.getInstance().getHomeCacheVersion());
        homePageCache.clearCache();
    }

    public final void checkAndShowGenericSheet(List<OyoWidgetConfig> configs) {
        // A single 332 entry is enough: the sheet is built from the whole list, and break keeps it
        // from being shown twice.
        for (OyoWidgetConfig config : configs) {
            if (config.getTypeInt() == 332) {
                MainThread.get().runInBackground(() -> showGenericBottomSheetWidgets(configs));
                break;
            }
        }
    }

    public final OyoWidgetConfig findReferralBottomConfig(String key) {
        // Only the key's first part is used; for "referral" the cached bottom list (not
        // bottomWidgetConfigs) is scanned for the first "home_referral_nudge", matched in any
        // case; other types and no match return null.
        String type = AndroidUtils.splitWidgetKey(key).first;
        switch (type) {
            case "referral":
                List<OyoWidgetConfig> configs = homePageCache.getBottomConfigs();
                if (configs != null) {
                    Iterator<OyoWidgetConfig> iterator = configs.iterator();
                    while (iterator.hasNext()) {
                        OyoWidgetConfig next = iterator.next();
                        if (next.getType().equalsIgnoreCase("home_referral_nudge")) {
                            return next;
                        }
                    }
                }
                break;
            default:
                Logger.debug(TAG, "getWidgetConfig: type = " + type);
        }
        return null;
    }

    public final boolean shouldShowReferralNudge(HomeReferralNudgeConfig config) {
        return configProcessor.shouldShowReferralNudge(config);
    }

    public final void initGuestSession() {
        // Copies the guest flag and the guest config values from the session and config singletons
        // into the guest session singleton.
        GuestUserSession session = GuestUserSession.INSTANCE;
        session.setSessionStartedWithGuestProfile(SessionManager.getInstance().isGuestUser());
        session.setInitD2P0(AppConfigManager.getInstance().getInitD2P0());
        session.setDynamicGuestConfig(AppConfigManager.getInstance().getDynamicGuestConfig());
    }

    //endregion

    //region Home Refresher
    public final void startHomeRouter() {
        homeRouter.startRefresh();
    }
    //endregion

    //region Main thread method bindings

    private void showActiveWidgets(List<OyoWidgetConfig> activeConfigs) {
        homeView.updateWidgets(activeConfigs);
    }

    private void renderWidgets(List<OyoWidgetConfig> activeConfigs) {
        homeView.setWidgets(activeConfigs);
    }

    private void saveSearchWidgetResponse(SearchWidgetListResponse response) {
        searchWidgetCache.saveResponseToCache(response);
    }

    //endregion

    //region Runnables
    public final long getRefreshIntervalMillis() {
        // Read by refreshIfStale.
        return REFRESH_INTERVAL_MILLIS;
    }

    private void dispatchWidgetShow(OyoWidgetConfig configToShow, List<OyoWidgetConfig> widgetList) {
        // Target of the delayed post in showBottomWidgetAfterLoad.
        dispatchWidgetByType(configToShow, widgetList);
    }

    public final void hideLoadingState() {
        MainThread.get().runOnMain(homeView::hideLoadingView);
    }

    public final void resetLoadingState() {
        MainThread.get().runOnMain(homeView::resetLoadingView);
    }

    public final void dispatchWidgetByType(OyoWidgetConfig config, List<OyoWidgetConfig> widgetList) {
        // Dispatches the single rule-selected widget; unlike the loop in handleBottomWidgets, 259
        // here skips shouldShowReferralNudge and the shown-count update, 333 shows the pending
        // feedback and 342 the notification nudge, and other types are ignored.
        switch (config.getTypeInt()) {
            case 331:
                MainThread.get().runInBackground(() -> showBottomSheetWidgets(widgetList));
                break;

            case 294:
                showUnprocessedBookingsOnMain((UnprocessedBookingsConfig) config);
                break;

            case 259:
                hideLoadingState();
                showReferralNudge((HomeReferralNudgeConfig) config, "native_referral_nudge");
                break;

            case 133:
                hideLoadingState();
                showBottomWidgetOnMain((BottomWidgetConfig) config);
                break;

            case 137:
            case 223:
                showWidgetOnMain(config);
                break;

            case 333:
                showFeedbackOnMain(pendingFeedbackCollection);
                break;

            case 342:
                showNotificationNudge((NotificationPermissionNudgeConfig) config);
                break;
        }
    }

    //endregion

    //region CtaListener

    public final void handleCtaDeeplink(CTA cta) {
        // Only a "deeplink" CTA, in any case, with a non-null action URL opens anything; every
        // other CTA is ignored.
        if (cta == null) {
            return;
        }

        if ("deeplink".equalsIgnoreCase(cta.getType()) && cta.getCtaData() != null &&
                cta.getCtaData().getActionUrl() != null) {
            navigator.openUrl(cta.getCtaData().getActionUrl(), null);
        }
    }

    public final void subscribeEventBus() {
        // stop unsubscribes these same five listeners from the same channels.
        eventBus.subscribe(4, bookingListener);
        eventBus.subscribe(9, bookingPairListener);
        eventBus.subscribe(5, widgetIndexListener);
        eventBus.subscribe(8, widgetTypeListener);
        eventBus.subscribe(10, ctaListener);
    }

    //endregion

    //region In-Stay feedback implementation

    @Override
    public void onInStayFeedbackReceived(InStayFeedback bookingFeedback) {
        // The view always receives the feedback; the flag is true only when the view is alive and
        // the feedback has a questionnaire, a booking and a hotel.
        boolean showFeedback = !isViewDestroyed() && bookingFeedback != null && bookingFeedback.questionnaire != null &&
                bookingFeedback.booking != null && bookingFeedback.booking.hotel != null;
        showInStayFeedback(bookingFeedback, showFeedback);
    }

    @Override
    public void showInStayFeedback(InStayFeedback feedback, boolean show) {
        if (feedback == null) {
            // A null argument reuses the last shown feedback; the pending copy and tracking are
            // updated only when show is true.
            feedback = pendingInStayFeedback;
        }

        FeedbackHolder holder = new FeedbackHolder();
        holder.feedback = feedback;
        holder.show = show;
        homeView.showInStayFeedback(holder);

        if (show) {
            pendingInStayFeedback = feedback;
            homeTracker.trackInStayFeedbackShown("Home Page", feedback);
        }
    }

    @Override
    public void onInStayFeedbackClicked() {
        navigator.openInStayFeedback(pendingInStayFeedback);
        homeTracker.trackInStayFeedbackClicked(pendingInStayFeedback, "Home Page");
    }
    //endregion

    //region OyoActivityLifecycle
    @Override
    public void onHomeVisible() {
        // Clearing paused first lets the refresh below go ahead; it runs only if an earlier
        // refresh was deferred.
        paused = false;

        if (!WidgetManager.isRefreshPending()) {
            return;
        }

        refreshHomePage();
    }

    @Override
    public void refreshHomePage() {
        // A deferred refresh sets the pending flag, which onHomeVisible checks.
        if (paused || navigator.isViewFinishing()) {
            WidgetManager.setRefreshPending(true);
            return;
        }

        WidgetManager.setRefreshPending(false);
        // Stamped before the fetch so that a resume soon afterwards sees a short gap in
        // refreshIfStale and does not fetch again.
        lastRefreshMillis = System.currentTimeMillis();
        homeDataLoader.fetchHomePage(homePageCallback, navigator.getHomePageParams(), false, false);
        if (AppConfigManager.getInstance().isHomeLoadTrackingEnabled()) {
            HomeAnalytics.INSTANCE.trackHomeLoad();
        }

    }

    @Override
    public void resume() {
        // Refreshes only when the last fetch is older than the refresh interval.
        super.resume();
        refreshIfStale();
    }

    @Override
    public void stop() {
        super.stop();
        // Listeners are unsubscribed before the loader stops, so no further bus events reach this
        // presenter.
        eventBus.unsubscribe(4, bookingListener);
        eventBus.unsubscribe(9, bookingPairListener);
        eventBus.unsubscribe(5, widgetIndexListener);
        eventBus.unsubscribe(8, widgetTypeListener);
        eventBus.unsubscribe(10, ctaListener);
        homeDataLoader.stop();
    }

    @Override
    public void pause() {
        // Sets paused so refreshes are deferred; saving and pausing run as separate background
        // tasks, and both load traces stop.
        paused = true;
        MainThread.get().runInBackground(() -> saveRawConfigsToCache());
        MainThread.get().runInBackground(() -> pauseWidgets());
        Analytics.get().stopTrace("oyo_app_load_v2");
        Analytics.get().stopTrace("oyo_home_page_load_v2");
    }

    @Override
    public void markDetached() {
        this.detached = true;
    }
    //endregion


    @Override
    public void postHomePageTimerEvent() {
        // Posts stageRunnable off the main thread.
        MainThread.get().runInBackground(stageRunnable);
    }

    @Override
    public void setRefreshTimer(LocationTracker tracker) {
        this.refreshTimer = tracker;
    }

    @Override
    public void showConfirmationDialog() {
        homeView.showConfirmationDialog(dialogListener);
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        AppCachePrefs.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return AppCachePrefs.isChecked();
    }

    @Override
    public void openScreen(String screen) {
        navigator.openScreen(screen);
    }

    @Override
    public void requestStatusUpdate() {
        // Publishes TRUE on channel 7.
        eventBus.publish(7, Boolean.TRUE);
    }

    @Override
    public void onHeaderIconClicked() {
        navigator.openAccount();
    }

    @Override
    public void retryBottomWidget() {
        // Publishes TRUE on channel 3.
        eventBus.publish(3, Boolean.TRUE);
    }

    @Override
    public void requestWidgetRefresh() {
        // Publishes TRUE on channel 6.
        eventBus.publish(6, Boolean.TRUE);
    }


    @Override
    public void onSearchWidgetListResponse(SearchWidgetListResponse response) {
        // Saved to the search widget cache off the main thread.
        MainThread.get().runInBackground(() -> saveSearchWidgetResponse(response));
    }

    @Override
    public void requestHomeData() {
        // fetchHomeData resets loadState and asks for feedback data, in the background.
        MainThread.get().runInBackground(this::fetchHomeData);
    }


    @Override
    public void onLocationPermissionResult() {
        onLocationPermissionChecked();
    }

    @Override
    public void trackHeaderWidget(HomeHeaderWidgetConfig data) {
        homeTracker.trackHeaderWidget(data);
    }

    public final void startWidgetLoadTracking() {
        // Registers the two widget-load stages on both traces, then marks stage_api, since
        // reaching here means content is ready to load.
        Analytics.get().addStage("oyo_app_load_v2", "stage_widget_load_one", 1, 4);
        Analytics.get().addStage("oyo_app_load_v2", "stage_widget_load_two", 1, 5);

        Analytics.get().addStage("oyo_home_page_load_v2", "stage_widget_load_one", 1, 2);
        Analytics.get().addStage("oyo_home_page_load_v2", "stage_widget_load_two", 1, 3);

        Analytics.get().markStage("oyo_app_load_v2", "stage_api");
        Analytics.get().markStage("oyo_home_page_load_v2", "stage_api");
    }

    public final void updateChangedConfig(List<OyoWidgetConfig> destination, DiffOperation<OyoWidgetConfig> diffNode) {
        boolean configChanged;
        // A config with the same id and type whose plugin has flag 16 is updated in place, keeping
        // its view; otherwise the new config takes the slot, is attached and registered, and the
        // old one is destroyed.
        OyoWidgetConfig newConfig = diffNode.getItem();
        OyoWidgetConfig oldConfig = destination.get(diffNode.getIndex());
        configChanged = newConfig.getId() != oldConfig.getId() || newConfig.getTypeInt() != oldConfig.getTypeInt();

        if (!configChanged && widgetHelper.hasPluginFlag(oldConfig, 16)) {
            // Update existing config so that we don't have to create new view
            ((UpdatableWidgetPlugin) oldConfig.getWidgetPlugin()).updateConfig(newConfig);
        } else {
            // Completely destroy this one and replace it with  new one
            destination.set(diffNode.getIndex(), newConfig);
            attachWidgetPlugin(newConfig);
            if (newConfig.getWidgetPlugin() != null) {
                pluginRegistry.register(newConfig.getWidgetPlugin());
            }
            destroyWidget(oldConfig);
        }
    }

    public final void applyDiffResults(DiffResult<OyoWidgetConfig> result) {
        // Mutates the list in place, then reallocates the visibility arrays and sends an active
        // snapshot via updateWidgets, whereas a full replace uses setWidgets.
        applyDiffToList(rawWidgetConfigs, result);
        resetVisibilityStates();
        Logger.debug(TAG, "updateDataThroughDiffApply: " + widgetHelper.describeList(rawWidgetConfigs));
        final List<OyoWidgetConfig> activeConfigList = getActiveConfigs(rawWidgetConfigs);
        MainThread.get().runOnMain(() -> showActiveWidgets(activeConfigList));
    }

    public final void applyDiffToList(List<OyoWidgetConfig> destination, DiffResult<OyoWidgetConfig> result) {
        // Operations are applied in order, so each index refers to the list as left by the earlier
        // ones; code 1 inserts, 2 removes and 3 changes an item.
        for (DiffOperation<OyoWidgetConfig> diffNode : result.getOperations()) {
            switch (diffNode.getType()) {
                case 1:
                    OyoWidgetConfig configToAdd = diffNode.getItem();
                    attachWidgetPlugin(configToAdd);
                    if (configToAdd.getWidgetPlugin() != null) {
                        pluginRegistry.register(configToAdd.getWidgetPlugin());
                    }
                    destination.add(diffNode.getIndex(), configToAdd);
                    break;

                case 2:
                    OyoWidgetConfig configToRemove = destination.remove(diffNode.getIndex());
                    destroyWidget(configToRemove);
                    break;

                case 3:
                    updateChangedConfig(destination, diffNode);
                    break;
            }
        }
    }

    public final void attachWidgetPlugin(OyoWidgetConfig config) {
        // A plugin carrying flag 8 is handed the event bus through onResult; others are left
        // alone.
        if (widgetHelper.hasPluginFlag(config, 8)) {
            SuggestionCallback callback = (SuggestionCallback) config.getWidgetPlugin();
            callback.onResult(eventBus);
        }
    }

    public final void attachPluginsToAll(List<OyoWidgetConfig> configList) {
        // Each config is attached and its non-null plugin registered; called only on a full
        // replace, while the diff path does the same per inserted or changed item.
        for (OyoWidgetConfig config : configList) {
            attachWidgetPlugin(config);
            if (config.getWidgetPlugin() != null) {
                pluginRegistry.register(config.getWidgetPlugin());
            }
        }
    }

    // States: 2 = inside the visible batch, 1 = outside it
    public final void updateActiveVisibility(int start, int end) {
        // Skips a widget whose state already matches, e.g. with batch [2,4] a widget at 3 in state
        // 1 is notified and set to 2, and a later call with the same batch skips it; fresh arrays
        // hold 0, so every active loadable is notified once.
        if (start < 0 || end < 0) {
            return;
        }
        int totalCount = rawWidgetConfigs.size();
        OyoWidgetConfig config;
        boolean inVisibleBatch;
        LoadableWidgetListener loadableWidget;

        for (int i = 0; i < totalCount; i++) {
            config = rawWidgetConfigs.get(i);
            // Only active loadable widgets are tracked here; updateRawVisibility also covers
            // inactive ones.
            if (widgetHelper.isActive(config) && widgetHelper.isLoadable(config)) {
                loadableWidget = (LoadableWidgetListener) config.getWidgetPlugin();
                inVisibleBatch = start <= i && end >= i;

                if ((inVisibleBatch && activeVisibilityStates[i] == 2) ||
                        (!inVisibleBatch && activeVisibilityStates[i] == 1)) {
                    continue;
                }

                loadableWidget.setIndexResolver(visibleIndexResolver);
                loadableWidget.onVisibilityChanged(inVisibleBatch, widgetEventListener);
                activeVisibilityStates[i] = inVisibleBatch ? 2 : 1;
            }
        }
        Logger.debug(TAG, "-------------------------");
    }

    public final void replaceConfigsAndUpdateView(List<OyoWidgetConfig> configs) {
        Logger.debug(TAG, "replaceConfigsAndUpdateView: " + widgetHelper.describeList(configs));
        // If this is first time for this session, we can directly replace since no old config exist
        if (!AndroidUtils.isEmpty(rawWidgetConfigs)) {
            // Destroys every old loadable plugin before the new list takes over.
            removeConfigsFromEventManager(rawWidgetConfigs);
        }

        // The given list object becomes the raw list, so later diffs and removals change the
        // caller's list as well.
        rawWidgetConfigs = configs;
        attachPluginsToAll(configs);
        // Fresh zero arrays force the next visibility pass to notify every widget again.
        resetVisibilityStates();

        final List<OyoWidgetConfig> activeConfigList = getActiveConfigs(configs);
        // The active snapshot is taken here on the calling thread; the view gets it later on the
        // main thread.
        MainThread.get().runOnMain(() -> renderWidgets(activeConfigList));
        Logger.debug(TAG, "replacedConfigsAndUpdatedViews: raw:" + rawWidgetConfigs.size() + ", active: " + activeConfigList.size());
    }

    public final void resetVisibilityStates() {
        // Both arrays are sized to the current raw list; called after every change to its length.
        activeVisibilityStates = new int[rawWidgetConfigs.size()];
        rawVisibilityStates = new int[rawWidgetConfigs.size()];
    }

    public final void removeConfigsFromEventManager(List<OyoWidgetConfig> configsToRemove) {
        if (AndroidUtils.isEmpty(configsToRemove)) {
            Logger.verbose(TAG, "removeConfigsFromEventManager: Called with empty list" + configsToRemove);
            return;
        }
        Logger.verbose(TAG, "removeConfigsFromEventManager: " + configsToRemove.size() + " to remove.");
        for (OyoWidgetConfig config : configsToRemove) {
            destroyWidget(config);
        }
    }

    public final void destroyWidget(OyoWidgetConfig config) {
        // Only loadable plugins get onDestroy; others are just logged.
        if (widgetHelper.isLoadable(config)) {
            ((LoadableWidgetListener) config.getWidgetPlugin()).onDestroy();
            Logger.info(TAG, "Destroyed WidgetConfig: " + widgetHelper.describe(config));
        } else {
            Logger.info(TAG, "No need to destroy WidgetConfig: " + widgetHelper.describe(config));
        }
    }

    public final void replaceRecommendedWithHotel2x2(List<OyoWidgetConfig> configs) {
        // Only the first RecommendedHotelWidgetConfig is converted, copying its id, data, source,
        // URL, title, timestamps and state into a new 2×2 config.
        if (CollectionUtils.isEmpty(configs)) {
            return;
        }
        int n = configs.size();
        for (int i = 0; i < n; i++) {
            if (configs.get(i) instanceof RecommendedHotelWidgetConfig) {
                RecommendedHotelWidgetConfig recommendedHotelWidgetConfig = (RecommendedHotelWidgetConfig) configs.get(i);
                Hotel2X2WidgetConfig hotel2X2WidgetConfig = new Hotel2X2WidgetConfig();
                hotel2X2WidgetConfig.setId(recommendedHotelWidgetConfig.getId());
                hotel2X2WidgetConfig.setHotelDataResponse(recommendedHotelWidgetConfig.getHotelDataResponse());
                hotel2X2WidgetConfig.dataSource = recommendedHotelWidgetConfig.dataSource;
                hotel2X2WidgetConfig.dataUrl = recommendedHotelWidgetConfig.dataUrl;
                hotel2X2WidgetConfig.setTitle(recommendedHotelWidgetConfig.getTitle());
                hotel2X2WidgetConfig.setInlineData(recommendedHotelWidgetConfig.getInlineData());
                hotel2X2WidgetConfig.setLastDataUpdateTimeMillis(recommendedHotelWidgetConfig.getLastDataUpdateTimeMillis());
                hotel2X2WidgetConfig.setDataExpiryTimeMillis(recommendedHotelWidgetConfig.getDataExpiryTimeMillis());
                hotel2X2WidgetConfig.setDataState(recommendedHotelWidgetConfig.getDataState());
                // Removing then adding at the same index keeps the converted widget in its
                // position.
                configs.remove(i);
                configs.add(i, hotel2X2WidgetConfig);
                break;
            }
        }
    }

    public final void applyHomePageData(HomePageResponseV2.HomePageDataV2 data) {
        // Header goes first because its result decides whether content needs the search fallback;
        // the content step runs under the lock, then bottom widgets, referral, popups and in-stay
        // feedback.
        if (data == null) {
            return;
        }

        boolean old_search_bar = handleHeaderWidgets(data.getHeaderWidgets());

        synchronized (configLock) {
            if (AppConfigManager.getInstance().isHotel2x2Enabled()) {
                // Conversion happens before handleHomeContentWidgets so that processing and
                // diffing see the 2×2 widget.
                replaceRecommendedWithHotel2x2(data.getHomeContentWidgets());
            }
            handleHomeContentWidgets(data.getHomeContentWidgets(), old_search_bar);
        }

        handleBottomWidgets(data.getBottomWidgets(), data.getBottomWidgetRuleConfigList());

        cacheReferralResponse(data.getReferralWidgets());

        loadPopupConfigs(data.getPopups());
        if (!AppConfigManager.getInstance().isInStayFeedbackDisabled()) {
            homeDataLoader.requestInStayFeedback(this);
        }
    }

    //region VisibilityListener

    public void onVisibleRangeChanged(int startIndex, int endIndex) {
        // The view reports active positions; they are converted to raw positions before any array
        // is touched.
        if (startIndex < 0 || endIndex < 0) {
            return;
        }
        synchronized (configLock) {
            if (AndroidUtils.isEmpty(rawWidgetConfigs)) {
                return;
            }
            int count = rawWidgetConfigs.size();
            startIndex = activeToRawIndex(startIndex);
            endIndex = activeToRawIndex(endIndex);

            // Active Widget visibility updates
            updateActiveVisibility(startIndex, endIndex);

            // Updates house-keeping for real widget that may or may not have been rendered.
            int nextBatchLastIndex = endIndex + 4;
            // The raw window runs 4 past the visible end, capped at the last raw index, e.g. 10
            // configs with raw end 7 gives 11, capped to 9.
            nextBatchLastIndex = nextBatchLastIndex >= (count - 1) ? (count - 1) : nextBatchLastIndex;
            updateRawVisibility(startIndex, nextBatchLastIndex);
        }
    }

    @Override
    public void updateShortlistRange(int startPosition, int endPosition) {
        HotelShortlistInfo range = new HotelShortlistInfo(startPosition, endPosition);
        // Publishes the visible position range on channel 1.
        eventBus.publish(1, range);
    }

    // States: 1 = inside the visible batch, 2 = outside it
    public final void updateRawVisibility(int startIndex, int endIndex) {
        // Covers every loadable widget, active or not, so widgets can prepare for the window
        // before they are shown.
        if (startIndex < 0 || endIndex < 0) {
            return;
        }

        OyoWidgetConfig config;
        LoadableWidgetListener loadable;
        boolean inVisibleBatch;

        for (int i = 0; i < rawWidgetConfigs.size(); i++) {
            config = rawWidgetConfigs.get(i);
            if (widgetHelper.isLoadable(config)) {
                loadable = ((LoadableWidgetListener) config.getWidgetPlugin());
                inVisibleBatch = i >= startIndex && i <= endIndex;

                if ((inVisibleBatch && rawVisibilityStates[i] == 1) ||
                        (!inVisibleBatch && rawVisibilityStates[i] == 2)) {
                    continue;
                }
                loadable.setIndexResolver(visibleIndexResolver);
                loadable.onRawVisibilityChanged(inVisibleBatch, widgetEventListener);
                rawVisibilityStates[i] = inVisibleBatch ? 1 : 2;
            }
        }
    }

    public final int rawToActiveIndex(int indexPosition) {
        // Counts active configs in positions 0 to the given position and subtracts one: for [A
        // active, B inactive, C active] position 2 gives 1 and position 1 gives 0; out of range
        // gives -1.
        int n = rawWidgetConfigs.size();
        int activeIndex = -1;
        if (indexPosition < 0 || indexPosition >= n || AndroidUtils.isEmpty(rawWidgetConfigs)) {
            return activeIndex;
        }
        for (int i = 0; i <= indexPosition; i++) {
            if (widgetHelper.isActive(rawWidgetConfigs.get(i))) {
                activeIndex++;
            }
        }
        return activeIndex;
    }

    public final int activeToRawIndex(int index) {
        // Walks until index + 1 active configs are seen: for [A active, B inactive, C active]
        // index 1 gives 2; an index past the last active one returns the last raw position, and an
        // empty list returns -1.
        if (index < 0) {
            return -1;
        }

        int activeIndex = 0;
        int rawIndex = -1;
        for (OyoWidgetConfig config : rawWidgetConfigs) {
            rawIndex++;
            if (!widgetHelper.isActive(config)) {
                continue;
            }
            activeIndex++;
            if (activeIndex == (index + 1)) {
                break;
            }
        }
        return rawIndex;
    }

    public final int indexOfConfig(List<OyoWidgetConfig> configList, OyoWidgetConfig config) {
        // Match is on equal id and equal type string, returning the first such position or -1.
        if (AndroidUtils.isEmpty(configList)) {
            return -1;
        }
        int index = 0;
        for (int n = configList.size(); index < n; index++) {
            OyoWidgetConfig currentConfig = configList.get(index);
            if (currentConfig.getId() == config.getId() && currentConfig.getType().equals(config.getType())) {
                return index;
            }
        }
        return -1;
    }

    public final List<OyoWidgetConfig> getActiveConfigs(List<OyoWidgetConfig> configList) {
        // A config is kept only if active and if toActiveConfig returns non-null; the result is a
        // new list, so later edits to the raw list do not change a snapshot already sent to the
        // view.
        List<OyoWidgetConfig> activeConfigs = new ArrayList<>();

        OyoWidgetConfig widgetConfig;
        for (OyoWidgetConfig config : configList) {
            if (widgetHelper.isActive(config)) {
                widgetConfig = widgetHelper.toActiveConfig(config);
                if (widgetConfig != null) {
                    activeConfigs.add(widgetConfig);
                }
            }
        }
        return activeConfigs;
    }

    public final int findActiveIndexById(int id) {
        // Returns the active counter at the first config with this id; an inactive match gets the
        // position of the active one before it, or -1 when none comes before.
        synchronized (configLock) {
            if (AndroidUtils.isEmpty(rawWidgetConfigs)) {
                return -1;
            }
            int activeIndex = -1;
            OyoWidgetConfig config;
            for (int i = 0, n = rawWidgetConfigs.size(); i < n; i++) {
                config = rawWidgetConfigs.get(i);
                if (widgetHelper.isActive(config)) {
                    activeIndex++;
                }
                if (config.getId() == id) {
                    return activeIndex;
                }
            }
        }
        return -1;
    }
    //endregion

    public void storeSimplMetadata(HomePageResponseV2 response) {
        // Eligibility and balance are stored only when the response carries metadata; tracking
        // reports true only when eligibility is non-null and true.
        if (response.getData() != null && response.getData().getMetadata() != null) {
            SimplManager.INSTANCE.setEligibility(response.getData().getMetadata().getSimplEligibility());
            SimplManager.INSTANCE.setBalance(response.getData().getMetadata().getSimplBalance());
            homeTracker.trackSimplEligibility(response.getData().getMetadata().getSimplEligibility() != null &&
                    response.getData().getMetadata().getSimplEligibility());
        }
    }

    public final void saveRawConfigsToCache() {
        // An empty list is not written, so a pause with no content keeps the older cache.
        synchronized (configLock) {
            if (!AndroidUtils.isEmpty(rawWidgetConfigs)) {
                homePageCache.cacheRawConfigs(rawWidgetConfigs);
            }
        }
    }

    public final void pauseWidgets() {
        // Every loadable plugin, active or not, is paused under the lock.
        synchronized (configLock) {
            if (AndroidUtils.isEmpty(rawWidgetConfigs)) {
                return;
            }
            int size = rawWidgetConfigs.size();
            for (int i = 0; i < size; i++) {
                OyoWidgetConfig config = rawWidgetConfigs.get(i);
                if (widgetHelper.isLoadable(config)) {
                    ((LoadableWidgetListener) config.getWidgetPlugin()).onPause();
                }
            }
        }
    }

    public final void startHomePageTracking() {
        // Registers stage_api on both traces and marks the home-page stage on the app trace.
        Analytics.get().addStage("oyo_app_load_v2", "stage_api", 1, 3);
        Analytics.get().markStage("oyo_app_load_v2", "stage_home_page");

        Analytics.get().addStage("oyo_home_page_load_v2", "stage_api", 1, 1);
    }

    public final void loadCachedConfigsInBackground() {
        MainThread.get().runInBackground(() -> loadCachedConfigs());
    }

    @Override
    public void start() {
        // Order: plugin providers, tracking, initial view state, cache clear or cache load,
        // feedback request, a fetch if stale (always on the first start), bus subscriptions,
        // location check, router refresh, guest session.
        super.start();
        registerPluginListeners();

        startHomePageTracking();

        homeView.showInitialState();

        // A changed cache version clears the cache instead of loading it, so content from an older
        // format is not shown.
        if (AppCachePrefs.getHomeCacheVersion() != AppConfigManager.getInstance().getHomeCacheVersion()) {
            MainThread.get().runInBackground(() -> clearCachedHomeData());
        } else {
            loadCachedConfigsInBackground();
        }

        requestHomeData();

        refreshIfStale();
        subscribeEventBus();

        onLocationPermissionChecked();

        startHomeRouter();
        initGuestSession();
    }

    public final void refreshIfStale() {
        // With lastRefreshMillis 0 the difference is the current epoch time, far above 300000, so
        // the first call fetches.
        final long now = System.currentTimeMillis();
        final long diff = now - lastRefreshMillis;

        if (diff > getRefreshIntervalMillis()) {
            refreshHomePage();
        }
    }

    public final void registerPluginListeners() {
        // Sets the providers that every later registered plugin uses for CTA clicks and screen
        // tracking.
        pluginRegistry.setCtaListenerProvider(ctaProvider);
        pluginRegistry.setScreenTrackerProvider(analyticsProvider);
    }

    public final void logWidgetLoadToAnalytics(OyoWidgetConfig config) {
        // The raw position is converted to an active position under the lock; only active
        // positions 0 and 1 are logged, each appending e.g. "[x_5_0]" for type x, id 5, position 0
        // to the trail.
        int trackingIndex, indexInRaw;
        String stageTrail;
        synchronized (configLock) {
            indexInRaw = indexOfConfig(rawWidgetConfigs, config);
            Logger.info(TAG, "logWidgetLoadToAnalytics: rawIndex: " + indexInRaw + " " + widgetHelper.describe(config));
            trackingIndex = rawToActiveIndex(indexInRaw);
            Logger.info(TAG, "logWidgetLoadToAnalytics: activeIndex: " + trackingIndex + " " + widgetHelper.describe(config));

            if (trackingIndex < 0 || trackingIndex > 1) {
                return;
            }
            stageTrail = loadTrail = loadTrail + "[" + config.getType() + "_" + config.getId() + "_" + trackingIndex + "]";
        }
        MainThread.get().runInBackground(() -> logWidgetLoadStage(trackingIndex, stageTrail));

    }

}
