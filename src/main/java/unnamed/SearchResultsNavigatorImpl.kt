package unnamed

import android.content.Intent
import android.view.View
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.activity.HotelPageActivity
import com.lormevan.consumer.search_v2.network.model.HotelCardData

/** Opens a search result's hotel page by the card's hotel id, and goes back from the activity. */
class SearchResultsNavigatorImpl(private val activity: BaseActivity) : SearchResultsNavigator {
    override fun openHotel(data: HotelClickData, view: View) {
        data.hotelData?.let { openHotelDetails(it) }
    }

    override fun openHotelDetails(data: HotelCardData) {
        val id = data.metaData?.id ?: return
        activity.startActivity(Intent(activity, HotelPageActivity::class.java).putExtra("hotel_id", id))
    }

    override fun goBack() = activity.onBackPressed()
}
