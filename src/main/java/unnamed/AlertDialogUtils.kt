package unnamed

/** Confirmation dialogs; their two buttons are a CancelDialogListener. */
object AlertDialogUtils {
    interface ButtonClickListener : CancelDialogListener
}
