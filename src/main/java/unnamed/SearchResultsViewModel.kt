/*
 * Holds the search-results screen's state as LiveData that the screen observes. The interactor's
 * page callbacks and the screen's own calls feed it. loadResults and loadPage share the loaded
 * list and a generation counter under one lock. A reload clears the list and bumps the counter,
 * and any page callback whose captured generation is stale is dropped. Each accepted page appends
 * to loaded and posts a copy of the whole list, the deal-banner subset and the pagination state.
 * Clicks, cart changes and filter taps go to the logger and navigator when those are set.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lormevan.consumer.search_v2.domain.SearchData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.network.model.HotelCardData
import com.lormevan.consumer.search_v2.network.model.SearchResultsRelationshipDialogConfig

/**
 * The search results list's state: the widgets page by page (from the interactor), the deal
 * banner (the widgets of type 271), the toolbar title, hotel clicks and details, and the
 * relationship dialog. Without an interactor the list stays loading.
 */
class SearchResultsViewModel : ViewModel() {

    /**
     * When null, loadPage and loadHotelDetails return without touching any state, and
     * updateRelationship only hides the dialog.
     */
    var interactor: SearchResultsInteractor? = null
    var navigator: SearchResultsNavigator? = null
    var logger: SearchResultsAnalyticsLogger? = null
    /**
     * Last page number: any page below it is reported as having more, so with the default of 1 the
     * first page never asks for another.
     */
    var maxPages = 1
    var dealFlow = false
    var shimmer = 2
    private var screenName: String? = null
    private var searchData: SearchData? = null
    private var appliedFilters: List<String>? = null
    var atTop = true
        private set

    private val widgets = MutableLiveData<UiState<List<OyoWidgetConfig>>?>()
    private val dealBanner = MutableLiveData<UiState<List<OyoWidgetConfig>>?>()
    private val toolbarTitle = MutableLiveData<String?>()
    private val pagination = MutableLiveData<PaginationConfig>()
    private val hotelDetails = MutableLiveData<UiState<HotelCardData>?>()
    private val hotelClick = MutableLiveData<UiState<HotelClickData>?>()
    private val relationshipDialog = MutableLiveData<Boolean?>()
    private val itemRange = MutableLiveData<Pair<Int, Int>?>()
    private val itemChange = MutableLiveData<ItemChangeEvent?>()
    private val widgetUpdate = MutableLiveData<Pair<Int, OyoWidgetConfig>?>()
    private val loaded = ArrayList<OyoWidgetConfig>()
    /**
     * Each reload bumps this under the loaded lock. Page callbacks carry the value they started
     * with and are dropped once it has moved on, so a slow response from an earlier search cannot
     * append to the new one.
     */
    private var generation = 0

    private val callback = object : SearchResultsWidgetCallback {
        override fun onHotelClicked(data: HotelClickData) {
            hotelClick.value = UiState.Success(data)
        }

        override fun onWidgetAction(config: OyoWidgetConfig, action: String) {
            logger?.logResultAction(action)
        }
    }

    private val adapterListener = object : SearchResultsAdapterListener {
        override fun onWidgetBound(config: OyoWidgetConfig, position: Int) = Unit
    }

    private val cartCallback = object : SearchResultsCartCallback {
        override fun onCartChanged(hotelId: Int, added: Boolean) {
            logger?.logResultAction(if (added) "cart_added" else "cart_removed")
        }
    }

    fun widgetsData(): LiveData<UiState<List<OyoWidgetConfig>>?> = widgets
    fun dealBannerData(): LiveData<UiState<List<OyoWidgetConfig>>?> = dealBanner
    fun toolbarTitleData(): LiveData<String?> = toolbarTitle
    fun paginationData(): LiveData<PaginationConfig> = pagination
    fun hotelDetailsData(): LiveData<UiState<HotelCardData>?> = hotelDetails
    fun hotelClickData(): LiveData<UiState<HotelClickData>?> = hotelClick
    fun relationshipDialogData(): LiveData<Boolean?> = relationshipDialog
    fun itemRangeData(): LiveData<Pair<Int, Int>?> = itemRange
    fun itemChangeData(): LiveData<ItemChangeEvent?> = itemChange
    fun widgetUpdateData(): LiveData<Pair<Int, OyoWidgetConfig>?> = widgetUpdate

    fun analyticsLogger(): SearchResultsAnalyticsLogger? = logger
    fun navigator(): SearchResultsNavigator? = navigator
    fun adapterListener(): SearchResultsAdapterListener = adapterListener
    fun widgetCallback(): SearchResultsWidgetCallback = callback
    fun cartCallback(): SearchResultsCartCallback = cartCallback
    fun dealFlowEnabled(): Boolean = dealFlow
    fun shimmerType(): Int = shimmer

    fun setToolbarTitle(title: String?) {
        toolbarTitle.value = title
    }

    fun showRelationshipDialog(show: Boolean) {
        relationshipDialog.value = show
    }

    /** Loads the first page again; the list empties and shows loading meanwhile. */
    fun loadResults() {
        widgets.value = UiState.Loading
        // The counter moves even when there is no interactor, so responses still in flight from
        // the previous search are discarded.
        val gen = synchronized(loaded) {
            loaded.clear()
            ++generation
        }
        val source = interactor ?: return
        source.fetchWidgets(1) { list, error -> synchronized(loaded) { if (gen == generation) onPage(1, list, error) } }
    }

    /** Loads the given page and appends its widgets. */
    fun loadPage(page: Int) {
        // Reads the current generation without clearing, so this page is appended to the list
        // built since the last reload. Pages are appended in the order their responses arrive, not
        // by page number.
        val gen = synchronized(loaded) { generation }
        interactor?.fetchWidgets(page) { list, error -> synchronized(loaded) { if (gen == generation) onPage(page, list, error) } }
    }

    private fun onPage(page: Int, list: List<OyoWidgetConfig>?, error: Throwable?) {
        // A failed page posts the error and leaves loaded and pagination as they were, so a later
        // page or reload starts from the same list.
        if (error != null) {
            widgets.postValue(UiState.Error(error))
            return
        }
        // A null list counts as an empty page: the current list is posted again and pagination
        // still moves to this page.
        list?.let { loaded.addAll(it) }
        // postValue lets the callback run on any thread. Several posts made before the main thread
        // runs collapse to the last one, which loses nothing because each carries a copy of the
        // whole list.
        widgets.postValue(UiState.Success(ArrayList(loaded)))
        // The banner is filtered from everything loaded so far, not only from this page.
        dealBanner.postValue(UiState.Success(loaded.filter { it.typeInt == 271 }))
        // With maxPages 3, page 2 reports more pages and page 3 does not.
        pagination.postValue(PaginationConfig(page < maxPages, maxPages, page))
    }

    fun onToolbarBackClicked() {
        navigator?.goBack()
    }

    fun onListScrolledToTop(isAtTop: Boolean) {
        atTop = isAtTop
    }

    /** Fetches the clicked hotel's details for the details page. */
    fun loadHotelDetails(data: HotelClickData) {
        // Unlike loadResults, no Loading state is set when there is no interactor.
        val source = interactor ?: return
        hotelDetails.value = UiState.Loading
        // A missing result with no error still yields Error, with a null cause.
        source.fetchHotelDetails(data) { details, error ->
            hotelDetails.postValue(if (details != null && error == null) UiState.Success(details) else UiState.Error(error))
        }
    }

    fun updateRelationship(
        selection: SearchResultsRelationshipDialogConfig.SearchResultsRelationshipDialogData.SelectionData,
        hotelRemoved: Boolean
    ) {
        // The dialog is hidden before the interactor hears of the choice.
        relationshipDialog.value = false
        interactor?.updateRelationship(selection, hotelRemoved)
    }

    /** Replaces the widget at a position and tells the list. */
    fun updateWidget(position: Int, config: OyoWidgetConfig) {
        // A position outside the loaded list is not stored, but it is still sent to the list.
        synchronized(loaded) { if (position in loaded.indices) loaded[position] = config }
        widgetUpdate.value = Pair(position, config)
    }

    fun notifyItems(position: Int, count: Int, inserted: Boolean) {
        // Exactly one of the two flags is true: inserted, or else removed.
        itemChange.value = ItemChangeEvent(position, count, inserted, !inserted)
    }

    fun refreshItems(position: Int, count: Int) {
        itemRange.value = Pair(position, count)
    }

    fun onFilterClicked() {
        logger?.logResultAction("filter_clicked")
    }

    fun onHeaderFilterClicked() {
        logger?.logResultAction("header_filter_clicked")
    }

    /** A new search from the search page: its data and where it came from; the results reload. */
    fun onSearchDataReceived(data: SearchData, isCorporateView: Boolean, source: String?) {
        searchData = data
        // A null source is logged as the prefix alone.
        logger?.logResultAction(if (isCorporateView) "corporate_search" else "search:" + source.orEmpty())
        loadResults()
    }

    /** The search again with the given restrictions as its filters. */
    fun applyRestrictions(data: SearchData, restrictions: List<String>) {
        appliedFilters = restrictions
        // Logged as a non-corporate search from restrictions, then the results reload.
        onSearchDataReceived(data, false, "restrictions")
    }

    fun setScreenName(name: String?) {
        screenName = name
    }

    fun setAppliedFilters(filters: List<String>?) {
        appliedFilters = filters
    }
}
