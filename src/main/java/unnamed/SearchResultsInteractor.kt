package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.network.model.HotelCardData
import com.lormevan.consumer.search_v2.network.model.SearchResultsRelationshipDialogConfig

/** Fetches the search results widgets page by page, a hotel's details, and saves the relationship choice. */
interface SearchResultsInteractor {
    fun fetchWidgets(page: Int, onResult: (List<OyoWidgetConfig>?, Throwable?) -> Unit)
    fun fetchHotelDetails(data: HotelClickData, onResult: (HotelCardData?, Throwable?) -> Unit)
    fun updateRelationship(selection: SearchResultsRelationshipDialogConfig.SearchResultsRelationshipDialogData.SelectionData, hotelRemoved: Boolean)
}
