package unnamed;

import java.io.Serializable;

/** What the payment verification page is opened with. */
public class VerificationData implements Serializable {
    public String orderId;
    public String paymentType;
    public boolean success;
    public double amount;
    public String callbackTxnId;
}
