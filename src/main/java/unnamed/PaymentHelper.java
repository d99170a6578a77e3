package unnamed;

/**
 * Helper that validates payment options for the attachable payment presenter; HelperFactory builds
 * one per lazy read.
 */
public class PaymentHelper {
}
