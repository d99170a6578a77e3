/*
 * The adapter shows each TitleIconCtaInfo's title in an IconTextView built in code, with no XML
 * layout. Taps go to whichever listener is set at tap time.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.bookingconfirmation.model.widgets.TitleIconCtaInfo
import com.lormevan.consumer.ui.view.IconTextView

/** A row of title-and-icon CTAs; a tap goes to the listener with the item and its position. */
class TitleIconCtaAdapter : RecyclerView.Adapter<TitleIconCtaAdapter.Holder>() {
    interface Listener {
        fun onCtaClick(item: TitleIconCtaInfo?, position: Int)
    }

    class Holder(val view: IconTextView) : RecyclerView.ViewHolder(view)

    /**
     * Any assignment, including null, redraws every row, and null shows zero rows.
     */
    var items: List<TitleIconCtaInfo>? = null
        set(value) { field = value; notifyDataSetChanged() }
    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(IconTextView(parent.context))

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items?.getOrNull(position)
        holder.view.text = item?.title
        // The item is captured at bind time, but the position is read at tap time. After changes
        // it may differ from the bound position, or be -1 (NO_POSITION) if the row was removed.
        holder.view.setOnClickListener { listener?.onCtaClick(item, holder.adapterPosition) }
    }
}
