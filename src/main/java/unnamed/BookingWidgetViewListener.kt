package unnamed

/** Told when a booking card's hold expires. */
interface BookingWidgetViewListener {
    fun onTimeout()
    fun onBookingIdResolved(bookingId: String)
}
