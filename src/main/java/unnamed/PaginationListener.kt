package unnamed

/** Told when the list needs the next page, and when paging is done. */
interface PaginationListener {
    fun onLoadMore(page: Int)
    fun onLoadCompleted()
}
