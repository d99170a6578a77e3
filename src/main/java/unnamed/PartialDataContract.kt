package unnamed

/** What a booking widget asks of its partial-payment presenter. */
interface PartialDataContract {
    fun fetchPartialData(bookingId: String?)

    fun cancelUnprocessedBooking(bookingId: String)

    /** Loads the partial-payment widget from the url a cta's request names. */
    fun fetchData(url: String)

    fun fetchApiCta(url: String) = fetchData(url)
}
