package unnamed

/** A cancel that waits for the user's yes: the navigator asks, and onConfirm does the cancelling. */
class CancelDialog(private val onCancelConfirmed: () -> Unit) {
    fun onConfirm() = onCancelConfirmed()
}
