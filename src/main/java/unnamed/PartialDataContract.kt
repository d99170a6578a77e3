package unnamed

/** What a booking widget asks of its partial-payment presenter. */
interface PartialDataContract {
    fun fetchPartialData(bookingId: String?)

    fun cancelUnprocessedBooking(bookingId: String)
}
