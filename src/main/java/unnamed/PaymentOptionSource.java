package unnamed;

/**
 * The option row that started a payment; onPaymentStarted tells it the payment went ahead.
 */
public interface PaymentOptionSource {
    void onPaymentStarted();
}
