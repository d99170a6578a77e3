/*
 * Declares the callbacks through which the payment page learns gateway outcomes, wallet balances,
 * top-ups and failures. Its defaults route the two IntentResultReceiver entry points onto
 * handleActivityResult and handleNewIntent, so implementers write those two handlers rather than
 * overriding onActivityResult or onNewIntent.
 */
package unnamed;

import android.content.Intent;
import com.lormevan.consumer.payament.model.PaymentCallbackRequest;
import com.lormevan.consumer.payament.model.PaymentError;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.UserPaymentMethod;

/**
 * The payment page's gateway results: activity results, SDK and wallet outcomes, failures.
 */
public interface ActivityResultListener extends IntentResultReceiver {
    /** A gateway screen's result goes to handleActivityResult; a new intent (a gateway's redirect) to handleNewIntent. */
    @Override
    default void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The three arguments pass through unchanged, so request codes are matched inside the
        // implementer's handleActivityResult.
        handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    default void onNewIntent(Intent intent) {
        handleNewIntent(intent);
    }

    void onPaytmUpiSuccess();
    void handleActivityResult(int requestCode, int resultCode, Intent data);
    void onPaytmWalletSuccess();
    void onBalanceReceived(UserPaymentMethod userPaymentMethod);
    void onGatewayResponse(PaymentResponseModel responseModel);
    void handleNewIntent(Intent data);
    void onGatewayCallback(String paymentMethod, String callbackData, String callbackId, GatewayResponse data, String paymentType, boolean status);
    void onAlipaySuccess();
    void onAlipayFailure();
    void onPaymentCallback(PaymentCallbackRequest paymentCallbackRequest);
    /**
     * amountTopUp is an int, so a top-up amount arrives as a whole number.
     */
    void onWalletTopUp(boolean status, int amountTopUp, String paymentType);
    void k2(PaymentResponseModel responseModel);
    void onGatewaySuccess(String paymentMethod, String paymentType);
    void onGatewayFailure(String paymentMethod, String paymentType, boolean failed, PaymentError paymentError);
}
