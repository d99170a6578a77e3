package unnamed;

/**
 * What a UPI payment is for: the booking, the amount and the booking's user mode.
 */
public class UpiPaymentData {
    public int bookingId;
    public long amount;
    public String userMode;
    public String mode;
    public String code;

    public UpiPaymentData() {
    }

    public UpiPaymentData(int bookingId, long amount, String userMode) {
        this.bookingId = bookingId;
        this.amount = amount;
        this.userMode = userMode;
    }
}
