/*
 * Queues hotel page events as action and label pairs and sends them only when sendPendingEvents is
 * called, all under the category Hotel Details Page. Every tracking method goes through the
 * private track, which appends under a lock on the queue. setSearchInfo keeps a pipe-joined search
 * label that trackPageLoaded reuses.
 */
package unnamed

/** The newer hotel page's events: queued as they happen and sent by sendPendingEvents. */
class HotelPageAnalytics : AnalyticsTracker() {
    private val pending = ArrayList<Pair<String, String?>>()
    private var infoProvider: HotelWidgetInfoProvider? = null
    private var searchInfo: String? = null

    private fun track(action: String, label: String? = null) {
        synchronized(pending) { pending.add(action to label) }
    }

    fun sendPendingEvents() {
        // Copies and clears under the lock, so sending happens outside it. Events queued meanwhile
        // wait for the next call instead of being lost or sent twice.
        val events = synchronized(pending) { ArrayList(pending).also { pending.clear() } }
        for ((action, label) in events) sendEvent("Hotel Details Page", action, label, null)
    }

    fun attachInfoProvider(provider: HotelWidgetInfoProvider) {
        infoProvider = provider
    }

    fun setSearchInfo(searchRequestId: String?, searchType: String?, position: Int) {
        // Kotlin prints null as null here: id r1, type null and position 3 give r1|null|3.
        searchInfo = "$searchRequestId|$searchType|$position"
        track("Search Info", searchInfo)
    }

    /**
     * The label is the size, as text, of what the provider returns for date_guest. With no
     * provider attached, or a null result, the label is null.
     */
    fun updateDateGuestInfo() = track("Date Guest Info", infoProvider?.getWidgetAnalyticsInfo(listOf("date_guest"))?.size?.toString())
    /**
     * Reuses the last search label, which is null until setSearchInfo has run.
     */
    fun trackPageLoaded() = track("Page Loaded", searchInfo)
    fun trackHotelDetails() = track("Hotel Details")
    fun trackPricing() = track("Pricing")
    fun trackWidgetsUpdated() = track("Widgets Updated")
    fun trackBackPressed() = track("Back Pressed")
    fun trackShareClicked() = track("Share Clicked")
    fun trackShareOpened() = track("Share Opened")
    fun trackOffersClicked() = track("Offers Clicked")
    fun trackPaymentPageOpened() = track("Payment Page Opened")
    fun trackDateChangeRequested() = track("Date Change Requested")
    fun trackCouponRemoved(subtitle: String?) = track("Coupon Removed", subtitle)
    fun trackPaymentModeSelected(mode: String?) = track("Payment Mode Selected", mode)
    fun trackDialogShown(dialog: String) = track("Dialog Shown", dialog)
    fun trackDialogAction(dialog: String, button: String, outcome: String?) = track("Dialog Action", "$dialog|$button|$outcome")
    fun trackShortlist(hotelId: Int, action: Int) = track("Shortlist", "$hotelId|$action")
    fun trackWidgetViewed(widgetId: Int, label: String, widget: String) = track("Widget Viewed", "$widget|$widgetId|$label")
    fun trackWidgetClicked(widgetId: Int, label: String, widget: String, iconCode: Int, value: String?) =
            track("Widget Clicked", "$widget|$widgetId|$label|$iconCode|$value")
    fun trackRoomCategoriesOpened(categoryId: Int, source: String?, title: String?, gaDimensions: String) =
            track("Room Categories Opened", "$categoryId|$source|$title|$gaDimensions")
}
