package unnamed

/** The drawer's item list while it is shown: start loads the items, stop and pause hold them. */
interface NavBarPresenter {
    fun start()
    fun stop()
    fun setPaused(paused: Boolean)
    fun refreshNavItems()
}
