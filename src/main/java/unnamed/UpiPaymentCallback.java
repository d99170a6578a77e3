package unnamed;

import com.lormevan.consumer.payament.model.PaymentCallbackRequest;
import com.lormevan.consumer.api.model.PaymentResponseModel;

/**
 * The UPI payment widget's results: response, error, app chosen, callback and cancel.
 */
public interface UpiPaymentCallback {
    void N1(PaymentResponseModel responseModel);
    void onError(int errorCode, String errorMessage);
    void onUpiAppSelected(String appId);
    void l3(PaymentCallbackRequest paymentCallback);
    void t2();
}
