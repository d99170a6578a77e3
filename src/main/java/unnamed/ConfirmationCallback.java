package unnamed;

/**
 * Hears the booking progress dialog confirmed (a) or dismissed (D).
 */
public interface ConfirmationCallback {
    void a();
    void D();
}
