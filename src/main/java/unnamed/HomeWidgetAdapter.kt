/*
 * Keeps an ordered list of widget configs and shows one row for each. getItemViewType maps a
 * config to the index of the first class in VIEW_CLASSES it is an instance of, onCreateViewHolder
 * builds the view for that index, and onBindViewHolder hands the config to that view. The list
 * changes only through the update, replace and remove methods, and each of them tells RecyclerView
 * what changed.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.HomeOfferHotelWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.UpSellConfig
import com.lormevan.consumer.home.v2.model.configs.WalletSectionConfig
import com.lormevan.consumer.home.v2.view.MultipleOfferHotelWidgetView
import com.lormevan.consumer.home.v2.view.UpSellWidgetView
import com.lormevan.consumer.home.v2.view.WalletsContainer

/**
 * The v3 home's widget rows, one per config in the presenter's order: upsell, wallets and offer
 * hotels in their home views; a widget whose view is not in the app shows its type. Rows hear the
 * page's lifecycle.
 */
class HomeWidgetAdapter(
    private val context: Context,
    screenName: String,
    listener: Any?
) : RecyclerView.Adapter<LifecycleAwareViewHolder>() {
    private val configs = ArrayList<OyoWidgetConfig>()

    fun getConfigCount() = configs.size

    /**
     * Appends without checking types, so a type already present shows twice, and every row is
     * redrawn.
     */
    fun updateConfigList(list: List<OyoWidgetConfig>) {
        configs.addAll(list)
        notifyDataSetChanged()
    }

    fun replaceConfigList(list: List<OyoWidgetConfig>?) {
        configs.clear()
        list?.let { configs.addAll(it) }
        notifyDataSetChanged()
    }

    /** Replaces the config of the same type in place, or adds it at the end. */
    fun updateConfig(config: OyoWidgetConfig) {
        // Matches by type with equals, so only the first config of that type is replaced. For
        // example, with [upsell, wallets], a new wallets config replaces position 1, while an
        // offer config is added at position 2.
        val index = configs.indexOfFirst { it.type == config.type }
        if (index < 0) {
            configs.add(config)
            notifyItemInserted(configs.size - 1)
        } else {
            configs[index] = config
            notifyItemChanged(index)
        }
    }

    fun removeConfig(config: OyoWidgetConfig) {
        // Finds the config by equals and removes only its first occurrence; a config that is not
        // in the list changes nothing.
        val index = configs.indexOf(config)
        if (index >= 0) {
            configs.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun onViewHolderDestroyed(holder: LifecycleAwareViewHolder) = holder.onDestroy()

    fun setViewHolderActive(holder: LifecycleAwareViewHolder, active: Boolean) = holder.setActive(active)

    override fun getItemCount() = configs.size

    /**
     * Returns -1 when no class matches, which onCreateViewHolder turns into a TextView. Subclasses
     * match too, through isInstance.
     */
    override fun getItemViewType(position: Int) = VIEW_CLASSES.indexOfFirst { it.isInstance(configs[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleAwareViewHolder {
        // These numbers must follow the order of VIEW_CLASSES; reordering one without the other
        // would build the wrong view for a config.
        val view: View = when (viewType) {
            0 -> UpSellWidgetView(context)
            1 -> WalletsContainer(context)
            2 -> MultipleOfferHotelWidgetView(context)
            else -> TextView(context)
        }
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return LifecycleAwareViewHolder(view)
    }

    /**
     * The cast is unchecked because the view's config type is erased, so it relies on
     * getItemViewType having picked this view for the config's class. A view that is neither kind
     * is left unbound.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: LifecycleAwareViewHolder, position: Int) {
        when (val view = holder.itemView) {
            is ConfigurableWidgetView<*> -> (view as ConfigurableWidgetView<OyoWidgetConfig>).bind(configs[position])
            is TextView -> view.text = configs[position].type
        }
    }

    private companion object {
        val VIEW_CLASSES = listOf(UpSellConfig::class.java, WalletSectionConfig::class.java, HomeOfferHotelWidgetConfig::class.java)
    }
}
