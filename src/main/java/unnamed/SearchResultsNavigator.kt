package unnamed

import android.view.View
import com.lormevan.consumer.search_v2.network.model.HotelCardData

/** Opens the pages the search results lead to. */
interface SearchResultsNavigator {
    fun openHotel(data: HotelClickData, view: View)
    fun openHotelDetails(data: HotelCardData)
    fun goBack()
}
