/*
 * The scroll listener is off until setPaginationEnabled adds it. After each onLoadMore it asks for
 * nothing more until setPaginationEnabled is called again with the new page, and resetPagination
 * removes it.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that asks its pagination listener for the next page when the last item comes
 * into view, until maxPages pages are loaded.
 */
class PaginatedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var maxPages = 0
    private var currentPage = 0
    private var listener: PaginationListener? = null
    private var requested = false

    private val pagingScrollListener = object : OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // With no LinearLayoutManager or no adapter, scrolling never requests a page.
            val manager = layoutManager as? LinearLayoutManager ?: return
            val adapter = adapter ?: return
            if (requested || currentPage >= maxPages) return
            // For example, with 20 items the request fires once position 19 is visible, asking for
            // page currentPage + 1.
            if (manager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                requested = true
                listener?.onLoadMore(currentPage + 1)
            }
        }
    }

    fun setPaginationEnabled(maxPages: Int, listener: PaginationListener, currentPage: Int) {
        this.maxPages = maxPages
        this.currentPage = currentPage
        this.listener = listener
        requested = false
        // Removing first keeps a single registration however often this is called.
        removeOnScrollListener(pagingScrollListener)
        addOnScrollListener(pagingScrollListener)
        // For example, with maxPages 3 and currentPage 3, completion is reported at once and no
        // more pages are requested.
        if (currentPage >= maxPages) listener.onLoadCompleted()
    }

    /** Stops paging and forgets the pages loaded. */
    fun resetPagination() {
        removeOnScrollListener(pagingScrollListener)
        listener = null
        maxPages = 0
        currentPage = 0
        requested = false
    }
}
