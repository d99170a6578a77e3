/*
 * Contract for the hotel page screen. Callers show or hide a progress loader with an optional
 * message, a price update loader and an error view, open a coupon's details with an events
 * manager, and scroll to a list position with or without animation. They also hand it the page
 * view model, header tag and actions, and header anchors. The widget list is replaced whole or
 * changed one widget at a time, and footer widgets are set or updated as a list.
 */
package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HeaderAnchorModel
import com.lormevan.consumer.hotel_v2.model.HeaderTag
import com.lormevan.consumer.hotel_v2.model.HotelPageVm
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon

/** The newer hotel page's screen: its widget list, footer, header and loaders. */
interface HotelPageView {
    fun initView()
    fun showProgress(message: String?)
    fun hideProgress()
    fun showPriceUpdateLoader(show: Boolean)
    fun onRefreshCompleted()
    fun resetPage()
    fun showErrorView()
    fun scrollToPosition(position: Int)
    fun smoothScrollToPosition(position: Int)
    fun showCouponDetail(coupon: Coupon, eventsManager: HotelEventsManager)
    fun bindPageVm(pageVm: HotelPageVm)
    fun setHeader(tag: HeaderTag?, rightActions: List<CTA>?)
    fun updateHeaderAnchors(anchors: List<HeaderAnchorModel>?)
    fun updateWidgets(widgets: List<OyoWidgetConfig>)
    fun updateWidget(widget: OyoWidgetConfig)
    fun removeWidget(widget: OyoWidgetConfig)
    fun setFooterWidgets(widgets: List<OyoWidgetConfig>)
    fun updateFooterWidgets(widgets: List<OyoWidgetConfig>)
}
