package unnamed;

/** The payment failure dialog's buttons as the confirmation's (OrderFlowCallback): retry b, dismiss a, cancel c, secondary d. */
public interface CheckoutCallback extends OrderFlowCallback {
    void onPrimaryAction();

    void onSecondaryAction();

    void onCancel();

    void onDismiss();

    @Override
    default void a() {
        onDismiss();
    }

    @Override
    default void b() {
        onPrimaryAction();
    }

    @Override
    default void c() {
        onCancel();
    }

    @Override
    default void d() {
        onSecondaryAction();
    }
}
