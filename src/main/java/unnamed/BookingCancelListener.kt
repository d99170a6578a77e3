package unnamed

/** A booking view that loads its partial-payment data and hears whether its booking was cancelled. */
interface BookingCancelListener : PartialDataView {
    fun onCancelResult(success: Boolean)
}
