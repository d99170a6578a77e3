/*
 * Runs the home screen: a drawer layout holding a single list that concatenates home widgets, one
 * search-state row and paginated search results, surrounded by a header, bottom snack bars, bottom
 * sheets and an in-app update flow. onCreateView binds the views, builds the presenter and
 * registers a local broadcast receiver. onViewCreated then wires scrolling, the drawer, the search
 * results observer, the adapters and the unprocessed-booking sheet. The presenter pushes data back
 * through the HomeFragmentView and SearchListView callbacks, which update adapters, loaders and
 * the header. Broadcasts, resume/pause and scrolling feed events back to the presenter, and
 * onDestroyView undoes the registrations made for each view.
 */
package com.lormevan.consumer.home.v3.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.install.InstallState
import com.lormevan.consumer.R
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.BottomShimmerSnackBarConfig
import com.lormevan.consumer.home.v2.model.configs.BottomSnackBarConfig
import com.lormevan.consumer.home.v2.model.configs.BottomWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.DiscoverPopupConfig
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderDataV2
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderV2Config
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.SearchConfig
import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsConfig
import com.lormevan.consumer.home.v2.presenters.HomeNavBarPresenter
import com.lormevan.consumer.home.v2.presenters.NavBarInteractor
import com.lormevan.consumer.home.v2.view.BottomShimmerSnackBarWidgetView
import com.lormevan.consumer.home.v2.view.BottomSnackBarWidgetView
import com.lormevan.consumer.home.v2.view.BottomWidget
import com.lormevan.consumer.home.v2.view.DiscoverPopupDialog
import com.lormevan.consumer.home.v2.view.GenericComposeBottomSheet
import com.lormevan.consumer.home.v2.view.HomeActivityV2
import com.lormevan.consumer.home.v2.view.HomeFragmentV2
import com.lormevan.consumer.home.v2.view.HomeFragmentView
import com.lormevan.consumer.home.v2.view.HomeHeaderViewV3
import com.lormevan.consumer.home.v2.view.HomePageReferralNudge
import com.lormevan.consumer.home.v2.view.InAppPopupDialogFragment
import com.lormevan.consumer.home.v2.view.UnprocessedBookingWidgetView
import com.lormevan.consumer.home.v2.view.UserFeedbackBottomDialog
import com.lormevan.consumer.home.v2.view.UserFeedbackBottomSheet
import com.lormevan.consumer.home.v3.presenters.HomeFragmentPresenterV3
import com.lormevan.consumer.home.v3.presenters.HomePagePresenter
import com.lormevan.consumer.navigation.view.OyoBottomNavigationView
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig
import com.lormevan.consumer.search_v2.domain.SearchData
import com.lormevan.consumer.search_v2.presentation.ui.fragment.DateGuestPickerHost
import com.lormevan.consumer.search_v2.presentation.ui.fragment.ResultsInfoFragmentV2
import com.lormevan.consumer.search_v2.presentation.ui.fragment.SearchFilterFragment
import com.lormevan.consumer.search_v2.presentation.ui.fragment.SearchResultBottomSheetFilterFragment
import com.lormevan.consumer.sos.presenter.SosPresenterImpl
import com.lormevan.consumer.sos.ui.SosButtonView
import com.lormevan.consumer.ui.view.CardView
import com.lormevan.consumer.ui.view.OyoLinearLayout
import com.lormevan.consumer.ui.view.OyoProgressView
import com.lormevan.consumer.ui.view.OyoShimmerLayout
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.ui.view.SuperRecyclerView
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.BackgroundExecutor
import unnamed.Navigator as BaseNavigator
import unnamed.BookingDialogListener
import com.lormevan.consumer.navigation.model.BottomNavData as BottomNavConfig
import com.lormevan.consumer.home_checkout.view.BottomNavProvider as BottomNavConfigFactory
import unnamed.AppConfig as ConfigManager
import unnamed.DateGuestPickerData
import unnamed.DateGuestTextProvider
import unnamed.DividerItemDecorator
import unnamed.DrawableUtils
import unnamed.AppConfig
import unnamed.HomeDrawerListener
import unnamed.HomeLogger as HomeEventLogger
import unnamed.HomeNavigator
import unnamed.HomeNavigatorImpl
import unnamed.HomePageInteractor
import unnamed.HomeSearchManager
import unnamed.HomeWidgetAdapter
import unnamed.HomeWidgetRepository
import unnamed.HotelUtils
import com.google.android.play.core.appupdate.AppUpdateManager
import unnamed.InAppUpdateHelper
import com.google.android.play.core.install.InstallStateUpdatedListener
import unnamed.FeedbackHolder as InstayFeedbackVM
import unnamed.LifecycleAwareViewHolder
import unnamed.NavBarPresenter
import unnamed.NavigationAdapter
import unnamed.PaginatedView
import unnamed.Paginator
import unnamed.PagingInfo
import unnamed.ResourceUtils
import unnamed.SearchListView
import unnamed.SearchResultsNavigatorImpl as SearchNavigator
import unnamed.SearchResultState
import unnamed.SearchResultsAdapter
import unnamed.SearchResultsObserver
import unnamed.SearchResultsViewModel
import unnamed.SearchStateAdapter
import unnamed.ShimmerUtils
import unnamed.SosInteractor
import unnamed.SosNavigator
import unnamed.SosPresenter
import unnamed.StringUtils
import unnamed.TraceUtils
import unnamed.UxCamAnalytics
import unnamed.ViewModelInitializerFactory as ViewModelFactory
import unnamed.ViewUtils
import unnamed.WidgetNavigator

class HomeFragmentV3 : Hilt_HomeFragmentV3(),
    HomeFragmentView,
    SearchListView,
    HomeDrawerListener,
    PaginatedView,
    DateGuestPickerHost {

    /**
     * Created in onCreateView from mActivity. Its update client has onStateChange registered in
     * initHeaderAndVersion and unregistered in onDestroyView.
     */
    private var upgradeManager: InAppUpdateHelper? = null
    /**
     * The inflated layout. bindViews reads every other view from it, so it must be assigned before
     * bindViews runs.
     */
    private var rootView: View? = null
    private var drawerLayout: DrawerLayout? = null
    /**
     * Not looked up in the layout itself but taken from the header view's recyclerView, so it
     * stays null when the header view is absent.
     */
    private var recyclerView: SuperRecyclerView? = null
    /**
     * Shown and hidden only through the presenter's hideStickyRecycler and showStickyRecycler
     * callbacks, and exposed through getStickyRecyclerView.
     */
    private var stickyRecyclerView: RecyclerView? = null
    private var headerView: HomeHeaderViewV3? = null
    /**
     * Created in setupRecycler and required non-null by initAdapters. As the first section of
     * concatAdapter, its config count is the position where the search state row starts.
     */
    private var homeAdapter: HomeWidgetAdapter? = null
    /**
     * Middle section of concatAdapter. It holds a single SearchResultState (Loading, Empty or
     * Error) describing the search results below it.
     */
    private var stateAdapter: SearchStateAdapter? = null
    private var shimmerLayout: OyoShimmerLayout? = null
    private var contentShimmerVariant1: OyoShimmerLayout? = null
    private var contentShimmerVariant2: LinearLayout? = null
    /**
     * Placeholder header shown while loading. updateHeaderConfigs checks its visibility to decide
     * between animating it out and binding the header directly.
     */
    private var headerLoader: OyoLinearLayout? = null
    private var cardView: CardView? = null
    private var searchFrameShimmer: ConstraintLayout? = null
    private var searchFrame: ConstraintLayout? = null
    private var cityTextView: OyoTextView? = null
    private var dateGuestTextView: OyoTextView? = null
    private var assuranceTextView: OyoTextView? = null
    private var cityTileShimmer: OyoProgressView? = null
    private var instayView: OyoLinearLayout? = null
    private var instayTitle: OyoTextView? = null
    private var instaySubtitle: OyoTextView? = null
    private var retryButton: OyoTextView? = null
    /**
     * A HomeFragmentPresenterV3 built in initPresenter and added as a lifecycle observer. That
     * observer is removed again in onDestroyView.
     */
    private var presenter: HomePagePresenter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var popupDialog: DiscoverPopupDialog? = null
    private var bottomSnackBar: BottomSnackBarWidgetView? = null
    private var bottomShimmerSnackBar: BottomShimmerSnackBarWidgetView? = null
    private var bottomWidget: BottomWidget? = null
    private var referralNudge: HomePageReferralNudge? = null
    private var bottomNavPresenter: NavBarPresenter? = null
    private var bottomNavigationView: OyoBottomNavigationView? = null
    private var navigator: HomeNavigator? = null
    private var sosPresenter: SosPresenter? = null
    /**
     * Set in setupUnprocessedBooking during onViewCreated. showUnprocessedBookings hands it to the
     * view only when it is non-null.
     */
    private var unprocessedBookingBehavior: BottomSheetBehavior<UnprocessedBookingWidgetView>? = null
    private var unprocessedBookingView: UnprocessedBookingWidgetView? = null
    private var feedbackBehavior: BottomSheetBehavior<UserFeedbackBottomSheet>? = null
    private var userFeedbackSheet: UserFeedbackBottomSheet? = null
    private var genericBottomSheet: GenericComposeBottomSheet? = null
    private var bottomNavConfig: BottomNavConfig? = null
    /**
     * After inflate a ViewStub is removed from its parent, so showUserFeedback uses a null parent
     * to tell that it should reuse userFeedbackSheet.
     */
    private var userFeedbackStub: ViewStub? = null
    private var coordinatorLayout: CoordinatorLayout? = null
    private var widgetAdapter: SearchResultsAdapter? = null
    private var searchResultsObserver: SearchResultsObserver? = null
    /**
     * Section order is home widgets, then the state row, then search results. Positions in the
     * list count across all three sections.
     */
    private var concatAdapter: ConcatAdapter? = null
    private var paginator: Paginator? = null
    /**
     * The last pair given to onSearchResult: first is whether results were empty, second is the
     * error config. showSearchResults rereads it when a Loading state arrives.
     */
    private var searchResultState: Pair<Boolean, ResultsInfoFragmentV2.Config>? = null

    // Visible item range of the home list
    private var firstVisiblePosition = -1
    /**
     * Both start at -1. The first scroll that has visible items therefore always differs and
     * reports a range. updateVisibleRange keeps both fields current afterwards.
     */
    private var lastVisiblePosition = -1

    /**
     * Returned from getNavigator and passed to the drawer's NavigationAdapter.
     */
    @Inject
    lateinit var widgetNavigator: WidgetNavigator

    @Inject
    lateinit var uxCamAnalytics: UxCamAnalytics

    /**
     * Shared search hub. initPresenter attaches viewModel to it, initSearchResultsObserver reads
     * that view model back, and initAdapters takes its result, filter and sort repositories.
     */
    @Inject
    lateinit var mSearchManager: HomeSearchManager

    /**
     * Scoped to this fragment through ViewModelProviders, so the factory lambda runs only when no
     * instance exists yet for this fragment.
     */
    private val viewModel: SearchResultsViewModel by lazy {
        ViewModelProviders.of(this, ViewModelFactory { SearchResultsViewModel() })
            .get(SearchResultsViewModel::class.java)
    }

    /**
     * One logger instance shared by the presenter and the search state adapter.
     */
    private val eventLogger = HomeEventLogger()

    /**
     * Registered with LocalBroadcastManager in registerReceiver each time a view is created, and
     * unregistered in onDestroyView. Actions in the filter that have no branch here do nothing.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts arriving after detach are dropped, because several branches cast
            // mActivity or touch views.
            if (isFragmentDetached()) {
                return
            }
            // An intent without an action is ignored.
            val action = intent.action ?: return

            // Most actions only refetch the home page. The rest refresh nav items, cities, the
            // search widget, the corporate header state or the update check.
            when (action) {
                "action_refresh_deal",
                "bookingChangedSuccessfully",
                "disconnect_wallet",
                "unprocessed_booking_created",
                "action_booking_update" -> presenter?.fetchHomePage()
                "ACTION_LOGIN_SUCCESS" -> (mActivity as HomeActivityV2).onLoginCompleted()
                "whatsapp_optin_status_change",
                "wizard_membership_update" -> bottomNavPresenter?.refreshNavItems()
                "language_changed" -> {
                    // The presenter decides what a language change reloads.
                    presenter?.onLanguageChanged()
                }
                "action_refresh_search_widget" -> presenter?.refreshSearchWidget()
                "version_api_response" -> {
                    presenter?.fetchHomePage()
                    // A version response refetches the page and also refreshes the bottom nav,
                    // updating badges before redrawing.
                    bottomNavigationView?.let {
                        it.updateBadges()
                        it.refresh()
                    }
                }
                "property_viewed" -> presenter?.onPropertyViewed()
                "action_refresh_cities" -> presenter?.refreshCities()
                "lazy_init_response" -> {
                    bottomNavPresenter?.refreshNavItems()
                    presenter?.onLazyInitResponse()
                    // The update check reuses the stored lazy-init response, the same object
                    // onInstallStateChanged reads the upgrade flags from.
                    upgradeManager?.checkForUpdate(ConfigManager.getInstance().getLazyInitResponse())
                }
                "action_hotel_shortlist_state_changed" -> {
                    // A missing extra yields -1 for either value, and that -1 is forwarded to the
                    // presenter unchanged.
                    val hotelId = intent.getIntExtra("hotel_id", -1)
                    val shortlistState = intent.getIntExtra("shortlist_state", -1)
                    updateShortlistState(hotelId, shortlistState)
                }
                "notification_received" -> {
                    presenter?.fetchHomePage()
                }
                "action_corporate_toggle" -> {
                    // When the extra is absent the header is set to the non-corporate state
                    // (false).
                    headerView?.setHeaderState(intent.getBooleanExtra("corporate_mode", false))
                }
                "instay_feedback_submitted" -> presenter?.loadInstayFeedback(null, false)
                "action_refresh_version_info" ->
                    upgradeManager?.checkForUpdate(ConfigManager.getInstance().getLazyInitResponse())
                "refresh_home_page" -> {
                    // Scrolls to the top before refetching, so fresh content shows from its start.
                    scrollToTop()
                    presenter?.fetchHomePage()
                }
            }
        }
    }

    /**
     * Kept as a field so onDestroyView can unregister the same listener instance.
     */
    private val onStateChange = InstallStateUpdatedListener { state -> onInstallStateChanged(state) }

    /**
     * Passed to NavigationAdapter in setupDrawer. A tapped item closes the drawer first, then the
     * presenter handles it.
     */
    private val onDataChange = HomeFragmentV2.NavigationItemListener { item ->
        closeDrawer()
        presenter?.onNavItemClicked(item)
    }

    /**
     * Order matters here. bindViews sets sosPresenter and the views the presenter talks to.
     * initPresenter builds the presenter. Only then does the receiver start routing broadcasts to
     * it. The update helper must exist before initHeaderAndVersion registers on its client.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(
            R.layout.fragment_home_v3,
            container, false
        )
        bindViews()
        initUxCam()

        // initPresenter passes sosPresenter, assigned in bindViews, to the presenter. Running it
        // earlier would pass null.
        initPresenter()
        registerReceiver()

        // The helper is rebuilt for each new view, and onDestroyView unregisters from whichever
        // instance is current.
        upgradeManager = InAppUpdateHelper(mActivity)
        initHeaderAndVersion()

        return rootView
    }

    /**
     * setupScrollListener reads layoutManager lazily inside its callback, so setupRecycler
     * assigning it afterwards is fine.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupScrollListener()
        setupDrawer()
        // Must run before setupRecycler, because initAdapters passes searchResultsObserver into
        // the Paginator constructor. Reversing the order would give the paginator null.
        initSearchResultsObserver()
        setupRecycler()
        setupUnprocessedBooking()
    }

    override fun onDestroyView() {
        // Pairs with the registrations in onCreateView, which run again for each new view.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(actionReceiver)
        // initPresenter adds a new presenter for every created view, so the observer is removed
        // here to avoid stacking them on the fragment lifecycle.
        presenter?.let {
            lifecycle.removeObserver(it)
        }
        // Unregisters the same listener instance registered in initHeaderAndVersion.
        upgradeManager?.getUpdateClient()?.unregisterListener(onStateChange)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Runs after onDestroyView, using the layoutManager and recyclerView left from the last
        // view to tell visible widgets they are destroyed.
        dispatchWidgetLifecycle(EVENT_DESTROY)
        super.onDestroy()
    }

    /**
     * Closes the drawer, pauses both presenters and marks visible lifecycle-aware widgets
     * inactive, mirroring onResume.
     */
    override fun onPause() {
        super.onPause()
        closeDrawer()
        presenter?.pause()
        presenter?.onPaused()
        bottomNavPresenter?.setPaused(true)
        dispatchWidgetLifecycle(EVENT_PAUSE)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies bottomNavConfig on every resume, since the nav view is set up again each time.
        setupBottomNav()
        // Clears the pending flag in AppPreferences once the screen is showing, and writes only
        // when the flag is set.
        clearPendingFlag()
        presenter?.showPendingPopups()
        presenter?.refreshUserState()
        presenter?.logPageVisit()
        dispatchWidgetLifecycle(EVENT_RESUME)
    }

    override fun getScreenName(): String = "Home Page"

    override fun shouldTrackScreen(): Boolean = false

    /**
     * Lets the presenter refresh first, then clears the search result section through refreshHome.
     */
    override fun refreshContent() {
        presenter?.refresh()
        refreshHome()
    }

    override fun onSwipeRefresh() {
        refreshContent()
    }

    override fun hideStickyRecycler() {
        stickyRecyclerView?.visibility = View.GONE
    }

    override fun showStickyRecycler() {
        stickyRecyclerView?.visibility = View.VISIBLE
    }

    override fun onPageIdle() {
    }

    override fun onVisibleAgain() {
    }

    override fun onDataCleared() {
    }

    /**
     * Posted so the adapter is not modified from inside the scroll callback where the paginator
     * asks for the loader.
     */
    override fun showPaginationLoader() {
        recyclerView?.post {
            widgetAdapter?.showLoader()
        }
    }

    /**
     * Also posted for the same reason, and called by onPagingInfo when there is no next page.
     */
    override fun hidePaginationLoader() {
        recyclerView?.post {
            widgetAdapter?.hideLoader()
        }
    }

    override fun hideStub() {
        userFeedbackStub?.visibility = View.GONE
    }

    override fun refreshWidgets() {
        presenter?.reloadWidgets()
    }

    override fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }

    override fun showEmptyState() {
        stateAdapter?.setState(SearchResultState.Empty)
    }

    override fun showLoadingResults() {
        stateAdapter?.setState(SearchResultState.Loading)
    }

    /**
     * Error state: the list and both loaders are hidden and only the retry button remains.
     */
    override fun showErrorState() {
        recyclerView?.visibility = View.GONE
        retryButton?.visibility = View.VISIBLE
        shimmerLayout?.visibility = View.GONE
        headerLoader?.visibility = View.GONE
    }

    /**
     * Stops the shimmer only if it is showing. The header loader is left for updateHeaderConfigs
     * to remove.
     */
    override fun showContent() {
        recyclerView?.visibility = View.VISIBLE
        retryButton?.visibility = View.GONE
        if (shimmerLayout?.visibility == View.VISIBLE) {
            shimmerLayout?.stopShimmerAnimation()
            shimmerLayout?.visibility = View.GONE
        }
    }

    /**
     * resetScroll puts the coordinator's bottom margin back to 0 before the sheet disappears.
     */
    override fun hideUnprocessedBooking() {
        resetScroll()
        unprocessedBookingView?.visibility = View.GONE
    }

    override fun dismissUnprocessedBooking() {
        resetScroll()
        unprocessedBookingView?.dismiss()
    }

    /**
     * Both snack bars are hidden first, so they do not stack with the booking sheet.
     */
    override fun showUnprocessedBookings(unProcessedBookingsResponse: UnprocessedBookingsConfig?) {
        bottomSnackBar?.visibility = View.GONE
        bottomShimmerSnackBar?.visibility = View.GONE

        if (AppConfig.getInstance().isUnprocessedBookingSheetEnabled()) {
            unprocessedBookingView?.apply {
                unprocessedBookingBehavior?.let {
                    setBottomSheetBehavior(it)
                }
                setBookingsConfig(unProcessedBookingsResponse)
                // Sets the coordinator's bottom margin to margin_minus_10_dp while the sheet is
                // configured. resetScroll later sets it back to 0.
                updateBottomMargin(ResourceUtils.getDimension(R.dimen.margin_minus_10_dp).toInt())
            }
        }
        // Checked independently of the enabled flag, so the view may be expanded even when it was
        // not reconfigured above.
        if (AppConfig.getInstance().shouldExpandUnprocessedBooking()) {
            unprocessedBookingView?.expand()
        }
    }

    override fun hideBottomSnackBars() {
        bottomSnackBar?.visibility = View.GONE
        bottomShimmerSnackBar?.visibility = View.GONE
    }

    /**
     * Resets paging so the next page request starts over, then empties the results section.
     */
    override fun clearSearchResults() {
        paginator?.reset()
        widgetAdapter?.apply {
            setWidgetConfigs(null)
            notifyDataSetChanged()
        }
    }

    /**
     * Swaps the list and retry button for the shimmer, and restores the header card's full
     * elevation.
     */
    override fun showLoading(hideHeader: Boolean) {
        recyclerView?.visibility = View.GONE
        retryButton?.visibility = View.GONE
        shimmerLayout?.visibility = View.VISIBLE
        headerView?.visibility = View.GONE
        cardView?.cardElevation = HEADER_CARD_ELEVATION
        // hideHeader is passed as isReloading. True hides the search frame behind its shimmer;
        // false fills the frame from the saved search intent.
        updateHeaderLoader(hideHeader)
        // Posted so the shimmer animation starts after the layout has become visible and measured.
        shimmerLayout?.post {
            shimmerLayout?.startShimmerAnimation()
        }
    }

    override fun showBottomWidget(config: BottomWidgetConfig) {
        // Showing a dialog after state is saved would commit a fragment transaction too late, so
        // the call is dropped instead.
        if (isStateSaved) return
        val bundle = Bundle()
        bundle.putParcelable("BottomWidget", config)
        bottomWidget?.arguments = bundle
        // The same BottomWidget instance is reused, so it is dismissed before being shown again
        // with new arguments.
        if (bottomWidget?.isAdded == true) {
            bottomWidget?.dismiss()
        }
        bottomWidget?.show(getSafeFragmentManager(), "BottomWidget")
    }

    /**
     * Adds or updates home widget configs, then recomputes list padding from the new list. The
     * trace times the whole step.
     */
    override fun updateConfigs(coldStartConfigs: List<OyoWidgetConfig>) {
        val trace = TraceUtils.startTrace("home_update_config_list")
        AppLogger.info(
            TAG,
            """
                updateConfigs: 
                ${coldStartConfigs.size}
            """.trimIndent()
        )
        homeAdapter?.updateConfigList(coldStartConfigs)
        applyListPadding(coldStartConfigs)
        trace.stop()
    }

    /**
     * Replaces all home widgets and makes the list show its content.
     */
    override fun replaceConfigs(coldStartConfigs: List<OyoWidgetConfig>?) {
        val trace = TraceUtils.startTrace("home_replace_config")
        showContent()
        homeAdapter?.replaceConfigList(coldStartConfigs)
        concatAdapter?.notifyDataSetChanged()
        widgetAdapter?.notifyDataSetChanged()
        // With a null list the widgets are still replaced, but padding and the visible range are
        // left as they were.
        if (coldStartConfigs == null) {
            trace.stop()
            return
        }
        applyListPadding(coldStartConfigs)
        // Uses the layout manager's current positions, so the presenter learns what is on screen
        // after the replacement.
        updateVisibleRange()
        trace.stop()
    }

    override fun showFilterSheet(filterKey: String) {
        // The view model is notified even when the activity is gone and no sheet is shown.
        viewModel.onFilterClicked()

        if (!isActivityAlive()) return
        val ft = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag("result_filter_fragment")
        // Removal is committed together with the new fragment
        prev?.let { ft.remove(it) }
        val fragment = SearchFilterFragment()
        fragment.arguments = bundleOf("filter_key" to filterKey)
        // Uses commitAllowingStateLoss, so a sheet opened near onSaveInstanceState may be lost on
        // restore instead of throwing.
        ft.add(fragment, "result_filter_fragment").commitAllowingStateLoss()
    }

    override fun showHeaderFilterSheet(headerFilterKey: String?) {
        viewModel.onHeaderFilterClicked()
        if (!isActivityAlive()) return
        val ft = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag(
            "result_bottom_sheet_filter_fragment"
        )
        // Removal is committed together with the new fragment
        if (prev != null) ft.remove(prev)
        val fragment = SearchResultBottomSheetFilterFragment()
        fragment.arguments = bundleOf("header_filter_key" to headerFilterKey)
        ft.add(fragment, "result_bottom_sheet_filter_fragment")
            .commitAllowingStateLoss()
    }

    /**
     * On the first call the stub is inflated and the sheet is found inside it. Later calls reuse
     * the cached userFeedbackSheet.
     */
    override fun showUserFeedback(
        feedbackCollectionData: FeedbackCollectionData,
        listener: UserFeedbackBottomDialog.FeedbackListener
    ) {
        val inflated: View? =
            if (userFeedbackStub?.parent != null) userFeedbackStub?.inflate() else null

        val bottomSheetRef: UserFeedbackBottomSheet? =
            if (inflated != null) inflated.findViewById(R.id.user_feedback) else userFeedbackSheet

        // Returns without doing anything if neither inflation nor the cache produced a sheet.
        if (bottomSheetRef == null) return

        userFeedbackSheet = bottomSheetRef

        val behavior = BottomSheetBehavior.from(bottomSheetRef)
        feedbackBehavior = behavior

        // 3: expanded
        behavior.setState(3)
        userFeedbackStub?.visibility = View.VISIBLE

        bottomSheetRef.bind(feedbackCollectionData, listener)
    }

    /**
     * If the placeholder loader is showing, the header is bound at the end of its fade-out
     * animation. Otherwise it is bound right away.
     */
    override fun updateHeaderConfigs(headerConfig: List<OyoWidgetConfig>) {
        if (headerLoader?.visibility == View.VISIBLE) {
            animateHeaderOut(headerConfig)
        } else {
            headerView?.bindWidgets(headerConfig, mContext)
            headerView?.visibility = View.VISIBLE
        }
        headerView?.setLoadingState(false)
        // Smooth-scrolls the list back to position 0 after the header changes.
        scrollToIndex(0)
    }

    override fun updateBottomWidget(widgetConfig: OyoWidgetConfig?) {
        if (widgetConfig == null) return

        // A config counts only when both its type string and its class match. Anything else leaves
        // the snack bars as they are.
        if ("bottom_snackbar" == widgetConfig.type && widgetConfig is BottomSnackBarConfig) {
            hideBottomSnackBars()
            bottomSnackBar?.setSnackBarConfig(widgetConfig)
        } else if ("shimmer_bottom_snackbar" == widgetConfig.type) {
            if (widgetConfig is BottomShimmerSnackBarConfig) {
                hideBottomSnackBars()
                // The shown flag lives on the presenter, so nav items are refreshed only the first
                // time the shimmer snack bar appears.
                if (presenter?.isShimmerSnackBarShown() != true) {
                    presenter?.setShimmerSnackBarShown(true)
                    bottomNavPresenter?.refreshNavItems()
                }
                bottomShimmerSnackBar?.visibility = View.VISIBLE
                bottomShimmerSnackBar?.setShimmerConfig(widgetConfig)
            }
        }

        // The listener stays attached through every layout until the shimmer snack bar reports a
        // non-zero height or is not visible. Until then, the list's bottom padding is reset to the bottom nav height
        // on each pass. It is added for the plain snack bar path too.
        val viewTreeObserver = bottomShimmerSnackBar?.viewTreeObserver
        // A dead observer cannot accept listeners, so the padding hook is skipped in that case.
        if (viewTreeObserver?.isAlive == true) {
            viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val height: Int = bottomShimmerSnackBar?.height ?: 0
                        recyclerView?.setPadding(0, 0, 0, computeBottomPadding(0))
                        if (height != 0 || bottomShimmerSnackBar?.visibility != View.VISIBLE) {
                            bottomShimmerSnackBar?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
        }
    }

    override fun setHeaderWidgetConfig(headerConfig: HomeHeaderWidgetConfig) {
        val trace = TraceUtils.startTrace("home_header_view")
        trace.stop()
    }

    /**
     * Updates one config in the home adapter in place.
     */
    override fun updateConfig(widgetConfig: OyoWidgetConfig) {
        val trace = TraceUtils.startTrace("home_update_config")
        homeAdapter?.updateConfig(widgetConfig)
        AppLogger.info(TAG, "updateConfig: $widgetConfig")
        trace.stop()
    }

    /**
     * The target is homeAdapter's config count, which is the position of the state row right after
     * the home widgets. For example, with 5 home configs the list scrolls to position 5 with a 1px
     * offset. Nothing happens when isFromCities is false.
     */
    override fun scrollToResults(isFromCities: Boolean) {
        try {
            if (isFromCities) {
                layoutManager?.scrollToPositionWithOffset(homeAdapter?.getConfigCount() ?: 0, 1)
            }
        } catch (expc: Throwable) {
            AppLogger.logException(expc)
        }
    }

    @SuppressLint("WrongConstant")
    override fun onBackPressed(): Boolean {
        // An in-app popup gets the first chance at back presses. The safe cast yields false when
        // no such popup is present.
        if ((getSafeFragmentManager().findFragmentByTag("in_app_popup_fragment") as? InAppPopupDialogFragment)
                ?.isBackPressHandled() == true
        ) {
            return true
        }
        // Next an open drawer is closed. Only after both checks does the base class handle the
        // press.
        if (drawerLayout?.isDrawerOpen(Gravity.START) == true) {
            drawerLayout?.closeDrawer(Gravity.START)
            return true
        }
        return super.onBackPressed()
    }

    /**
     * Removes a single widget config from the home section.
     */
    override fun deleteConfig(widgetConfig: OyoWidgetConfig) {
        val trace = TraceUtils.startTrace("home_delete_config")
        homeAdapter?.removeConfig(widgetConfig)
        trace.stop()
    }

    /**
     * Gives the paginator the next page when one exists. Otherwise the pagination loader is hidden
     * for good.
     */
    override fun onPagingInfo(pagingInfo: PagingInfo) {
        if (pagingInfo.hasNextPage()) {
            paginator?.setNextPage(pagingInfo.getNextPage())
        } else {
            hidePaginationLoader()
        }
    }

    override fun openDateGuestPicker(data: DateGuestPickerData) {
        showDateGuestPicker(data, mActivity, viewModel) { _, _, _ ->
        }
    }

    override fun showReferralNudge(homeReferralNudgeConfig: HomeReferralNudgeConfig) {
        // All three checks must pass: the fragment's state, the activity, and the fragment
        // manager's own saved state. Otherwise the nudge is only logged.
        if (!isStateSaved && isActivityAlive() && !getSafeFragmentManager().isStateSaved) {
            if (referralNudge?.isAdded == true) {
                referralNudge?.dismiss()
            }
            val nudge = HomePageReferralNudge.newInstance(homeReferralNudgeConfig)
            referralNudge = nudge
            // newInstance may return null. referralNudge then holds null and nothing is shown.
            nudge?.show(getSafeFragmentManager(), "HomeReferralNudge")
            return
        }
        AppLogger.debug(TAG, "Not Showing the referral nudge because activity is not ready.")
    }

    override fun showDiscoverPopup(popup: OyoWidgetConfig): Boolean {
        val popupContext = context
        if (popupContext == null || isFragmentDetached()) return false

        // Callers must pass a DiscoverPopupConfig. Any other type throws ClassCastException here.
        val discoverConfig = popup as DiscoverPopupConfig
        val callbacks = object : DiscoverPopupDialog.Listener {
            override fun onPopupClosed() {
                // Closing this popup asks the presenter for the next pending popup, so popups show
                // one after another.
                presenter?.showPendingPopups()
            }
        }

        // popupDialog keeps a reference to the last dialog shown. True tells the caller the popup
        // was shown.
        val dialog = DiscoverPopupDialog(popupContext, callbacks)
        dialog.window?.setDimAmount(0.8f)
        dialog.setPopupConfig(discoverConfig)
        dialog.show()
        popupDialog = dialog
        return true
    }

    override fun showSearchResults(
        widgetConfigs: List<OyoWidgetConfig>?,
        state: SearchResultState
    ) {
        // Results arriving end the current page load, so the paginator can request the next page.
        paginator?.setLoading(false)
        retryButton?.visibility = View.GONE
        showLoadingResults()

        // For a Loading state the last onSearchResult is rechecked. If it was empty with a server
        // error or a user-applied filter, the state row shows that error instead of Loading.
        if (state == SearchResultState.Loading) {
            val result = searchResultState
            if (result?.first == true) {
                val config = result.second
                if (config != null && (config.isServerError() || config.isUserAppliedFilter())) {
                    stateAdapter?.setState(SearchResultState.Error(config))
                }
            }
        }
        // Replaces the results section. A null list clears it.
        widgetAdapter?.apply {
            notifyDataSetChanged()
            setWidgetConfigs(widgetConfigs)
        }
    }

    override fun onSearchResult(data: Pair<Boolean, ResultsInfoFragmentV2.Config>) {
        val (isEmpty, errorConfig) = data

        // Stored so showSearchResults can reuse the outcome when a Loading state follows.
        searchResultState = data

        // Only an empty result changes the UI. Non-empty results arrive through showSearchResults.
        if (isEmpty) {
            retryButton?.visibility = View.GONE
            widgetAdapter?.let {
                it.setWidgetConfigs(null)
                widgetAdapter?.notifyDataSetChanged()
            }
            if (errorConfig?.isServerError() == true) {
                stateAdapter?.setState(SearchResultState.Error(errorConfig))
            } else if (errorConfig?.isUserAppliedFilter() == true) {
                stateAdapter?.setState(SearchResultState.Error(errorConfig))
            } else {
                // With no error, the header falls back to the search hint with an empty
                // SearchConfig, and the presenter handles the empty results.
                val headerConfig = HomeHeaderV2Config(
                    HomeHeaderDataV2(
                        ResourceUtils.getString(R.string.search_widget_hint),
                        searchConfig = SearchConfig(null, null, null, null)
                    )
                )
                headerView?.setHeaderConfig(headerConfig)
                presenter?.onEmptySearchResults()
            }
        }
    }

    override fun attachDialogListener(dialogListener: BookingDialogListener) {
        unprocessedBookingView?.setDialogListener(dialogListener)
    }

    override fun refreshHome() {
        // Resets both the observer and the paginator, so results and paging start fresh.
        searchResultsObserver?.reset()
        paginator?.reset()
        // Posted so the adapter is cleared outside any layout or scroll pass. The state row then
        // shows Empty.
        recyclerView?.post {
            widgetAdapter?.submitList(null)
            concatAdapter?.notifyDataSetChanged()
            widgetAdapter?.notifyDataSetChanged()
            showEmptyState()
        }
    }

    override fun getBottomSheet(): GenericComposeBottomSheet? = genericBottomSheet

    override fun setupBottomNav() {
        // Configures the bottom nav with the config created in bindViews, passing this fragment as
        // the host.
        bottomNavigationView?.setup(bottomNavConfig, this)
    }

    override fun resetBottomNav() {
        bottomNavigationView?.refresh()
    }

    /**
     * lockMode is passed straight to DrawerLayout.setDrawerLockMode.
     */
    override fun setDrawerLock(lockMode: Int) {
        drawerLayout?.setDrawerLockMode(lockMode)
    }

    override fun updateHeaderWidgets(coldStartConfigs: List<OyoWidgetConfig>?) {
        headerView?.updateWidgets(coldStartConfigs)
    }

    override fun getNavigator(): BaseNavigator = widgetNavigator

    override fun getStickyRecyclerView(): RecyclerView? = stickyRecyclerView

    private fun bindViews() {
        // Everything below depends on rootView. If inflation left it null, no views, adapters or
        // presenters are bound.
        rootView?.let { view ->
            this.coordinatorLayout = view.findViewById(R.id.coordinator_layout)
            this.drawerLayout = view.findViewById(R.id.dl_fh_drawer)
            this.stickyRecyclerView = view.findViewById(R.id.sticky_recycler_view)
            val header = view.findViewById<HomeHeaderViewV3>(R.id.hhv_fh_header_widgetV3)
            this.headerView = header
            // The main list lives inside the header view and is reached through it.
            this.recyclerView = header?.recyclerView
            this.bottomSnackBar = view.findViewById(R.id.sticky_bottom_snackbar)
            this.bottomShimmerSnackBar = view.findViewById(R.id.sticky_bottom_shimmer_snackbar)
            this.bottomNavigationView = view.findViewById(R.id.ha_bnv_bottom_navigation)
            this.unprocessedBookingView = view.findViewById(R.id.unprocessedBooking)
            this.userFeedbackStub = view.findViewById(R.id.user_feedback_stub)

            genericBottomSheet = view.findViewById(R.id.generic_compose_bottom_sheet)

            // The two shimmer variants are looked up inside the loader. If the loader is missing,
            // both stay null.
            this.shimmerLayout = view.findViewById<OyoShimmerLayout>(R.id.content_loader)?.apply {
                contentShimmerVariant1 = findViewById(R.id.content_shimmer_variant1)
                contentShimmerVariant2 = findViewById(R.id.content_shimmer_variant2)
            }

            this.headerLoader = view.findViewById<OyoLinearLayout>(R.id.header_loader)?.apply {
                cardView = findViewById(R.id.frame_container)
                searchFrame = findViewById(R.id.search_frame)
                searchFrameShimmer = findViewById(R.id.search_frame_shimmer)
                cityTextView = findViewById(R.id.city_tv)
                dateGuestTextView = findViewById(R.id.date_guest_tv)
                assuranceTextView = findViewById(R.id.assurance_tv)
                cityTileShimmer = findViewById(R.id.city_tile_shimmer)
            }

            // Must follow the lookups above, since it toggles cityTileShimmer and both shimmer
            // variants.
            initStateAdapters()

            this.retryButton = view.findViewById(R.id.home_retry_button)
            val sosButton = view.findViewById<SosButtonView>(R.id.btn_sos)

            bindInstayView(view.findViewById(R.id.instay_bottom_view))

            // A single BottomWidget instance is created here and reused by every showBottomWidget
            // call.
            bottomWidget = BottomWidget.newInstance()
            // The SOS presenter is stored so initPresenter can hand it to the home presenter.
            val sos = SosPresenterImpl(SosInteractor(), SosNavigator(mActivity))
            sosButton.setPresenter(sos)
            sosPresenter = sos

            retryButton?.setOnClickListener(::onRetryClicked)
            AppUtils.setBackground(
                retryButton,
                DrawableUtils.createRoundedDrawable(
                    ResourceUtils.getColor(R.color.red),
                    AppUtils.dpToPx(1f),
                    ResourceUtils.getColor(R.color.red),
                    AppUtils.dpToPx(4f),
                    AppUtils.dpToPx(4f),
                    AppUtils.dpToPx(4f),
                    AppUtils.dpToPx(4f)
                )
            )

            // Initial UI State Setup
            showLoading(hideHeader = false)
            (recyclerView?.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false

            // Created once per view and applied by setupBottomNav on every resume.
            bottomNavConfig = BottomNavConfigFactory().create(mActivity)
        }
    }

    /**
     * Variant 2 shows the second shimmer. Any other value, for example 0, 1 or 3, shows the first.
     */
    private fun initStateAdapters() {
        val contentStub: View? = cityTileShimmer
        val v1Shimmer: View? = contentShimmerVariant1
        val v2Shimmer: View? = contentShimmerVariant2

        contentStub?.visibility = View.VISIBLE

        when (AppConfig.getInstance().getHomeShimmerVariant()) {
            1 -> {
                v1Shimmer?.visibility = View.VISIBLE
                v2Shimmer?.visibility = View.GONE
            }
            2 -> {
                v1Shimmer?.visibility = View.GONE
                v2Shimmer?.visibility = View.VISIBLE
            }
            else -> {
                v1Shimmer?.visibility = View.VISIBLE
                v2Shimmer?.visibility = View.GONE
            }
        }
    }

    /**
     * A null container leaves the title and subtitle unbound. updateInstayFeedback then returns
     * early.
     */
    private fun bindInstayView(container: OyoLinearLayout?) {
        this.instayView = container
        if (container != null) {
            this.instayTitle = container.findViewById(R.id.instay_title)
            this.instaySubtitle = container.findViewById(R.id.instay_subtitle)
            container.setOnClickListener(::onInstayClicked)
        }
    }

    /**
     * Builds the presenter's collaborators, connects viewModel to the search manager, and adds the
     * presenter as a lifecycle observer.
     */
    private fun initPresenter() {
        val homeInteractor = HomePageInteractor(mActivity)
        val widgetRepository = HomeWidgetRepository(mActivity)
        val searchViewModel = viewModel
        searchViewModel.navigator = SearchNavigator(mActivity)
        searchViewModel.setScreenName("Home Page")
        // Attaching here is what lets initSearchResultsObserver read the same view model back
        // later.
        mSearchManager.attachViewModel(viewModel)
        navigator = HomeNavigatorImpl(mActivity)
        val homePresenter = HomeFragmentPresenterV3(
            homeInteractor,
            widgetRepository,
            this,
            eventLogger,
            navigator,
            getScreenTracker(),
            mSearchManager
        )
        presenter = homePresenter
        lifecycle.addObserver(homePresenter)
        // Relies on bindViews having run, because sosPresenter is assigned there.
        homePresenter.setSosPresenter(sosPresenter)
    }

    private fun registerReceiver() {
        // Each action listed here reaches actionReceiver.
        val filter = IntentFilter().apply {
            addAction("action_booking_update")
            addAction("action_refresh_deal")
            addAction("action_refresh_version_info")
            addAction("version_api_response")
            addAction("lazy_init_response")
            addAction("action_hotel_shortlist_state_changed")
            addAction("action_refresh_cities")
            addAction("action_refresh_search_widget")
            addAction("refresh_home_page")
            addAction("action_corporate_toggle")
            addAction("instay_feedback_submitted")
            addAction("wizard_membership_update")
            addAction("location_received")
            addAction("notification_received")
            addAction("ACTION_LOGIN_SUCCESS")
            addAction("language_changed")
            addAction("whatsapp_optin_status_change")
            addAction("action_corporate_toggle")
            addAction("property_viewed")
            addAction("bookingChangedSuccessfully")
            addAction("unprocessed_booking_created")
            addAction("disconnect_wallet")
        }
        // Registered per created view and removed in onDestroyView.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(actionReceiver, filter)
    }

    private fun initUxCam() {
        uxCamAnalytics.tagScreen(TAG)
    }

    /**
     * Requires homeAdapter to be set first, as setupRecycler does. The !! throws otherwise.
     */
    private fun initAdapters() {
        val searchResultsAdapter = SearchResultsAdapter(
            mContext,
            mSearchManager.getResultsRepository(),
            mSearchManager.getFiltersRepository(),
            mSearchManager.getSortRepository(),
            getScreenName()
        )
        widgetAdapter = searchResultsAdapter
        val searchStateAdapter = SearchStateAdapter(this, eventLogger)
        stateAdapter = searchStateAdapter

        val adapter = ConcatAdapter(homeAdapter!!, searchStateAdapter, searchResultsAdapter)
        concatAdapter = adapter
        recyclerView?.adapter = adapter
        // The paginator reads the observer captured at this moment and toggles the results loader
        // through these two lambdas.
        paginator = Paginator(
            searchResultsObserver,
            { showPaginationLoader() },
            { hidePaginationLoader() }
        )
    }

    /**
     * Produces no observer when the search manager has no attached view model. Observation is tied
     * to viewLifecycleOwner, so it stops with the view.
     */
    private fun initSearchResultsObserver() {
        val attachedViewModel = mSearchManager.getAttachedViewModel()
        val observer = if (attachedViewModel != null) {
            SearchResultsObserver(attachedViewModel, viewLifecycleOwner, this)
        } else {
            null
        }
        searchResultsObserver = observer
        observer?.observe()
    }

    private fun initHeaderAndVersion() {
        headerView?.setDrawerListener(this)
        upgradeManager?.getUpdateClient()?.registerListener(onStateChange)
        upgradeManager?.checkForUpdate(ConfigManager.getInstance().getLazyInitResponse())
    }

    private fun setupScrollListener() {
        // Measures the header with unspecified specs (0, 0) before any scroll happens.
        headerView?.measure(0, 0)
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            var previousFirst: Int = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Falls back to 0 when the layout manager is not set yet.
                val first = layoutManager?.findFirstVisibleItemPosition() ?: 0
                val itemCount = layoutManager?.itemCount ?: 0
                val last = layoutManager?.findLastVisibleItemPosition() ?: 0

                // A range is reported only when the visible items change, so scrolling within the
                // same items queues no background work.
                if (first != firstVisiblePosition
                    || last != lastVisiblePosition
                ) {
                    updateVisibleRange(first, last)
                }
                this.previousFirst = dy
                // The paginator gets the first visible position, the visible child count, the
                // total count across all sections, and the number of result widgets.
                paginator?.onScrolled(
                    first,
                    layoutManager?.childCount ?: 0,
                    itemCount,
                    widgetAdapter?.getWidgetItemCount() ?: 0
                )
            }
        })
    }

    private fun setupRecycler() {
        // The list's layout manager, kept in a field so scrolling, range reporting and lifecycle
        // dispatch can read positions.
        val manager = LinearLayoutManager(mContext)
        layoutManager = manager
        recyclerView?.let {
            it.layoutManager = manager
            // setHasFixedSize(true) tells RecyclerView that adapter changes do not change the
            // list's own size.
            it.setHasFixedSize(true)
        }

        // A transparent divider separates items with space only, with no visible line.
        val decorator = DividerItemDecorator(mActivity, 1).apply {
            setDivider(DrawableUtils.createDividerDrawable(mActivity, 8, R.color.transparent))
        }
        recyclerView?.addItemDecoration(decorator)
        // Widget clicks are routed to the presenter's interaction listener. If the presenter is
        // null, the adapter gets null.
        homeAdapter = HomeWidgetAdapter(mContext, getScreenName(), presenter?.getWidgetInteractionListener())
        initAdapters()
    }

    private fun setupDrawer() {
        drawerLayout?.let { layout ->
            val navigationView = layout.findViewById<NavigationView>(R.id.nav_view)

            // The nav presenter runs only while the drawer is open, and drawer toggles are
            // reported to onDrawerToggled.
            layout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
                override fun onDrawerOpened(drawerView: View) {
                    onDrawerToggled(true, mContext)
                    bottomNavPresenter?.start()
                }

                override fun onDrawerClosed(drawerView: View) {
                    bottomNavPresenter?.stop()
                    onDrawerToggled(false, mContext)
                }
            })

            navigationView.setNavigationItemSelectedListener(::onNavigationItemSelected)

            val navRecycler = layout.findViewById<RecyclerView>(R.id.rv_npv_items)
            navRecycler.layoutManager = LinearLayoutManager(layout.context)
            // Starts with no items. The nav presenter fills them in through its callback.
            val navAdapter = NavigationAdapter(requireActivity(), null, onDataChange, widgetNavigator)
            navRecycler.adapter = navAdapter

            // Each new item list replaces the adapter's items and scrolls the drawer list back to
            // the top.
            val navPresenter = HomeNavBarPresenter(
                { items ->
                    navAdapter.setItems(items)
                    navRecycler.scrollToPosition(0)
                },
                NavBarInteractor(),
                navigator
            )
            this@HomeFragmentV3.bottomNavPresenter = navPresenter
            // Started once here so items load immediately, before the drawer listener's start and
            // stop calls take over.
            navPresenter.start()
        }
    }

    private fun setupUnprocessedBooking() {
        unprocessedBookingView?.let { view ->
            unprocessedBookingBehavior = BottomSheetBehavior.from(view)
            view.setCancelListener(::onUnprocessedCancel)
        }
    }

    private fun resetScroll() {
        updateBottomMargin(0)
    }

    private fun closeDrawer() {
        drawerLayout?.closeDrawers()
    }

    /**
     * Only margin-capable params get the new bottom margin. Reassigning the params triggers a new
     * layout either way.
     */
    private fun updateBottomMargin(bottomMargin: Int) {
        coordinatorLayout?.apply {
            val params = this.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                params.setMargins(0, 0, 0, bottomMargin)
            }
            this.layoutParams = params
        }
    }

    private fun clearPendingFlag() {
        if (AppPreferences.isPendingFlagSet()) {
            AppPreferences.setPendingFlag(false)
        }
    }

    private fun setupRecyclerParams(params: ConstraintLayout.LayoutParams) {
        recyclerView?.layoutParams = params
    }

    /**
     * Public entry point. The shortlist broadcast branch also routes through it to the presenter.
     */
    fun updateShortlistState(hotelId: Int, state: Int) {
        presenter?.updateShortlistState(hotelId, state)
    }

    /**
     * Shows or hides the in-stay view and shifts the list's bottom margin to match. With no view
     * bound, nothing happens.
     */
    override fun updateInstayFeedback(feedbackViewModel: InstayFeedbackVM) {
        val view = instayView ?: return

        if (feedbackViewModel.shouldShow) {
            instayTitle?.text = HotelUtils.getHotelName(feedbackViewModel.feedbackData.booking.hotel)
            instaySubtitle?.text = feedbackViewModel.feedbackData.questionnaire.title
            view.visibility = View.VISIBLE
            // Keep the list clear of the in-stay view once it has been laid out
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the margin is applied only once, from the first layout
                    // after the view becomes visible.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val params = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    // The bottom margin equals the laid-out in-stay view's height. For example, a
                    // 120px view gives the list a 120px bottom margin.
                    params.setMargins(0, 0, 0, instayView?.height ?: 0)
                    setupRecyclerParams(params)
                }
            })
        } else if (view.visibility == View.VISIBLE) {
            // Hiding happens only when the view was visible, so repeated hide calls do not reset
            // the list's params.
            view.visibility = View.GONE
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 0, 0, 0)
            setupRecyclerParams(params)
        }
    }

    private fun updateHeaderLoader(isReloading: Boolean) {
        // Always shows the loader at full card elevation. isReloading only chooses between the
        // search shimmer and the filled search frame.
        headerLoader?.visibility = View.VISIBLE
        cardView?.cardElevation = HEADER_CARD_ELEVATION
        val cityData = AppConfig.getInstance().getUserSearchIntentConfig()

        if (isReloading) {
            searchFrame?.visibility = View.INVISIBLE
            searchFrameShimmer?.let { ShimmerUtils.setShimmerEnabled(it, true) }
        } else {
            searchFrameShimmer?.let { ShimmerUtils.setShimmerEnabled(it, false) }
            searchFrame?.visibility = View.VISIBLE
            val searchData = cityData?.searchData
            if (searchData != null) {
                // An empty saved title falls back to search_bar_fallback. With no saved search
                // data, the three texts keep their earlier values.
                cityTextView?.text =
                    if (StringUtils.isEmpty(searchData.title))
                        ResourceUtils.getString(R.string.search_bar_fallback) else searchData.title
                dateGuestTextView?.text = DateGuestTextProvider().getText()
                assuranceTextView?.text = searchData.assuranceText
            }
        }
    }

    private fun onRetryClicked(view: View) {
        retryLoad()
    }

    private fun onInstayClicked(view: View) {
        presenter?.onInstayFeedbackClicked()
    }

    private fun onUnprocessedCancel(view: View) {
        presenter?.onUnprocessedBookingCancelled()
    }

    /**
     * Returning true keeps the tapped menu item shown as selected. The drawer is closed and the
     * nav presenter stopped.
     */
    private fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        menuItem.setChecked(true)
        closeDrawer()
        bottomNavPresenter?.stop()
        drawerLayout?.closeDrawers()
        return true
    }

    /**
     * Acts only on status 11. When both flags are true, the recommended branch runs and the force
     * branch is skipped.
     */
    private fun onInstallStateChanged(installState: InstallState) {
        val response = ConfigManager.getInstance().getLazyInitResponse()
        // 11: update downloaded
        if (installState.installStatus() == 11) {
            if (response.recommendedUpgrade) {
                upgradeManager?.onUpdateDownloaded(false)
                // In the recommended case, completeUpdate installs the downloaded update right
                // after the helper is told.
                upgradeManager?.getUpdateClient()?.let { handleUpgrade(it) }
            } else if (response.forceUpgrade) {
                upgradeManager?.onUpdateDownloaded(true)
            }
        }
    }

    private fun handleUpgrade(updateInfo: AppUpdateManager) {
        upgradeManager?.onInstallStarted()
        // completeUpdate on AppUpdateManager installs the downloaded update and restarts the app.
        updateInfo.completeUpdate()
    }

    private fun retryLoad() {
        // Without a network a toast is shown and nothing reloads.
        if (!AppUtils.isNetworkAvailable()) {
            AppUtils.showToast(R.string.no_internet_connected, null)
            return
        }
        showLoading(false)
        presenter?.fetchHomePage()
    }

    /**
     * Does nothing when search results on home are disabled, the activity is gone, or no
     * search_params are present.
     */
    fun handleSearchResult(data: Intent) {
        if (!AppConfig.getInstance().isSearchResultsOnHomeEnabled()) {
            return
        }
        if (!isActivityAlive()) return

        if (data.hasExtra("search_params")) {
            val searchData = data.getParcelableExtra<SearchData>("search_params")
            if (searchData == null) {
                return
            }

            // With restrictions, only those are applied, and an empty list aborts. Otherwise the
            // search data is applied as a new search.
            if (data.hasExtra("selected_restrictions")) {
                val restrictions = data.getStringArrayListExtra("selected_restrictions")
                if (restrictions == null || AppUtils.isEmpty(restrictions)) {
                    return
                }
                viewModel.applyRestrictions(searchData, restrictions)
            } else {

                val isCorporateViewSelected: Boolean =
                    data.getBooleanExtra("is_corporate_view_selected", false)

                // A changed search intent clears applied filters before the new search data
                // arrives.
                if (mSearchManager.isSearchIntentChanged(AppConfig.getInstance().getUserSearchIntentConfig())) {
                    viewModel.setAppliedFilters(null)
                }
                viewModel.onSearchDataReceived(
                    searchData, isCorporateViewSelected,
                    data.getStringExtra("hotel_on_boarding_source")
                )
            }
        }
    }

    override fun scrollToIndex(index: Int) {
        // Negative indexes are ignored, and any failure while scrolling is swallowed.
        runCatching {
            if (index >= 0) {
                recyclerView?.smoothScrollToPosition(index)
            }
        }
    }

    private fun applyListPadding(widgetConfigs: List<OyoWidgetConfig>) {
        // An empty list leaves the current padding untouched.
        if (AppUtils.isEmpty(widgetConfigs)) {
            return
        }
        val paddingTop = AppUtils.dpToPx(0f)
        recyclerView?.let { view ->
            if ("cities".equals(widgetConfigs[0].type, ignoreCase = true)) {
                ViewUtils.setPadding(view, 0, 0, 0, computeBottomPadding(paddingTop))
            } else {
                ViewUtils.setPadding(view, 0, paddingTop, 0, computeBottomPadding(paddingTop))
            }
        }
    }

    /**
     * Adds the bottom_nav_container_height theme attribute to i1. When the fragment has no
     * context, the theme passed is null.
     */
    private fun computeBottomPadding(i1: Int): Int {
        return i1 + ResourceUtils.getDimensionFromAttr(
            com.lormevan.app.theming.R.attr.bottom_nav_container_height,
            context?.theme
        )
    }

    /**
     * The defaults are read from the layout manager at call time. The new range is reported
     * from a background executor, so the presenter callback runs off the main thread.
     */
    private fun updateVisibleRange(
        firstVisible: Int = layoutManager?.findFirstVisibleItemPosition() ?: 0,
        lastVisible: Int = layoutManager?.findLastVisibleItemPosition() ?: 0
    ) {
        // Both fields are set on the calling thread before the background report, so the next
        // scroll compares against the new range.
        firstVisiblePosition = firstVisible
        lastVisiblePosition = lastVisible
        BackgroundExecutor.getInstance().execute {
            reportVisibleRange(firstVisible, lastVisible)
        }
    }

    private fun reportVisibleRange(firstVisible: Int, lastVisible: Int) {
        // Reports only when the presenter is a HomeFragmentPresenterV3. Otherwise the range is
        // dropped.
        val homePresenter = presenter as? HomeFragmentPresenterV3
        homePresenter?.onVisibleRangeChanged(firstVisible, lastVisible)
    }

    // Forwards resume/pause/destroy to the visible lifecycle-aware widgets
    private fun dispatchWidgetLifecycle(event: String) {
        // Without a layout manager no view was set up, so there are no holders to notify.
        val lm = layoutManager ?: return
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        // Only holders currently visible receive the event. Off-screen lifecycle-aware holders are
        // not notified.
        for (i in first..last) {
            val holder = recyclerView?.findViewHolderForAdapterPosition(i)
            if (holder is LifecycleAwareViewHolder) {
                when (event) {
                    EVENT_DESTROY -> homeAdapter?.onViewHolderDestroyed(holder)
                    EVENT_PAUSE -> homeAdapter?.setViewHolderActive(holder, false)
                    EVENT_RESUME -> homeAdapter?.setViewHolderActive(holder, true)
                }
            }
        }
    }

    private fun animateHeaderOut(cities: List<OyoWidgetConfig>) {
        // Elevation factor keyframes run 1 → 0.5 → 0.2 → 0 over 300ms. For example, at the 0.5
        // keyframe the card sits at half of HEADER_CARD_ELEVATION.
        val animator = ValueAnimator.ofFloat(1f, 0.5f, 0.2f, 0f)
        animator.duration = 300
        animator.setInterpolator(AccelerateDecelerateInterpolator())
        animator.addUpdateListener {
            cardView?.cardElevation = HEADER_CARD_ELEVATION * (animator.animatedValue as Float)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                cardView?.cardElevation = HEADER_CARD_ELEVATION
            }

            // The real header is bound and the loader removed only here, so the header appears
            // after the fade completes.
            override fun onAnimationEnd(p0: Animator) {
                headerView?.visibility = View.VISIBLE
                headerView?.bindWidgets(cities, mContext)
                headerLoader?.visibility = View.GONE
            }

            // Animator also calls onAnimationEnd after a cancel, so a cancelled fade still binds
            // the header.
            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        animator.start()
    }

    companion object {
        private val TAG: String = HomeFragmentV3::class.java.simpleName
        /**
         * Converted from 24dp once, when the companion is initialized.
         */
        private val HEADER_CARD_ELEVATION: Float = AppUtils.dpToPx(24f).toFloat()

        /**
         * These event names are matched only inside dispatchWidgetLifecycle.
         */
        private const val EVENT_DESTROY = "destroy"
        private const val EVENT_RESUME = "resume"
        private const val EVENT_PAUSE = "pause"
    }
}
