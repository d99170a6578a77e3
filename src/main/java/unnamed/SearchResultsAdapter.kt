/*
 * Shows widget configs as views picked by each config's class, with an optional progress row after
 * them. getItemViewType turns a config into its index in VIEW_CLASSES, onCreateViewHolder builds
 * the view for that index, and onBindViewHolder casts the config to what its view takes, then
 * tells the listener. items and the loader flag are the only state: setWidgets and its aliases
 * replace the list, updateWidget swaps one entry, and showLoader and hideLoader add or drop the
 * trailing row.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderDateGuestConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderFilterConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderQuickFilterConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderToolbarConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsRelationshipBannerConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsToggleConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsUpdateDateConfig
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.SearchResultsRelationshipBannerView
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.SearchResultsUpdateDateView
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.footer.SearchResultsFooterToggleView
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultHeaderFilterView
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultsHeaderDateGuestViewV2
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultsHeaderQuickFilterView
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultsHeaderToolbarView
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1DealBannerConfig
import com.lormevan.consumer.search_v2.sp1.presentation.view.SearchPage1DealBannerView

/**
 * The search results widget list. Each widget config gets the view of its class; a config with
 * no view gets an empty one. A loader row can follow the widgets while the next page loads.
 */
class SearchResultsAdapter(
    private val context: Context,
    private val listener: SearchResultsAdapterListener?,
    private val widgetCallback: SearchResultsWidgetCallback?,
    private val cartCallback: SearchResultsCartCallback?,
    private val screenName: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<OyoWidgetConfig>()
    private var loader = false

    val currentList: List<OyoWidgetConfig> get() = items

    fun setWidgets(widgets: List<OyoWidgetConfig>?) {
        items.clear()
        // addAll copies the entries, so later changes to the caller's list do not reach the
        // adapter; null just leaves the list empty.
        widgets?.let { items.addAll(it) }
        // The loader flag is kept, so a shown loader row stays after the new widgets.
        notifyDataSetChanged()
    }

    fun clearItems() = setWidgets(null)

    /**
     * second is a count, not an end: Pair(3, 2) refreshes rows 3 and 4.
     */
    fun updateItemRange(range: Pair<Int, Int>) = notifyItemRangeChanged(range.first, range.second)

    /**
     * This and removeItems only notify RecyclerView; items itself is not changed.
     */
    fun insertItems(position: Int, count: Int) = notifyItemRangeInserted(position, count)

    fun removeItems(position: Int, count: Int) = notifyItemRangeRemoved(position, count)

    fun updateWidget(widget: OyoWidgetConfig?, position: Int) {
        // Positions outside the widgets, including the loader row at items.size, are ignored.
        if (widget == null || position !in items.indices) return
        items[position] = widget
        notifyItemChanged(position)
    }

    fun hasLoader() = loader

    fun showLoader() {
        if (loader) return
        loader = true
        // The loader row comes after the last widget, so its position is items.size: with 5
        // widgets it is row 5.
        notifyItemInserted(items.size)
    }

    fun hideLoader() {
        if (!loader) return
        loader = false
        notifyItemRemoved(items.size)
    }

    /**
     * 5 widgets with the loader showing give 6 rows.
     */
    override fun getItemCount() = items.size + if (loader) 1 else 0

    override fun getItemViewType(position: Int): Int {
        if (position >= items.size) return LOADER
        val config = items[position]
        // The first class in VIEW_CLASSES that the config is an instance of wins, so the list
        // order decides; a SearchResultsHeaderDateGuestConfig gives 2, and a config of no listed
        // class gives -1.
        return VIEW_CLASSES.indexOfFirst { it.isInstance(config) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Cases 0 to 7 follow the order of VIEW_CLASSES; -1 and any other type get an empty View.
        val view: View = when (viewType) {
            LOADER -> ProgressBar(context)
            0 -> SearchResultsHeaderToolbarView(context)
            1 -> SearchResultsHeaderQuickFilterView(context)
            2 -> SearchResultsHeaderDateGuestViewV2(context)
            3 -> SearchResultHeaderFilterView(context)
            4 -> SearchResultsRelationshipBannerView(context)
            5 -> SearchResultsUpdateDateView(context, null, 0)
            6 -> SearchResultsFooterToggleView(context)
            // The callback is set once when the holder is made, not on each bind.
            7 -> SearchPage1DealBannerView(context).apply { setCallback(widgetCallback) }
            else -> View(context)
        }
        // Every row spans the list's width and wraps its content's height.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position >= items.size) return
        val config = items[position]
        // RecyclerView reuses a holder only for the same view type, so the view's class matches
        // the config's class and the cast holds; an empty View matches no branch and stays blank.
        when (val view = holder.itemView) {
            is SearchResultsHeaderToolbarView -> view.bind(config as SearchResultsHeaderToolbarConfig)
            is SearchResultsHeaderQuickFilterView -> view.bind(config as SearchResultsHeaderQuickFilterConfig)
            is SearchResultsHeaderDateGuestViewV2 -> view.bind(config as SearchResultsHeaderDateGuestConfig)
            is SearchResultHeaderFilterView -> view.bind(config as SearchResultsHeaderFilterConfig)
            is SearchResultsRelationshipBannerView -> view.bind(config as SearchResultsRelationshipBannerConfig)
            is SearchResultsUpdateDateView -> view.bind(config as SearchResultsUpdateDateConfig)
            is SearchResultsFooterToggleView -> view.bind(config as SearchResultsToggleConfig)
            is SearchPage1DealBannerView -> view.bindConfig(config)
        }
        // Every widget row is reported, blank ones too; the loader row returned early above.
        listener?.onWidgetBound(config, position)
    }

    companion object {
        /**
         * 1000 lies clear of the indexes 0 to 7 and of -1.
         */
        private const val LOADER = 1000
        private val VIEW_CLASSES = listOf(
            SearchResultsHeaderToolbarConfig::class.java,
            SearchResultsHeaderQuickFilterConfig::class.java,
            SearchResultsHeaderDateGuestConfig::class.java,
            SearchResultsHeaderFilterConfig::class.java,
            SearchResultsRelationshipBannerConfig::class.java,
            SearchResultsUpdateDateConfig::class.java,
            SearchResultsToggleConfig::class.java,
            SearchPage1DealBannerConfig::class.java
        )
    }

    fun setWidgetConfigs(widgets: List<OyoWidgetConfig>?) = setWidgets(widgets)

    /**
     * Like setWidgetConfigs, this replaces the whole list through setWidgets and computes no diff.
     */
    fun submitList(widgets: List<OyoWidgetConfig>?) = setWidgets(widgets)

    /** The result rows, without the loader row. */
    fun getWidgetItemCount() = items.size
}
