package unnamed

import android.view.View
import com.lormevan.consumer.search_v2.network.model.HotelCardData

/** A hotel card click: the card's data, where on the card it came from, and the clicked view. */
class HotelClickData(val hotelData: HotelCardData?, val clickSource: String?, val view: View)
