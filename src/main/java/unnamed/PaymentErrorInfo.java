package unnamed;

/**
 * What a gateway said about a failed payment.
 */
public class PaymentErrorInfo {
    public int code;
    public String description;
}
