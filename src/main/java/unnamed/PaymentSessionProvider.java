package unnamed;

/** Hands the payment page's session to the option views that log events. */
public interface PaymentSessionProvider {
    AnalyticsParams getPaymentSession();
}
