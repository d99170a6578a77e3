package unnamed

import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.api.model.SearchDate
import java.util.Date

/** The search bar's dates and guests line for a stay from the check-in date (tonight by default). */
class DateGuestTextProvider(private val checkIn: Date = Date(), private val rooms: RoomsConfig = RoomsConfig.get()) {
    fun getText(): String {
        val checkOut = Date(checkIn.time + DAY_MILLIS)
        return ResourceUtils.getString(
            R.string.date_guest_text, SearchDate.getDefaultSearchDate(checkIn).showText,
            SearchDate.getDefaultSearchDate(checkOut).showText, rooms.guestCount
        )
    }

    private companion object {
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
