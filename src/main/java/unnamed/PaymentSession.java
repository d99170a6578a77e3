/*
 * Keeps one payment page's state (the order, gateway params, modes, discount and failure count)
 * and sends its server calls through ApiClient, each answered in a callback. The page flow reports
 * to the listener set by attach(): fetchPaymentModes() hands over the modes, createOrder() stores
 * the gateway params and signals that the order is ready, and onOrderPaid() signals completion.
 * verifyOrder() and the user-method calls report instead to a listener passed with each call.
 * chargeBalance() hands its success to a listener stored earlier by addListener() under the method
 * id. The order must be set before the page calls, since their urls are built from its id.
 */
package unnamed;

import com.lormevan.consumer.api.model.PaymentResponseModel;
import java.util.HashMap;
import java.util.Map;

import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.android.volley.VolleyError;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.payament.model.AvailablePaymentModes;
import com.lormevan.consumer.payament.model.OrderVerificationResponse;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentsMetadata;
import com.lormevan.consumer.payament.order.IOrderPaymentConfig;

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
        /**
         * The code tells the calls apart: sendCallback reports 0, and every method call that goes
         * through methodCallback reports 1.
         */
        void onVolleyError(int requestCode, VolleyError volleyError);
        void onMethodConnected(UserPaymentMethod method);
        void onMethodVerified(UserPaymentMethod method);
        /**
         * requestVerification passes its caller's isPaymentAction through, while updateMethod
         * always passes false.
         */
        void onMethodUpdate(UserPaymentMethod method, boolean isPaymentAction);
    }
    private static final String TAG = "PaymentSession";

    // The payment page's order: its modes, the order created for a mode, and its verification.
    public Order order;
    /**
     * Set by attach(). fetchPaymentModes, createOrder and onOrderPaid call it from their results,
     * so attach must run before any of them.
     */
    public PaymentEvents.Listener pageListener;
    public final PaymentAnalytics analytics = new PaymentAnalytics();
    /**
     * Null until a createOrder call succeeds; each later success replaces it.
     */
    public PaymentResponseModel gatewayParams;
    public PaymentResponseModel paymentResponseModel;
    public double prepaidDiscount;
    public boolean offlinePaymentMode;
    /**
     * onCardPaymentFailed adds one for each failure, and nothing in this class lowers it.
     */
    public int cardFailures;
    public String cstClass;
    public String walletPaymentInfo;
    /**
     * This field and the two below are written together by setPaymentState.
     */
    public PaymentPageState pageState;
    public AvailablePaymentModes availableModes;
    public String screen;

    public void attach(PaymentEvents.Listener listener) {
        pageListener = listener;
    }

    /** Loads the modes that the order can be paid with; a failure hands the page none. */
    public void fetchPaymentModes() {
        // getOrderId() is null while no order is set, so the order must be in place before this
        // call.
        ApiClient.getRequest(AvailablePaymentModes.class, ApiUrls.getPaymentModesUrl(getOrderId()), new AbstractRequestCallback<AvailablePaymentModes>() {
            @Override
            public void onResponse(AvailablePaymentModes response) {
                pageListener.onModesLoaded(response);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                // Null stands for failure here, and the page gets no error detail.
                pageListener.onModesLoaded(null);
            }
        }, TAG);
    }

    /** Creates the order's transaction for the mode; its gateway params come back with the order. */
    public void createOrder(int aggregator, boolean storeCardSelected, boolean walletPaymentSelected, String paymentCode,
                            UserPaymentMethod method, PaymentsMetadata metadata, String screen, PayLaterPaymentInfo info) {
        RequestParams body = new RequestParams();
        body.put("payment_type", paymentCode);
        // The flag is sent as text, so true becomes "true".
        body.put("stored_card", String.valueOf(storeCardSelected));
        // The preselected key is sent only for a wallet payment that has a method; a null method
        // just leaves it out.
        if (walletPaymentSelected && method != null) {
            body.put("payment_method_preselect", method.getKey());
        }
        // The bank code is sent only when the metadata carries one.
        if (metadata != null && metadata.nbBank != null) {
            body.put("bank_code", metadata.nbBank);
        }
        ApiClient.postRequest(PaymentResponseModel.class, ApiUrls.getBookingTransactionsUrl(getOrderId(), null), new AbstractRequestCallback<PaymentResponseModel>() {
            @Override
            public void onResponse(PaymentResponseModel response) {
                // Stored before onOrderReady so the listener can read getGatewayParams() there.
                // The page receives the session's order, not the response.
                gatewayParams = response;
                pageListener.onOrderReady(order);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                pageListener.onPaymentError(error);
            }
        }, body, TAG);
    }

    /**
     * Verifies the session's current order; the overload below takes any order id.
     */
    public void verifyOrder(String methodKey, boolean usedJuspay, OrderVerifier.Listener listener) {
        verifyOrder(methodKey, usedJuspay, listener, getOrderId());
    }

    /** Reloads the booking: it is verified once nothing is left to pay. */
    public void verifyOrder(String methodKey, boolean usedJuspay, OrderVerifier.Listener listener, String orderId) {
        // The method key and the usedJuspay flag travel with every outcome, so the listener knows
        // which attempt it is hearing about.
        OrderVerificationResponse result = new OrderVerificationResponse();
        result.paymentMethod = methodKey;
        result.usedJuspay = usedJuspay;
        ApiClient.getRequest(Booking.class, ApiUrls.getBookingByIdUrl(orderId), new AbstractRequestCallback<Booking>() {
            @Override
            public void onResponse(Booking booking) {
                result.order = booking;
                // Nothing left to pay counts as paid: an amount of 0 or less succeeds, while 0.01
                // still owed fails.
                if (booking.getPayableAmount() <= 0) {
                    listener.onVerificationSuccess(result);
                } else {
                    listener.onVerificationFailure(result);
                }
            }

            @Override
            public void onErrorResponse(ApiError error) {
                // On a failed fetch the result holds no order, only the server error.
                result.error = ErrorHandler.getServerError(error);
                listener.onVerificationFailure(result);
            }
        }, TAG);
    }

    public void onOrderPaid(Order paidOrder) {
        // The paid order replaces the stored one before the page hears of it, so any getter the
        // page calls reads the paid order.
        order = paidOrder;
        pageListener.onPaymentCompleted(paidOrder);
    }

    public void onCardPaymentFailed() {
        cardFailures++;
    }

    public void setPaymentState(PaymentPageState state, AvailablePaymentModes modes, String screen) {
        this.pageState = state;
        this.availableModes = modes;
        this.screen = screen;
    }

    public IOrderPaymentConfig getPaymentConfig() {
        // The lambda reads order each time it is called, so a later setOrder shows through.
        return () -> order;
    }

    public Order getOrder() { return order; }
    public void setOrder(Order order) { this.order = order; }
    /**
     * With no order, the id is null and the payable amount is 0.
     */
    public String getOrderId() { return order != null ? order.getOrderId() : null; }
    public double getPayableAmount() { return order != null ? order.getPayableAmount() : 0; }
    /**
     * Only a Booking has a currency symbol and a check-in; any other order gives null.
     */
    public String getCurrencySymbol() { return order instanceof Booking ? ((Booking) order).currencySymbol : null; }
    public String getCheckInDate() { return order instanceof Booking ? ((Booking) order).checkin : null; }
    public PaymentAnalytics getAnalytics() { return analytics; }
    public PaymentResponseModel getGatewayParams() { return gatewayParams; }
    public PaymentResponseModel getPaymentResponseModel() { return paymentResponseModel; }
    public double getPrepaidDiscount() { return prepaidDiscount; }
    public boolean isOfflinePaymentMode() { return offlinePaymentMode; }
    public String getCstClass() { return cstClass; }
    public String getWalletPaymentInfo() { return walletPaymentInfo; }
    /**
     * Charge listeners keyed by method id. addListener puts one in, and a successful chargeBalance
     * takes it out, so each hears at most one success.
     */
    private final Map<Long, UserPaymentUtility.PaymentListener> listeners = new HashMap<>();

    /** Pays the order with the user's method; the listener hears the transaction or the failure. */
    public void submitPayment(IUserPaymentMethod method, UserPaymentRequestModel request, Order order, UserPaymentUtility listener) {
        // Pays the order passed in, not the session's order, and posts to the same transactions
        // url as createOrder.
        ApiClient.postRequest(PaymentResponseModel.class, ApiUrls.getBookingTransactionsUrl(order.getOrderId(), null),
                new AbstractRequestCallback<PaymentResponseModel>() {
                    @Override
                    public void onResponse(PaymentResponseModel response) {
                        listener.onPaymentResponse(true, method, response);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        // A failure passes only false and the method key; the error itself is not
                        // handed on.
                        listener.onPaymentFailed(false, method.getKey());
                    }
                }, request, TAG);
    }

    /** Sends the gateway's callback to the url that the gateway redirected to. */
    public void sendCallback(String callbackUrl, PaymentCallbackRequest request, UserPaymentUtility listener) {
        // A success needs no action. Only a failure reaches the listener, with request code 0.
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
        // Fetches the method's detail; the fresh copy goes to onMethodUpdate with the caller's
        // isPaymentAction.
        ApiClient.getRequest(UserPaymentMethod.class, ApiUrls.getPaymentMethodDetailUrl(method.id), methodCallback(listener, updated -> listener.onMethodUpdate(updated, isPaymentAction)), TAG);
    }

    public void verifyUpdate(UserPaymentMethod method, UpdateUserPaymentMethod request, UserPaymentUtility listener) {
        // The result of this PUT is reported as verified rather than updated.
        ApiClient.putRequest(UserPaymentMethod.class, ApiUrls.getPaymentMethodDetailUrl(method.id), methodCallback(listener, listener::onMethodVerified), request, TAG);
    }

    public void updateMethod(UserPaymentMethod method, UpdateUserPaymentMethod request, UserPaymentUtility listener) {
        // The same PUT as verifyUpdate, but reported through onMethodUpdate with isPaymentAction
        // false.
        ApiClient.putRequest(UserPaymentMethod.class, ApiUrls.getPaymentMethodDetailUrl(method.id), methodCallback(listener, updated -> listener.onMethodUpdate(updated, false)), request, TAG);
    }

    /** Charges the method; the account's registered listener hears the method paid with. */
    public void chargeBalance(long methodId, CardInfo request, UserPaymentUtility listener) {
        // Sends a PUT to the method url, not the detail url. The listener argument hears only
        // failures.
        ApiClient.putRequest(UserPaymentMethod.class, ApiUrls.getPaymentMethodUrl(methodId), methodCallback(listener, updated -> {
            // remove rather than get, so a registration is used once; if none is registered, the
            // success is dropped.
            UserPaymentUtility.PaymentListener paymentListener = listeners.remove(methodId);
            if (paymentListener != null) {
                paymentListener.onPaymentSuccess(new IUserPaymentMethod(updated));
            }
        }), request, TAG);
    }

    public void addListener(long methodId, UserPaymentUtility.PaymentListener listener) {
        // A second registration for the same id replaces the first.
        listeners.put(methodId, listener);
    }

    /**
     * Shared by the method calls: a success goes to onMethod and a failure to
     * listener.onVolleyError.
     */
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
