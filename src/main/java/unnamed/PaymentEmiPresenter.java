package unnamed;

/** Logs the EMI option view's clicks under the payment session it is given. */
public class PaymentEmiPresenter {
    private static final String CATEGORY = "Payment Page";
    private AnalyticsParams paymentSession;

    public void setPaymentSession(AnalyticsParams paymentSession) {
        this.paymentSession = paymentSession;
    }

    public void logEmiOptionClick(String containerViewName) {
        Analytics.trackEvent(CATEGORY, "EMI Option Clicked", containerViewName, paymentSession);
    }

    public void logEmiIconClick() {
        Analytics.trackEvent(CATEGORY, "EMI Info Clicked", null, paymentSession);
    }
}
