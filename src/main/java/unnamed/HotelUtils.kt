/*
 * Returns a hotel's name, or null when the hotel is null.
 */
package unnamed

import com.lormevan.consumer.api.model.Hotel

object HotelUtils {
    @JvmStatic
    fun getHotelName(hotel: Hotel?): String? = hotel?.name
}
