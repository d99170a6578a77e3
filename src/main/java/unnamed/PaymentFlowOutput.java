package unnamed;

/** Receives the end of a payment flow set up on a presenter. */
public interface PaymentFlowOutput {
}
