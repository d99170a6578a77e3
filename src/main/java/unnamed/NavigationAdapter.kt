/*
 * Shows the drawer entries as padded TextViews built in code, one per entry. A tap hands the entry
 * to the listener first and then opens its action url through the navigator.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerListItemConfig
import com.lormevan.consumer.home.v2.view.HomeFragmentV2

/** The drawer's entries by title; a tap tells the listener and opens the entry's link. */
class NavigationAdapter(
    private val activity: Activity,
    items: List<NavigationDrawerListItemConfig>?,
    private val listener: HomeFragmentV2.NavigationItemListener,
    private val navigator: Navigator
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The constructor copies the given list into its own, so later changes to the caller's list
     * don't reach the adapter; a null list starts it empty.
     */
    private val items = ArrayList(items.orEmpty())

    fun setItems(list: List<NavigationDrawerListItemConfig>) {
        items.clear()
        // The list is replaced whole and every row is redrawn, with no per-item change events.
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The padding values are pixels, not density-independent units.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(activity).apply { setPadding(48, 32, 48, 32) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = item.title
        holder.itemView.setOnClickListener {
            listener.onItemClicked(item)
            // Entries without an action url only notify the listener.
            item.actionUrl?.let { navigator.openUrl(it) }
        }
    }
}
