/*
 * Posts a payment for one order to the order's transactions URL and sends the outcome to a
 * PaymentCallback. A success goes through startWithResponse, which subclasses may override to act
 * first; a failure goes to onPaymentError with the mode code. A caller that already has a gateway
 * response can skip the post by calling startWithResponse itself.
 */
package unnamed;

import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentsMetadata;

/**
 * One payment with a mode: start asks the server for the order's transaction (its gateway page),
 * startWithResponse hands a gateway answer already had to the host's payment callback.
 */
public class PaymentRequest {
    public final String code;
    public final PaymentCallback callback;
    public final RequestParams params;
    public final PaymentsMetadata metadata;
    public final Order order;
    public final int aggregator;
    public final PayLaterPaymentInfo payLaterInfo;

    public PaymentRequest(String code, PaymentCallback callback, RequestParams params, PaymentsMetadata metadata,
                          Order order, int aggregator, PayLaterPaymentInfo payLaterInfo) {
        this.code = code;
        this.callback = callback;
        this.params = params;
        this.metadata = metadata;
        this.order = order;
        this.aggregator = aggregator;
        this.payLaterInfo = payLaterInfo;
    }

    public void start() {
        // A fresh RequestParams is filled, so adding payment_type and bank_code never changes the
        // caller's params.
        RequestParams body = new RequestParams();
        if (params != null) {
            body.putAll(params);
        }
        // Written after the copy, so the mode code replaces any payment_type already in params.
        body.put("payment_type", code);
        if (metadata != null && metadata.nbBank != null) {
            // The bank code is sent only when metadata carries nbBank.
            body.put("bank_code", metadata.nbBank);
        }
        // The order must be non-null, since its id builds the URL.
        ApiClient.postRequest(PaymentResponseModel.class, ApiUrls.getBookingTransactionsUrl(order.getOrderId(), null),
                new AbstractRequestCallback<PaymentResponseModel>() {
                    @Override
                    public void onResponse(PaymentResponseModel response) {
                        // Success goes through startWithResponse rather than straight to the
                        // callback, so an override such as the factory's loader hiding runs here
                        // too.
                        startWithResponse(response);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        // The error text comes from ErrorHandler, and the remaining arguments are
                        // passed as null and false.
                        callback.onPaymentError(ErrorHandler.getMessage(error), code, null, null, null, false);
                    }
                }, body, "PaymentRequest");
    }

    public void startWithResponse(PaymentResponseModel model) {
        callback.onPaymentResponse(model);
    }
}
