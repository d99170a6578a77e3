package unnamed;

import com.lormevan.consumer.api.model.PaymentResponseModel;

/**
 * The screen side of the UPI flow: what the payer typed and how the payment ended.
 */
public interface PaymentView {

    void onUpiIdEntered(String upiId);

    void onUpiPaymentCancelled();

    /** errorCode: 0 no UPI app, 1 invalid payment data, 2 unexpected, 3 payment failed, 4 invalid UPI id, else server. */
    void onUpiPaymentFailed(int errorCode, String message);

    void onUpiPaymentResponse(PaymentResponseModel response);

    /** The old payment page's screen side. */
    android.app.Activity getHostActivity();

    void hideProgress();

    void onExitRequested();

    void showNetBanking(com.lormevan.consumer.payament.model.NetBankingData data);

    void showCreditDebit(com.lormevan.consumer.payament.viewmodel.PaymentCreditDebitFragmentVM vm);

    void showVerification(VerificationData data);

    void startUpiTransaction(UpiPaymentData data);

    PaymentCallback getPaymentCallback(String gateway);
}
