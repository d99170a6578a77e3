package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Logs the pay-later option that the user picks, under the payment session. */
public class Tracker {
    private PaymentSessionProvider paymentSessionProvider;

    public Tracker(PaymentSessionProvider paymentSessionProvider) {
        this.paymentSessionProvider = paymentSessionProvider;
    }

    /** Mask bit 1 leaves the provider out (null). */
    public Tracker(PaymentSessionProvider paymentSessionProvider, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : paymentSessionProvider);
    }

    public void setPaymentSessionProvider(PaymentSessionProvider paymentSessionProvider) {
        this.paymentSessionProvider = paymentSessionProvider;
    }

    public void trackOptionSelected(String type) {
        Analytics.trackEvent("Payment Page", "Pay Later Option Selected", type,
                paymentSessionProvider != null ? paymentSessionProvider.getPaymentSession() : null);
    }
}
