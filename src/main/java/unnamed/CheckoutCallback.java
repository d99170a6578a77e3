package unnamed;

/** The buttons of the payment failure dialog. */
public interface CheckoutCallback {
    void onPrimaryAction();

    void onSecondaryAction();

    void onCancel();

    void onDismiss();
}
