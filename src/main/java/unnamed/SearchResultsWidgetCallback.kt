package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** Clicks from the search results widgets: hotel cards and other widget actions. */
interface SearchResultsWidgetCallback {
    fun onHotelClicked(data: HotelClickData)
    fun onWidgetAction(config: OyoWidgetConfig, action: String)
}
