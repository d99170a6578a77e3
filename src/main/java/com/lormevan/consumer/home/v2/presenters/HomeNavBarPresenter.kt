/*
 * Presenter that pushes the interactor's drawer items to a callback, gated by two flags.
 */
package com.lormevan.consumer.home.v2.presenters

import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerListItemConfig
import unnamed.HomeNavigator
import unnamed.NavBarPresenter

/** Hands the drawer's entries to the list while started and not paused. */
class HomeNavBarPresenter(
    private val onItems: (List<NavigationDrawerListItemConfig>) -> Unit,
    private val interactor: NavBarInteractor,
    private val navigator: HomeNavigator?
) : NavBarPresenter {
    private var started = false
    private var paused = false

    override fun start() {
        started = true
        // started is set before the refresh so the first refresh can pass the gate; it still does
        // nothing while paused.
        refreshNavItems()
    }

    override fun stop() {
        started = false
    }

    override fun setPaused(paused: Boolean) {
        // Unpausing does not refresh; items reach the callback again only on the next
        // refreshNavItems or start.
        this.paused = paused
    }

    override fun refreshNavItems() {
        if (started && !paused) onItems(interactor.getNavItems())
    }
}
