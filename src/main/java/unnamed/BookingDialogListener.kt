package unnamed

/** Hears the result of the unprocessed booking's cancel dialog. */
fun interface BookingDialogListener {
    fun onDialogResult(success: Boolean)
}
