/*
 * Adapter for a single status row placed between the home's widgets and its results. setState
 * swaps the state and redraws, and the Empty state hides the row entirely. A server error and an
 * empty filtered result share the error branch and differ only in text and in the tracked label.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R

/** The one row between the home's widgets and its search results: loading, or why none show. */
class SearchStateAdapter(private val view: SearchListView, private val logger: HomeLogger) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var state: SearchResultState = SearchResultState.Empty

    fun setState(state: SearchResultState) {
        this.state = state
        notifyDataSetChanged()
    }

    /**
     * Empty gives zero rows, and any other state gives exactly one.
     */
    override fun getItemCount() = if (state == SearchResultState.Empty) 0 else 1

    /**
     * The row is a padded TextView built in code, so binding needs no layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(48, 32, 48, 32) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val text = holder.itemView as TextView
        val current = state
        if (current is SearchResultState.Error) {
            text.setText(if (current.config.isServerError()) R.string.search_results_error else R.string.search_results_filtered_empty)
            text.setOnClickListener { view.refreshHome() }
            // Each bind of the error row sends this event, so every rebind sends it again.
            GaTrackingHelper.trackEvent(logger.screenName, "Search Results Empty", current.config.isServerError().toString())
        } else {
            text.setText(R.string.search_results_loading)
            // Clears the retry listener, because the same holder may have shown the error before.
            text.setOnClickListener(null)
        }
    }
}
