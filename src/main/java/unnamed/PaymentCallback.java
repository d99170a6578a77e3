/*
 * Reports how a gateway payment ended: a response, completion, interruption, an error with its
 * details, or a UPI response.
 */
package unnamed;

import com.lormevan.consumer.api.model.PaymentResponseModel;

/**
 * How a gateway's payment ended.
 */
public interface PaymentCallback {

    void onPaymentResponse(PaymentResponseModel paymentResponse);

    void onPaymentCompleted(String errorMessage, String gateway);

    void onPaymentInterrupted(String errorMessage, String gateway, boolean initCheckPaymentStatus);

    /**
     * The error carries the method, the server's response message, error info and a browser
     * message.
     */
    void onPaymentError(String errorMessage, String paymentMethod, String responseMessage,
            PaymentErrorInfo errorInfo, String browserMsg, boolean initCheckPaymentStatus);

    void onUpiResponse(PaymentResponseModel model);
}
