/*
 * Sends home-page analytics events through GaTrackingHelper under category "Home Page", with a
 * label built from widget id, type, title and booking id. View and click events take these fields
 * directly. Booking-card actions read them from an UnprocessedBookingsConfig and use the action
 * name as the event action.
 */
package unnamed

import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsConfig

/** Analytics of the home page widgets: each widget seen and each tap on one. */
class WidgetTracker {

    fun trackView(widgetId: Int, widgetTitle: String?, widgetType: String?, bookigId: String?) {
        GaTrackingHelper.trackEvent("Home Page", "Widget Viewed", label(widgetId, widgetTitle, widgetType, bookigId))
    }

    fun trackClick(widgetId: Int, widgetTitle: String?, widgetType: String?, bookigId: String?) {
        GaTrackingHelper.trackEvent("Home Page", "Widget Clicked", label(widgetId, widgetTitle, widgetType, bookigId))
    }

    fun trackWidgetViewed(widgetId: Int, position: Int, widgetTitle: String?, widgetType: String?, bookingId: String?) =
        trackView(widgetId, widgetTitle, widgetType, bookingId)

    fun trackPriceInfoClicked(config: UnprocessedBookingsConfig?) = trackAction(config, "Price Info Clicked")

    fun trackPayNowClicked(config: UnprocessedBookingsConfig?) = trackAction(config, "Pay Now Clicked")

    fun trackSheetCollapsed(config: UnprocessedBookingsConfig?) = trackAction(config, "Sheet Collapsed")

    fun trackSheetExpanded(config: UnprocessedBookingsConfig?) = trackAction(config, "Sheet Expanded")

    fun trackCancelClicked(config: UnprocessedBookingsConfig?) = trackAction(config, "Cancel Clicked")

    fun trackBookingCancelled(config: UnprocessedBookingsConfig?) = trackAction(config, "Booking Cancelled")

    private fun trackAction(config: UnprocessedBookingsConfig?, action: String) {
        GaTrackingHelper.trackEvent("Home Page", action,
            label(config?.id ?: 0, config?.title, config?.type, config?.data?.bookingId))
    }

    private fun label(widgetId: Int, widgetTitle: String?, widgetType: String?, bookingId: String?) =
        listOfNotNull(widgetId.toString(), widgetType, widgetTitle, bookingId).joinToString("|")
}
