/*
 * Declares the presenter-side entry points for payments: starting a flow, hearing a transaction's
 * completion or failure, retrying, checking a wallet's balance, verify callbacks, choosing a
 * method or wallet, connecting a wallet by key and sending gateway callbacks. It also gives access
 * to its PaymentAnalytics.
 */
package unnamed;

import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentCallbackRequest;
import com.lormevan.consumer.payament.model.PaymentCallbackType;
import com.lormevan.consumer.payament.model.PaymentsMetadata;

/** What the gateways and wallets tell the payment presenter, and the payments they ask it to start. */
public interface PaymentEventHandler {
    void startPaymentFlow(String mCode, RequestParams mParams, PaymentsMetadata paymentsMetadata,
                          int paymentAggregator, PayLaterPaymentInfo info);

    /**
     * This overload also carries the payment's extra data and the transaction's date-time text,
     * which the three-argument form leaves out.
     */
    void onPaymentTransactionComplete(String mCode, String refId, String paymentExtra,
                                      String transactionDateTime, boolean extraAuth);

    void onPaymentTransactionComplete(String mCode, String refId, boolean extraAuth);

    void onPaymentTransactionFailed(String mCode, String refId, boolean paymentFailed, String errorMessage);

    void retryPayment();

    void checkBalance(String code, long methodId, boolean hasVerifiedWallet);

    void startVerifyCallback(String callbackType, String requestType, String requestData);

    void onMethodSelected(UserPaymentMethod method);

    void onWalletSelected(IUserPaymentMethod method);

    void connectWalletWithKey(UserPaymentMethod method, String key);

    void sendCallback(PaymentCallbackRequest request);

    /**
     * Unlike onPaymentTransactionFailed, which takes a message string, a failure here comes as a
     * PaymentErrorInfo holding a numeric code and a description.
     */
    void sendCallbackResponse(String transactionId, String gatewayToken, PaymentErrorInfo errorInfo,
                              PaymentCallbackType type);

    PaymentAnalytics getPaymentAnalytics();
}
