package unnamed;

import com.lormevan.consumer.api.model.PaymentResponseModel;

/**
 * Takes a finished payment's response, or the error to show.
 */
public interface PaymentResultHandler {

    void handlePaymentResponse(PaymentResponseModel paymentResponse);

    void showPaymentError(String errorText);
}
