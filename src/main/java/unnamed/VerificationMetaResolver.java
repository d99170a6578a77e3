package unnamed;

import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.payament.viewmodel.PaymentVerificationMetaData;

/**
 * Works out what the verification page opens with, from the payment being verified, the order's
 * gateway params (the booking's when it is a booking) and the amount; isTimed() says whether the wait is
 * timed (an order verification, kind 1001).
 */
public class VerificationMetaResolver implements VerificationResult {
    public final PaymentVerificationMetaData metaData;
    public final PaymentResponseModel gatewayParams;
    public final PaymentResponseModel orderParams;
    public final PaymentResponseModel bookingParams;
    public final double amount;
    public final RequestParams additionalData;

    public VerificationMetaResolver(PaymentVerificationMetaData metaData, PaymentResponseModel gatewayParams, PaymentResponseModel orderParams,
            PaymentResponseModel bookingParams, double amount, RequestParams additionalData) {
        this.metaData = metaData;
        this.gatewayParams = gatewayParams;
        this.orderParams = orderParams;
        this.bookingParams = bookingParams;
        this.amount = amount;
        this.additionalData = additionalData;
    }

    @Override
    public boolean isTimed() {
        return metaData.getType() == 1001;
    }

    @Override
    public VerificationData getVerificationData() {
        VerificationData data = new VerificationData();
        data.orderId = metaData.getOrderId();
        data.paymentType = metaData.getPaymentType();
        data.success = metaData.b();
        data.amount = amount;
        PaymentResponseModel params = bookingParams != null ? bookingParams : gatewayParams != null ? gatewayParams : orderParams;
        data.callbackTxnId = params != null ? params.callbackTxnId : null;
        return data;
    }
}
