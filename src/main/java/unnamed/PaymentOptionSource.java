package unnamed;

/**
 * The option row that started a payment; a2 tells it the payment went ahead.
 */
public interface PaymentOptionSource {
    void a2();
}
