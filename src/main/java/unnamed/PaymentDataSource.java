package unnamed;

/** What the payment page hands its option rows: the session their events are logged under. */
public interface PaymentDataSource extends PaymentSessionProvider {
}
