package unnamed

/** Analytics of the home page widgets: each widget seen and each tap on one. */
class WidgetTracker {

    fun trackView(widgetId: Int, widgetTitle: String?, widgetType: String?, bookigId: String?) {
        GaTrackingHelper.trackEvent("Home Page", "Widget Viewed", label(widgetId, widgetTitle, widgetType, bookigId))
    }

    fun trackClick(widgetId: Int, widgetTitle: String?, widgetType: String?, bookigId: String?) {
        GaTrackingHelper.trackEvent("Home Page", "Widget Clicked", label(widgetId, widgetTitle, widgetType, bookigId))
    }

    private fun label(widgetId: Int, widgetTitle: String?, widgetType: String?, bookingId: String?) =
        listOfNotNull(widgetId.toString(), widgetType, widgetTitle, bookingId).joinToString("|")
}
