// Stand-in for the Amazon Pay SDK's linking and charging (it can't be had): a charge is refused.
package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;

import com.lormevan.consumer.api.model.AmazonPayResponseModel;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.payament.v2.viewmodel.PaymentPresenterV2;

/**
 * Stand-in for the Amazon Pay SDK (it can't be had here): linking and charging the wallet answer
 * unpaid through the callbacks given; opening a pay URL or a sign-in does nothing.
 */
public class AmazonPayHandler {

    public void startAmazonPay(UserPaymentMethod method) {
    }

    /** Links the wallet for a payment of the amount. */
    public void linkWallet(IUserPaymentMethod method, double amount) {
    }

    /** Charges the wallet: the charge is refused. */
    public void chargeWallet(long methodId, double amount, String orderId, String methodKey, ApiCallback<AmazonPayResponseModel> callback, String paymentType) {
        com.lormevan.consumer.api.model.ServerErrorModel error = new com.lormevan.consumer.api.model.ServerErrorModel();
        error.message = "Amazon Pay is not available";
        callback.onErrorResponse(error);
    }

    /** Charges the wallet for the old payment page: the charge is refused. */
    public void charge(long methodId, double amount, String orderId, String methodKey, BaseResponseListener<AmazonPayResponseModel> listener, String paymentType) {
        listener.onErrorResponse(new com.android.volley.VolleyError("Amazon Pay is not available"));
    }

    /** Completes a callback of the SDK's: none comes without the SDK, so nothing is done. */
    public void processCallback(String callbackType, String requestType, String requestData, Object presenter) {
    }

    /** Opens the pay URL. */
    public void openPayUrl(CharSequence payUrl) {
    }

    /** Completes the sign-in with the auth code. */
    public void completeSignIn(String authCode, String clientId, String redirectUri, PaymentPresenterV2 presenter) {
    }

    /** Checks the wallet's balance for the amount. */
    public void checkBalance(IUserPaymentMethod method, double amount) {
    }
}
