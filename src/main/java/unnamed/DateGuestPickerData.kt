package unnamed

import com.lormevan.consumer.api.model.SearchDate

/** What the date and guest picker opens with: the stay's dates and the rooms' guests. */
class DateGuestPickerData(val checkIn: SearchDate?, val checkOut: SearchDate?, val guests: Int, val rooms: Int)
