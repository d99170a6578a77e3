/*
 * The presenter contract the version-3 home fragment drives, made a LifecycleEventObserver so
 * that, once added to a lifecycle, lifecycle events call it directly. Only start, resume and stop
 * are wired that way.
 */
package com.lormevan.consumer.home.v3.presenters

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerListItemConfig
import com.lormevan.consumer.instayfeedback.model.InStayFeedback

/** The home page's actions as the v3 fragment calls them; it starts and stops with the fragment. */
interface HomePagePresenter : LifecycleEventObserver {
    fun start()
    fun stop()
    fun resume()
    fun pause()
    fun fetchHomePage()
    fun onLanguageChanged()
    fun refreshSearchWidget()
    fun onPropertyViewed()
    fun refreshCities()
    fun onLazyInitResponse()
    fun loadInstayFeedback(feedback: InStayFeedback?, isOnStay: Boolean)
    fun onNavItemClicked(item: NavigationDrawerListItemConfig)
    fun onPaused()
    fun showPendingPopups()
    fun refreshUserState()
    fun logPageVisit()
    fun refresh()
    fun reloadWidgets()
    fun isShimmerSnackBarShown(): Boolean
    fun setShimmerSnackBarShown(shown: Boolean)
    fun getWidgetInteractionListener(): Any?
    fun updateShortlistState(hotelId: Int, state: Int)
    fun onInstayFeedbackClicked()
    fun onUnprocessedBookingCancelled()
    fun onEmptySearchResults()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_PAUSE falls to the else branch, so pause and onPaused run only when called directly;
        // ON_CREATE and ON_DESTROY are ignored too. Going to the background fires ON_PAUSE
        // (nothing) then ON_STOP (stop).
        when (event) {
            Lifecycle.Event.ON_START -> start()
            Lifecycle.Event.ON_RESUME -> resume()
            Lifecycle.Event.ON_STOP -> stop()
            else -> Unit
        }
    }
}
