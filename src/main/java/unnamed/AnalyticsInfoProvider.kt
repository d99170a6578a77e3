package unnamed

import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo

/** A widget plugin that reports what its widget shows to the page's analytics. */
interface AnalyticsInfoProvider {
    fun getAnalyticsInfo(): HotelWidgetAnalyticsInfo?
}
