/*
 * Reports scroll-to-top and hotel clicks, the hotel click with a nullable source, plus a named
 * result action and a relationship choice.
 */
package unnamed

import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig

/** The search results screen's analytics events. */
interface SearchResultsAnalyticsLogger {
    fun logScrollToTopClicked()
    fun logHotelClicked(config: SearchResultsHotelConfig, clickSource: String?)
    fun logResultAction(action: String)
    fun logRelationshipSelected()
}
