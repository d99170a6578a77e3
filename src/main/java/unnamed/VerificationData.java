package unnamed;

/** What the payment verification page is opened with. */
public class VerificationData {
    public String orderId;
    public String paymentType;
    public boolean success;
    public double amount;
    public String callbackTxnId;
}
