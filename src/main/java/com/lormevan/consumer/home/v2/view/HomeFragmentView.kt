/*
 * Combines the host-facing HomeFragmentContract with the presenter-facing HomeView and gives most
 * HomeView calls a default that forwards to one of the fragment's own abstract methods, so a
 * fragment implements one method set and both presenter versions reach it. The three HomeView
 * calls without a default here, showBottomWidget, showUnprocessedBookings and showReferralNudge,
 * and the contract's own methods stay for the fragment to write. Several calls from the two
 * versions meet in one target, and calls with no counterpart return Unit without doing anything.
 */
package com.lormevan.consumer.home.v2.view

import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.BottomWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.InAppPopupDialogConfig
import com.lormevan.consumer.home.v2.model.configs.NotificationPermissionNudgeConfig
import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsConfig
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig
import unnamed.BookingDialogListener
import unnamed.BottomDialogCallback
import unnamed.FeedbackHolder
import unnamed.Navigator
import com.lormevan.consumer.genericscreen.base.GenericViewModelSupportedFragment

/** The v3 home page fragment; the presenter's HomeView calls land on the fragment's own methods. */
interface HomeFragmentView : HomeFragmentContract, HomeView {
    fun refreshContent()
    fun refreshHome()
    fun onSwipeRefresh()
    fun hideStickyRecycler()
    fun showStickyRecycler()
    fun onPageIdle()
    fun onDataCleared()
    fun hideStub()
    fun refreshWidgets()
    fun scrollToTop()
    fun showErrorState()
    fun showContent()
    fun hideUnprocessedBooking()
    fun dismissUnprocessedBooking()
    fun hideBottomSnackBars()
    fun showLoading(hideHeader: Boolean)
    fun updateConfigs(coldStartConfigs: List<OyoWidgetConfig>)
    fun replaceConfigs(coldStartConfigs: List<OyoWidgetConfig>?)
    fun showUserFeedback(feedbackCollectionData: FeedbackCollectionData, listener: UserFeedbackBottomDialog.FeedbackListener)
    fun updateHeaderConfigs(headerConfig: List<OyoWidgetConfig>)
    fun updateBottomWidget(widgetConfig: OyoWidgetConfig?)
    fun setHeaderWidgetConfig(headerConfig: HomeHeaderWidgetConfig)
    fun updateConfig(widgetConfig: OyoWidgetConfig)
    fun onBackPressed(): Boolean
    fun deleteConfig(widgetConfig: OyoWidgetConfig)
    fun showDiscoverPopup(popup: OyoWidgetConfig): Boolean
    fun attachDialogListener(dialogListener: BookingDialogListener)
    fun getBottomSheet(): GenericComposeBottomSheet?
    fun resetBottomNav()
    fun setDrawerLock(lockMode: Int)
    fun updateHeaderWidgets(coldStartConfigs: List<OyoWidgetConfig>?)
    fun getNavigator(): Navigator
    fun getStickyRecyclerView(): RecyclerView?
    fun updateInstayFeedback(feedbackViewModel: FeedbackHolder)
    fun scrollToIndex(index: Int)

    /**
     * Both the initial state and resetLoadingView show loading with hideHeader false, keeping the
     * header.
     */
    override fun showInitialState() = showLoading(false)
    /**
     * setWidgets and setActiveWidgets both land in replaceConfigs; the latter may pass null, which
     * replaceConfigs accepts.
     */
    override fun setWidgets(configs: List<OyoWidgetConfig>) = replaceConfigs(configs)
    override fun updateWidgets(configs: List<OyoWidgetConfig>) = updateConfigs(configs)
    override fun updateWidget(config: OyoWidgetConfig) = updateConfig(config)
    override fun removeWidget(config: OyoWidgetConfig) = deleteConfig(config)
    override fun scrollToPosition(position: Int) = scrollToIndex(position)
    override fun showHeader(config: HomeHeaderWidgetConfig) = setHeaderWidgetConfig(config)
    override fun showRetryView() = showErrorState()
    override fun hideLoadingView() = showContent()
    override fun resetLoadingView() = showLoading(false)
    override fun showBottomContentWidget(config: OyoWidgetConfig) = updateBottomWidget(config)
    /**
     * The Boolean the presenter gets back is showDiscoverPopup's own answer.
     */
    override fun showPopup(config: OyoWidgetConfig) = showDiscoverPopup(config)
    /**
     * Empty bodies like this one make the call do nothing on this page.
     */
    override fun showNotificationPermissionNudge(config: NotificationPermissionNudgeConfig) = Unit
    /**
     * This version-2 overload is a no-op; only the FeedbackListener overload further down opens
     * the feedback view.
     */
    override fun showFeedbackCollection(data: FeedbackCollectionData, listener: UserFeedbackBottomDialog.FeedbackDialogListener) = Unit
    override fun onFeedbackDismissed() = hideStub()
    override fun showInStayFeedback(holder: FeedbackHolder) = updateInstayFeedback(holder)
    override fun showConfirmationDialog(callback: BottomDialogCallback) = Unit
    override fun onConfirmDialogAccepted() = Unit
    override fun onPresenterStart() = Unit
    /**
     * forceRefresh becomes showLoading's hideHeader: a forced refresh hides the header, a plain
     * one keeps it.
     */
    override fun showHomeLoading(forceRefresh: Boolean) = showLoading(forceRefresh)
    override fun setHeaderWidgets(configs: List<OyoWidgetConfig>) = updateHeaderConfigs(configs)
    override fun setActiveWidgets(configs: List<OyoWidgetConfig>?) = replaceConfigs(configs)
    override fun updateActiveWidgets(configs: List<OyoWidgetConfig>) = updateConfigs(configs)
    /**
     * The position is dropped: refreshing one position refreshes all widgets.
     */
    override fun refreshWidgetAt(position: Int) = refreshWidgets()
    override fun showWidget(config: OyoWidgetConfig) = updateConfig(config)
    override fun showBottomWidgetContainer() = Unit
    /**
     * Hiding the container hides the bottom snack bars, while showBottomWidgetContainer does
     * nothing.
     */
    override fun hideBottomWidgetContainer() = hideBottomSnackBars()
    /**
     * Works only when the implementer is a GenericViewModelSupportedFragment whose
     * safeFragmentManager is non-null; otherwise the safe calls make it a no-op. The popup is
     * added over android.R.id.content with tag "in_app_popup_fragment", and
     * commitAllowingStateLoss lets the commit run even after state was saved, at the cost of the
     * popup being lost if the activity is restored.
     */
    override fun showInAppPopup(config: InAppPopupDialogConfig) {
        (this as? GenericViewModelSupportedFragment)?.safeFragmentManager?.beginTransaction()
            ?.add(android.R.id.content, InAppPopupDialogFragment.newInstance(config), "in_app_popup_fragment")
            ?.commitAllowingStateLoss()
    }
    /**
     * A null list shows nothing; each config goes through updateBottomWidget in list order, so two
     * footer configs make two calls.
     */
    override fun showFooter(configs: List<OyoWidgetConfig>?) = configs.orEmpty().forEach { updateBottomWidget(it) }
    override fun showFeedbackCollection(data: FeedbackCollectionData, listener: UserFeedbackBottomDialog.FeedbackListener) =
        showUserFeedback(data, listener)
    override fun onFeedbackDialogClosed() = hideStub()
    override fun showConfirmDialog(listener: BottomDialogCallback) = Unit
    override fun onConfirmDialogPositive() = Unit
    override fun onSearchIntentUpdated() = refreshHome()
    override fun showSearchIntentTooltip() = Unit
}
