/*
 * Shows search results as a list of widgets, using a view model that is shared with the parent
 * fragment whenever one exists. The fragment registers a local shortlist receiver in onCreate.
 * onViewCreated builds the adapter and listeners and then asks for results. onActivityCreated
 * subscribes to the view model's LiveData streams, which feed the adapter, shimmer, deal banner,
 * toolbar, pagination, progress and relationship dialog. App bar offsets switch the deal banner
 * between expanded, intermediate and collapsed layouts. Shortlist broadcasts patch the hotel
 * widgets that are on screen in the cached widget list and then refresh those rows.
 */
package com.lormevan.consumer.search_v2.presentation.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderToolbarConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsRelationshipDialogConfig
import com.lormevan.consumer.search_v2.presentation.ui.dialog.SearchResultsRelationshipDialogFragment
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1DealBannerConfig
import com.lormevan.consumer.ui.view.LinearLayoutManagerWrapper
import com.lormevan.consumer.ui.view.OyoShimmerLayout
import kotlin.math.abs
import unnamed.AppConfig
import unnamed.BackPressHandlerView
import unnamed.BackgroundTasks
import androidx.databinding.DataBindingUtil
import unnamed.CommonUtils
import unnamed.FeatureFlags
import unnamed.FragmentResultsListV2Binding
import unnamed.HotelClickData
import unnamed.LambdaViewModelFactory
import unnamed.LiveDataObserver
import unnamed.LocalBroadcastHelper
import unnamed.PaginationListener
import unnamed.ResourceUtils
import unnamed.SearchResultsAdapter
import unnamed.SearchResultsViewModel
import unnamed.UiState
import unnamed.UserSession
import unnamed.ViewInsetsCompat
import unnamed.ViewUtils
import unnamed.WindowInsetsData

class ResultsListFragmentV2 : BaseFragment(), SearchResultsRelationshipDialogFragment.RelationshipSelectionListener {

    /**
     * Assigned in onCreateView, so every method that touches views must run only after the view is
     * created.
     */
    private lateinit var binding: FragmentResultsListV2Binding
    /**
     * Last layout applied to the deal banner. It stays null until the first offset callback, so
     * that first callback always applies one of the states.
     */
    private var appBarState: ExpansionState? = null
    /**
     * Built in setupRecyclerView. Every caller uses a safe call, so work done before then is
     * skipped silently.
     */
    private var adapter: SearchResultsAdapter? = null
    /**
     * The list last handed to the adapter. updateShortlistState indexes it by adapter position, so
     * it must stay in step with the adapter's items.
     */
    private var currentWidgets: List<OyoWidgetConfig>? = null

    /**
     * Scoped to the parent fragment when there is one, so fragments under the same parent share
     * one instance. It is lazy so that parentFragment is read on first use, which is in
     * onViewCreated, after attach.
     */
    private val viewModel by lazy {
        val owner: Fragment = parentFragment ?: this
        // The provider calls this factory only when it holds no SearchResultsViewModel for the
        // owner yet.
        val factory: (() -> SearchResultsViewModel)? = { SearchResultsViewModel() }
        factory?.let {
            ViewModelProviders.of(owner, LambdaViewModelFactory(it)).get(SearchResultsViewModel::class.java)
        } ?: ViewModelProviders.of(owner).get(SearchResultsViewModel::class.java)
    }

    /**
     * Read once, when the fragment is constructed. Both setupListeners and
     * setFloatingButtonVisible consult it, so a hidden button stays hidden whatever the scroll
     * position.
     */
    private val hideFloatingButton = AppConfig.getInstance().hideScrollToTopButton()

    override fun getScreenName(): String = "List View"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_results_list_v2, container, false)
        return binding.root
    }

    /**
     * Insets, adapter and listeners are set up before loadResults. Observers attach later in
     * onActivityCreated, and LiveData hands them the latest value when they start observing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsets()
        setupRecyclerView()
        setupListeners()
        viewModel.loadResults()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, even
        // if the fragment lives on.
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the receiver lives for the whole fragment
        // lifetime rather than the view's.
        unregisterShortlistReceiver()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerShortlistReceiver()
    }

    override fun isBackPressHandled(): Boolean {
        // The back press counts as handled only when the header row's view consumes it. Every
        // other case lets the host handle it.
        return if (isHeaderVisible()) {
            true
        } else {
            false
        }
    }

    override fun shouldSendScreenView(): Boolean = true

    // region onClick

    private fun onToolbarNavigationClicked(view: View) {
        viewModel.onToolbarBackClicked()
    }

    private fun onScrollTopClicked(view: View) {
        // Scrolls to position 0 and hides the button straight away rather than waiting for the
        // scroll listener to hide it.
        scrollToPosition()
        setFloatingButtonVisible(false)
        viewModel.analyticsLogger()?.logScrollToTopClicked()
    }

    private fun onHotelCardClicked(hotelConfig: HotelClickData, v: View) {
        viewModel.navigator()?.openHotel(hotelConfig, v)
        // Analytics gets a SearchResultsHotelConfig built from the click's hotelData, together
        // with the click source.
        viewModel.analyticsLogger()?.logHotelClicked(SearchResultsHotelConfig(hotelConfig.hotelData), hotelConfig.clickSource)
    }

    override fun onResultAction(action: String) {
        // Dialog callbacks can arrive after the activity has gone, and then nothing is logged.
        if (isActivityDetached) {
            return
        }
        viewModel.analyticsLogger()?.logResultAction(action)
    }

    override fun onRelationshipSelected(
        selectionData: SearchResultsRelationshipDialogConfig.SearchResultsRelationshipDialogData.SelectionData,
        hotelRemoved: Boolean
    ) {
        if (isActivityDetached) {
            return
        }
        // The dialog is closed first. The flag and the relationship update are applied only for
        // logged-in users, but the analytics event is logged in every case.
        dismissRelationshipDialog()
        if (UserSession.isLoggedIn()) {
            FeatureFlags.setRelationshipSelected(true)
            viewModel.updateRelationship(selectionData, true)
        }
        viewModel.analyticsLogger()?.logRelationshipSelected()
    }

    // endregion

    // region Listeners

    private fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        // Pushes the coordinator below the top inset, then consumes the insets so child views do
        // not apply them a second time.
        with(binding.searchCoordinator) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = insets.topInset()
            layoutParams = params
        }

        return insets.consume()
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // Offset 0 means fully expanded, and abs(offset) at or beyond totalScrollRange means fully
        // collapsed. For example, with a range of 300, an offset of -120 is intermediate and -300
        // is collapsed. Each state guard makes the banner calls run once per transition rather
        // than once per pixel.
        when (offset) {
            0 -> if (appBarState != ExpansionState.EXPANDED) {
                appBarState = ExpansionState.EXPANDED
                with(binding.dealBannerView) {
                    setCollapsed(false)
                    setCompactLayout(false)
                    setExpandedContentVisible(true)
                }
            }
            else -> if (abs(offset) >= appBarLayout.totalScrollRange) {
                if (appBarState != ExpansionState.COLLAPSED) {
                    with(binding.dealBannerView) {
                        setContentAlpha(1.0f)
                        setCollapsed(true)
                        setCompactLayout(true)
                        setExpandedContentVisible(false)
                    }
                    appBarState = ExpansionState.COLLAPSED
                }
            } else {
                // The intermediate state leaves content alpha and expanded-content visibility as
                // they were in the previous state.
                if (appBarState != ExpansionState.INTERMEDIATE) {
                    with(binding.dealBannerView) {
                        setCollapsed(false)
                        setCompactLayout(false)
                    }
                    appBarState = ExpansionState.INTERMEDIATE
                }
            }
        }
    }

    private fun setupListeners() {
        with(binding.scrollToTopButton) {
            // The button is hidden at setup when the config says so, but its click listener is
            // still attached.
            if (hideFloatingButton) {
                ViewUtils.setVisible(this, false)
            }
            setOnClickListener { v -> onScrollTopClicked(v) }
        }
        with(binding.recyclerView) {
            addOnScrollListener(createScrollListener())
        }
        with(binding.appBarLayout) {
            addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset -> onAppBarOffsetChanged(appBarLayout, offset) })
        }
    }

    private fun createScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            /**
             * Runs on every scroll event. A first visible position of 0, or -1 (NO_POSITION) on an
             * empty list, counts as being at the top, so the button shows only once the user has
             * scrolled away from the top.
             */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val shouldScrollToTop = layoutManager.findFirstVisibleItemPosition() <= 0
                viewModel.onListScrolledToTop(shouldScrollToTop)
                setFloatingButtonVisible(!shouldScrollToTop)
            }
        }
    }

    private fun createPaginationListener(): PaginationListener {
        return object : PaginationListener {
            /**
             * The adapter's loading footer is shown, if it is not already there, before the view
             * model is asked for the page.
             */
            override fun onLoadMore(page: Int) {
                cancelAdapterLoad()
                viewModel.loadPage(page)
            }

            override fun onLoadCompleted() = Unit
        }
    }

    // endregion

    private fun setupInsets() {
        ViewInsetsCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { v, i ->
            onApplyWindowInsets(v, i)
        }
    }

    private fun setupRecyclerView() {
        // The adapter receives the view model's listener and callbacks plus the screen name. A
        // null item animator turns off the add, remove and change animations.
        val context = binding.recyclerView.context
        val adapterListener = viewModel.adapterListener()
        val hotelCallback = viewModel.widgetCallback()
        val cartCallback = viewModel.cartCallback()
        adapter = SearchResultsAdapter(context, adapterListener, hotelCallback, cartCallback, screenName)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManagerWrapper(context)
            adapter = this@ResultsListFragmentV2.adapter
            itemAnimator = null
        }
    }

    private fun observeViewModel() {
        viewModel.widgetsData().observe(viewLifecycleOwner, LiveDataObserver { result ->
            result?.let {
                // Success hides the loading footer and then binds the widgets. Loading clears the
                // list and may start the shimmer. Any other state only hides the shimmer.
                when (it) {
                    is UiState.Success -> {
                        hideLoadingFooter()
                        onWidgetsLoaded(it.data)
                    }
                    is UiState.Loading -> {
                        adapter?.setWidgets(null)
                        showShimmer()
                    }
                    else -> hideShimmer()
                }
            }
        })
        // Only a Success result changes the UI. Loading and any other state leave the banner as it
        // is.
        viewModel.dealBannerData().observe(viewLifecycleOwner, LiveDataObserver { result ->
            if (result is UiState.Loading) {
            } else if (result is UiState.Success) {
                showDealBanner(result.data)
            }
        })
        viewModel.toolbarTitleData().observe(viewLifecycleOwner, LiveDataObserver { title ->
            setToolbarTitle(title)
        })
        viewModel.paginationData().observe(viewLifecycleOwner, LiveDataObserver { config ->
            if (config.isEnabled) {
                updatePagination(config.maxPages, config.currentPage)
            } else {
                resetList()
            }
        })
        viewModel.hotelDetailsData().observe(viewLifecycleOwner, LiveDataObserver { result ->
            when (result) {
                is UiState.Success -> {
                    dismissProgressDialog()
                    viewModel.navigator()?.openHotelDetails(result.data!!)
                }
                is UiState.Error -> {
                    CommonUtils.showMessage(ResourceUtils.getString(R.string.server_error_message), activity, true, true)
                    dismissProgressDialog()
                }
                is UiState.Loading -> {
                    showProgress("")
                }
                else -> CommonUtils.showMessage(ResourceUtils.getString(R.string.server_error_message), activity, true, true)
            }
        })
        viewModel.hotelClickData().observe(viewLifecycleOwner, LiveDataObserver { result ->
            if (result is UiState.Success) {
                // Clicks come back through the view model, and the click data carries the view it
                // started from.
                result.data?.let { onHotelCardClicked(it, it.view) }
            }
        })
        viewModel.relationshipDialogData().observe(viewLifecycleOwner, LiveDataObserver { shouldShowRelationshipDialog ->
            if (shouldShowRelationshipDialog == true) {
                showRelationshipDialog()
            }
        })
        viewModel.itemRangeData().observe(viewLifecycleOwner, LiveDataObserver { result ->
            result?.let {
                adapter?.updateItemRange(result)
            }
        })
        viewModel.itemChangeData().observe(viewLifecycleOwner, LiveDataObserver { result ->
            result?.let {
                // Insertion is checked first. A change flagged as neither insertion nor removal
                // does nothing.
                when {
                    result.isInsertion -> adapter?.insertItems(result.position, result.itemCount)
                    result.isRemoval -> adapter?.removeItems(result.position, result.itemCount)
                }
            }
        })
        // The pair's second element is passed as updateWidget's first argument and its first
        // element as the second.
        viewModel.widgetUpdateData().observe(viewLifecycleOwner, LiveDataObserver { dataPair ->
            dataPair?.let { adapter?.updateWidget(it.second, it.first) }
        })
    }

    private fun setFloatingButtonVisible(isVisible: Boolean) {
        // The hideFloatingButton config wins over any visibility request.
        binding.scrollToTopButton.visibility = if (isVisible && !hideFloatingButton) View.VISIBLE else View.GONE
    }

    private fun showDealBanner(widgets: List<OyoWidgetConfig>?) {
        // 271: deal banner widget
        widgets?.find { it.typeInt == 271 }?.let {
            (it as SearchPage1DealBannerConfig).setShowCouponSnackbar(true)
            ViewUtils.setVisible(binding.collapsingToolbar, true)
            binding.dealBannerView.setCallback(viewModel.widgetCallback())
            binding.dealBannerView.bindConfig(it)
        }
    }

    override fun setToolbarTitle(title: String?) {
        // A null title changes nothing. Disabling the collapsing layout's own title lets the
        // toolbar's title show instead.
        title?.let {
            ViewUtils.setVisible(binding.collapsingToolbar, true)
            binding.collapsingToolbar.isTitleEnabled = false
            with(binding.toolbar) {
                setTitle(it)
                setTitleTextAppearance(context, com.lormevan.app.theming.R.style.Text_DescLargeBold)
                setNavigationIcon(R.drawable.ic_back_arrow_16)
                setNavigationOnClickListener { v -> onToolbarNavigationClicked(v) }
            }
        }
    }

    private fun onWidgetsLoaded(widgets: List<OyoWidgetConfig>?) {

        // The view model's deal flow flag is set on the header toolbar config before the list
        // reaches the adapter, so the row binds with it.
        widgets?.let {
            // 249: header toolbar widget
            val config = it.find { it.typeInt == 249 }
            val searchResultsHeaderToolbarConfig = config as SearchResultsHeaderToolbarConfig?
            searchResultsHeaderToolbarConfig?.dealFlow = viewModel.dealFlowEnabled()
        }

        // The list is cached so that shortlist updates can find hotel widgets by position.
        currentWidgets = widgets
        adapter?.setWidgets(widgets)
        hideShimmer()
    }

    private fun hideShimmer() {
        with(binding.shimmerLayout) {
            // The view is hidden at once, while stopShimmer is posted to run after the work
            // already queued on the view.
            post { stopShimmerDeferred(this) }
            visibility = View.GONE
        }
    }

    private fun showShimmer() {
        // The shimmer shows only when shimmerType() returns 2 and the app config enables it.
        // Otherwise, Loading just clears the list.
        if (viewModel.shimmerType() == 2 && AppConfig.getInstance().shimmerEnabled()) {
            with(binding.shimmerLayout) {
                visibility = View.VISIBLE
                post { startShimmerDeferred(this) }
            }
        }
    }

    private fun startShimmerDeferred(container: OyoShimmerLayout) {
        container.startShimmer()
    }

    private fun stopShimmerDeferred(container: OyoShimmerLayout) {
        container.stopShimmer()
    }

    private fun dismissRelationshipDialog() {
        // Looks up the dialog by its tag, and does nothing when there is no fragment manager or no
        // dialog.
        val fragmentManager = fragmentManager ?: return
        val fragment = fragmentManager.findFragmentByTag("relationship_dialog_fragment_v2")
        if (fragment != null) {
            (fragment as SearchResultsRelationshipDialogFragment).dismiss()
        }
    }

    private fun showRelationshipDialog() {
        // Any open dialog is closed first, so at most one is shown under this tag.
        dismissRelationshipDialog()

        fragmentManager?.let {
            val transaction = it.beginTransaction()
            val dialog = SearchResultsRelationshipDialogFragment().apply {
                // The target fragment lets the dialog call onRelationshipSelected on this
                // fragment. Because it cannot be cancelled, the dialog closes only through code.
                setTargetFragment(this@ResultsListFragmentV2, 1000)
                isCancelable = false
            }
            dialog.show(transaction, "relationship_dialog_fragment_v2")
        }
    }

    private fun isHeaderVisible(): Boolean {
        // Uses the first row of either header type. If that row has no view holder, for example
        // when it is off screen, the back press is not handled.
        adapter?.currentList?.let { list ->
            if (CommonUtils.isEmpty(list)) return false
            // 240 and 246: search results header widgets
            val widgetData = list.find {
                it.typeInt == 240 || it.typeInt == 246
            } ?: return false
            val toolbarIndex = list.indexOf(widgetData)
            val view = binding.recyclerView.findViewHolderForAdapterPosition(toolbarIndex)?.itemView
            return if (view is BackPressHandlerView) {
                view.handleBackPress()
            } else {
                false
            }
        }
        return false
    }

    private fun updatePagination(maxPages: Int, currPage: Int) {
        with(binding.recyclerView) {
            // A new pagination listener is created on each update, starting from currPage and
            // bounded by maxPages.
            setPaginationEnabled(maxPages, createPaginationListener(), currPage)
        }
    }

    private fun hideLoadingFooter() {
        // Hides the footer only when the adapter currently has one.
        adapter?.takeIf { it.hasLoader() }?.hideLoader()
    }

    private fun resetList() {
        // Resets pagination before clearing the items, and removes any loading footer in between.
        binding.recyclerView.resetPagination()
        hideLoadingFooter()
        adapter?.clearItems()
    }

    private fun registerShortlistReceiver() {
        // baseActivity is used as the broadcast context when onCreate runs.
        val localBroadcastManager = LocalBroadcastHelper.getInstance(baseActivity)
        localBroadcastManager.registerReceiver(shortlistReceiver, SHORTLIST_FILTER)
    }

    private fun unregisterShortlistReceiver() {
        baseActivity?.let {
            val localBroadcastManager = LocalBroadcastHelper.getInstance(it)
            localBroadcastManager.unregisterReceiver(shortlistReceiver)
        }
    }

    private val shortlistReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Broadcasts that arrive after the activity has detached are ignored.
            if (isActivityDetached) {
                return
            }

            // Only the shortlist action is handled. A missing hotel id or state extra defaults to
            // -1.
            intent?.let {
                when (it.action) {
                    "action_hotel_shortlist_state_changed" -> updateShortlistState(
                        it.getIntExtra(
                            "hotel_id",
                            -1
                        ),
                        it.getIntExtra(
                            "shortlist_state",
                            -1
                        )
                    )
                }
            }
        }
    }

    private fun updateShortlistState(hotelId: Int, state: Int) {
        // Only on-screen positions are checked. For example, with visible items 3 to 6, indexes 3,
        // 4, 5 and 6 of the cached list are tested. isValidIndex skips any index beyond the list.
        val currentList = currentWidgets ?: return
        val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleIndex = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleIndex = (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        // Nothing is done when the list has no visible items or the range is inverted.
        if (firstVisibleIndex == RecyclerView.NO_POSITION || lastVisibleIndex == RecyclerView.NO_POSITION ||
            firstVisibleIndex > lastVisibleIndex
        ) {
            return
        }

        for (position in firstVisibleIndex..lastVisibleIndex) {
            if (CommonUtils.isValidIndex(currentList, position)) {
                val widget = currentList[position]
                // 242: hotel card widget
                if (widget.typeInt == 242) {
                    val hotelWidget = widget as SearchResultsHotelConfig
                    if (hotelWidget.hotelId == hotelId) {
                        // The widget's state is changed in place in the cached list, and the row
                        // is then re-bound.
                        hotelWidget.shortlistState = state
                        postItemChanged(hotelWidget)
                    }
                }
            }
        }
    }

    private fun postItemChanged(hotelWidget: SearchResultsHotelConfig) {
        // Posting defers the notification to a later main-thread pass, after any layout that is in
        // progress.
        binding.recyclerView.post {
            notifyHotelItemChanged(hotelWidget)
        }
    }

    private fun notifyHotelItemChanged(hotelWidget: SearchResultsHotelConfig) {
        // Uses the position stored on the widget rather than the loop index from
        // updateShortlistState.
        adapter?.notifyItemChanged(hotelWidget.position)
    }

    private fun scrollToPosition(position: Int = 0) {
        // With no argument, this scrolls smoothly to the top of the list.
        binding.recyclerView.smoothScrollToPosition(position)
    }

    private fun cancelAdapterLoad() {
        // Adds the footer only when it is not already present, so no second footer is added.
        adapter?.takeIf { !it.hasLoader() }?.showLoader()
    }

    /**
     * The last app bar layout state applied to the deal banner in onAppBarOffsetChanged.
     */
    enum class ExpansionState {
        EXPANDED, COLLAPSED, INTERMEDIATE
    }

    companion object {
        /**
         * Matches the one action that shortlistReceiver handles.
         */
        private val SHORTLIST_FILTER = IntentFilter().apply {
            addAction("action_hotel_shortlist_state_changed")
        }
    }
}
