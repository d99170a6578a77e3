/*
 * The calls a home page's view and widgets make on its presenter: refreshing, search intent,
 * in-stay feedback, popups, header state, action URLs and navigation. It declares only signatures,
 * so every behaviour lies in the implementation.
 */
package com.lormevan.consumer.home.v3.presenters

import com.lormevan.consumer.core.api.model.UserSearchIntentConfig
import com.lormevan.consumer.home.v2.model.configs.HomePageResponseV2
import com.lormevan.consumer.instayfeedback.model.InStayFeedback
import unnamed.LocationTracker
import unnamed.ErrorData
import unnamed.HotelEventsManager

/** The home page's actions as its view and widgets call them. */
interface HomePresenter {
    fun updateSimplMetadata(response: HomePageResponseV2?)

    /**
     * Kotlin callers may omit forceRefresh and get false; Java callers see no default and must
     * pass it.
     */
    fun refreshHomePage(forceRefresh: Boolean = false)

    fun refreshSearchIntent()

    fun resetSearchIntent()

    fun updateSearchIntent(config: UserSearchIntentConfig?, isFromHome: Boolean)

    fun handleInStayFeedback(feedback: InStayFeedback?, isOnStay: Boolean)

    fun onInStayFeedbackClicked()

    fun showNextPopup()

    fun onHotelShortlistChanged(hotelId: Int, value: Int)

    fun onAppForeground()

    fun onWidgetError(errorData: ErrorData?)

    fun postRefreshEvent()

    fun setHeaderExpanded(expanded: Boolean)

    fun isHeaderExpanded(): Boolean

    fun setPlayerController(controller: LocationTracker?)

    fun handleActionUrl(url: String?)

    fun onGlobalViewAll()

    fun onHomeScrolled()

    fun onConfirmDialogRequested()

    fun onCardItemClicked()

    fun onUserLoggedIn()

    fun loadFeedbackCollection()

    fun onLazyInitRequested()

    fun provideEventManager(): HotelEventsManager

    fun navigateBack()
}
