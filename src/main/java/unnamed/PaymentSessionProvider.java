package unnamed;

/** Hands the payment page's session to the option views that log events. */
public interface PaymentSessionProvider {
    AnalyticsParams getPaymentSession();

    /** The page's option selection, its verification notifier and the receiver of its results. */
    OptionSelectionListener getPaymentUiState();

    com.lormevan.consumer.payament.listeners.PaymentVerificationNotifier getVerificationNotifier();

    IntentResultReceiver getActivityResultHandler();
}
