package unnamed

import androidx.lifecycle.LifecycleOwner
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.presentation.ui.fragment.ResultsInfoFragmentV2

/** The search results' next page, if any. */
class PagingInfo(private val nextPage: Int, private val hasNext: Boolean) {
    fun hasNextPage() = hasNext
    fun getNextPage() = nextPage
}

/** A list that loads its results page by page. */
interface PaginatedView {
    fun showPaginationLoader()
    fun hidePaginationLoader()
    fun onPagingInfo(pagingInfo: PagingInfo)
}

/** The row that tells the search results' state. */
sealed class SearchResultState {
    object Loading : SearchResultState()
    object Empty : SearchResultState()
    class Error(val config: ResultsInfoFragmentV2.Config) : SearchResultState()
}

/** A screen that shows search results below its own content. */
interface SearchListView : PaginatedView {
    fun showSearchResults(widgetConfigs: List<OyoWidgetConfig>?, state: SearchResultState)
    fun onSearchResult(data: Pair<Boolean, ResultsInfoFragmentV2.Config>)
    fun showEmptyState()
    fun showLoadingResults()
    fun clearSearchResults()
    fun refreshHome()
    fun scrollToResults(isFromCities: Boolean)
    fun showFilterSheet(filterKey: String)
    fun showHeaderFilterSheet(headerFilterKey: String?)
}

/** Hands the view model's result pages to the list: widgets, emptiness and the next page. */
class SearchResultsObserver(
    private val viewModel: SearchResultsViewModel,
    private val owner: LifecycleOwner,
    private val view: SearchListView
) {
    fun observe() {
        viewModel.widgetsData().observe(owner) { state ->
            when (state) {
                is UiState.Success -> {
                    val list = state.data.orEmpty()
                    view.onSearchResult(Pair(list.isEmpty(), ResultsInfoFragmentV2.Config(false, false)))
                    if (list.isNotEmpty()) view.showSearchResults(list, SearchResultState.Loading)
                }
                is UiState.Error -> view.onSearchResult(Pair(true, ResultsInfoFragmentV2.Config(true, false)))
                else -> view.showLoadingResults()
            }
        }
        viewModel.paginationData().observe(owner) { view.onPagingInfo(PagingInfo(it.currentPage + 1, it.isEnabled)) }
    }

    fun loadPage(page: Int) = viewModel.loadPage(page)

    fun reset() = viewModel.onListScrolledToTop(true)
}

/** Asks the observer for the next page when the list nears its last result row. */
class Paginator(
    private val observer: SearchResultsObserver?,
    private val showLoader: () -> Unit,
    private val hideLoader: () -> Unit
) {
    private var nextPage = 2
    private var loading = false

    fun setLoading(loading: Boolean) {
        this.loading = loading
        if (!loading) hideLoader()
    }

    fun setNextPage(page: Int) {
        nextPage = page
    }

    fun reset() {
        nextPage = 2
        loading = false
    }

    fun onScrolled(firstVisible: Int, visibleCount: Int, totalCount: Int, resultCount: Int) {
        if (loading || resultCount == 0 || firstVisible + visibleCount < totalCount - THRESHOLD) return
        loading = true
        showLoader()
        observer?.loadPage(nextPage)
    }

    companion object {
        private const val THRESHOLD = 3
    }
}
