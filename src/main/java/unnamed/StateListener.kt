package unnamed

/** Told when the shown state should be refreshed. */
interface StateListener {
    fun onRefreshState(refresh: Boolean)
}
