package unnamed;

/**
 * Hears the booking progress dialog confirmed or dismissed.
 */
public interface ConfirmationCallback {
    void onConfirmed();
    void onDismissed();
}
