/*
 * Gives every payment callback an empty body, so a subclass overrides only the outcomes it handles
 * and the rest are dropped silently.
 */
package unnamed;

import com.lormevan.consumer.api.model.PaymentResponseModel;

/**
 * A PaymentCallback that ignores everything; override what is needed.
 */
public abstract class PaymentCallbackAdapter implements PaymentCallback {

    /**
     * Like every method here, this does nothing; the abstract class cannot be created without a
     * subclass.
     */
    @Override
    public void onPaymentResponse(PaymentResponseModel paymentResponse) {
    }

    @Override
    public void onPaymentCompleted(String errorMessage, String gateway) {
    }

    @Override
    public void onPaymentInterrupted(String errorMessage, String gateway, boolean initCheckPaymentStatus) {
    }

    @Override
    public void onPaymentError(String errorMessage, String paymentMethod, String responseMessage,
            PaymentErrorInfo errorInfo, String browserMsg, boolean initCheckPaymentStatus) {
    }

    @Override
    public void onUpiResponse(PaymentResponseModel model) {
    }
}
