package unnamed

import com.lormevan.consumer.core.api.model.UserSearchIntentConfig

/** The home page's search: the results view model it shows and the user's last search intent. */
class HomeSearchManager : SearchIntentHandler {
    private var viewModel: SearchResultsViewModel? = null
    private var lastIntent: UserSearchIntentConfig? = null

    fun attachViewModel(model: SearchResultsViewModel) {
        viewModel = model
    }

    fun getAttachedViewModel(): SearchResultsViewModel? = viewModel
    fun getResultsRepository(): SearchResultsAdapterListener? = viewModel?.adapterListener()
    fun getFiltersRepository(): SearchResultsWidgetCallback? = viewModel?.widgetCallback()
    fun getSortRepository(): SearchResultsCartCallback? = viewModel?.cartCallback()

    /** True when the config differs from the intent last seen; the config becomes the last one. */
    fun isSearchIntentChanged(config: UserSearchIntentConfig?): Boolean {
        val changed = config != lastIntent
        lastIntent = config
        return changed
    }

    override fun onSearchIntentChanged(config: UserSearchIntentConfig?, isFromHome: Boolean) {
        lastIntent = config
    }

    override fun shouldShowTooltip(config: UserSearchIntentConfig?): Boolean = config != null && config != lastIntent
}
