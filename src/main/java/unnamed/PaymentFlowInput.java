package unnamed;

/** The input of a payment flow set up on a presenter; Callback hears how a payment page loads. */
public interface PaymentFlowInput {

    public interface Callback {
    }
}
