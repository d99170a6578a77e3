package unnamed;

import com.lormevan.consumer.api.model.PaymentResponseModel;
import java.util.HashMap;
import java.util.Map;

import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.android.volley.VolleyError;

import com.lormevan.consumer.api.model.CardInfo;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.PaymentCallbackRequest;
import com.lormevan.consumer.api.model.UpdateUserPaymentMethod;
import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.api.model.UserPaymentRequestModel;
import com.lormevan.consumer.payament.utility.UserPaymentUtility;

/**
 * The user payment server calls (pay, verify, update, charge); SessionListener hears their results.
 */
public class PaymentSession {

    public interface SessionListener {
        void onPaymentResponse(boolean isSuccess, IUserPaymentMethod method, PaymentResponseModel response);
        void onPaymentFailed(boolean isSuccess, String failedMethodKey);
        void onVolleyError(int requestCode, VolleyError volleyError);
        void onMethodConnected(UserPaymentMethod method);
        void onMethodVerified(UserPaymentMethod method);
        void onMethodUpdate(UserPaymentMethod method, boolean isPaymentAction);
    }
    private static final String TAG = "PaymentSession";
    private final Map<Long, UserPaymentUtility.PaymentListener> listeners = new HashMap<>();

    /** Pays the order with the user's method; the listener hears the transaction or the failure. */
    public void submitPayment(IUserPaymentMethod method, UserPaymentRequestModel request, Order order, UserPaymentUtility listener) {
        ApiClient.postRequest(PaymentResponseModel.class, ApiUrls.getBookingTransactionsUrl(order.getOrderId(), null),
                new AbstractRequestCallback<PaymentResponseModel>() {
                    @Override
                    public void onResponse(PaymentResponseModel response) {
                        listener.onPaymentResponse(true, method, response);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        listener.onPaymentFailed(false, method.getKey());
                    }
                }, request, TAG);
    }

    /** Sends the gateway's callback to the url that the gateway redirected to. */
    public void sendCallback(String callbackUrl, PaymentCallbackRequest request, UserPaymentUtility listener) {
        ApiClient.postRequest(Object.class, callbackUrl, new AbstractRequestCallback<Object>() {
            @Override
            public void onResponse(Object response) {
            }

            @Override
            public void onErrorResponse(ApiError error) {
                listener.onVolleyError(0, error);
            }
        }, request, TAG);
    }

    /** Reloads the method to see whether it is verified now. */
    public void requestVerification(UserPaymentMethod method, boolean isPaymentAction, UserPaymentUtility listener) {
        ApiClient.getRequest(UserPaymentMethod.class, ApiUrls.getPaymentMethodDetailUrl(method.id), methodCallback(listener, updated -> listener.onMethodUpdate(updated, isPaymentAction)), TAG);
    }

    public void verifyUpdate(UserPaymentMethod method, UpdateUserPaymentMethod request, UserPaymentUtility listener) {
        ApiClient.putRequest(UserPaymentMethod.class, ApiUrls.getPaymentMethodDetailUrl(method.id), methodCallback(listener, listener::onMethodVerified), request, TAG);
    }

    public void updateMethod(UserPaymentMethod method, UpdateUserPaymentMethod request, UserPaymentUtility listener) {
        ApiClient.putRequest(UserPaymentMethod.class, ApiUrls.getPaymentMethodDetailUrl(method.id), methodCallback(listener, updated -> listener.onMethodUpdate(updated, false)), request, TAG);
    }

    /** Charges the method; the account's registered listener hears the method paid with. */
    public void chargeBalance(long methodId, CardInfo request, UserPaymentUtility listener) {
        ApiClient.putRequest(UserPaymentMethod.class, ApiUrls.getPaymentMethodUrl(methodId), methodCallback(listener, updated -> {
            UserPaymentUtility.PaymentListener paymentListener = listeners.remove(methodId);
            if (paymentListener != null) {
                paymentListener.onPaymentSuccess(new IUserPaymentMethod(updated));
            }
        }), request, TAG);
    }

    public void addListener(long methodId, UserPaymentUtility.PaymentListener listener) {
        listeners.put(methodId, listener);
    }

    private AbstractRequestCallback<UserPaymentMethod> methodCallback(UserPaymentUtility listener, java.util.function.Consumer<UserPaymentMethod> onMethod) {
        return new AbstractRequestCallback<UserPaymentMethod>() {
            @Override
            public void onResponse(UserPaymentMethod response) {
                onMethod.accept(response);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                listener.onVolleyError(1, error);
            }
        };
    }
}
