// Stand-in for the payment gateway SDKs that a payment page runs a payment through (card, net
// banking, wallet gateways), which can't be had: a started payment answers unpaid.
package unnamed;

import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.PaymentError;
import com.lormevan.consumer.payament.model.PaymentsMetadata;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;

/**
 * Stand-in for the payment gateway SDKs that a payment runs through (no gateway can be had here):
 * a started payment (startWithResponse with the server's response, startWithAmount with the amount) answers unpaid, reported to
 * the page's result listener as a failed payment.
 */
public class PaymentFlow {
    public final String paymentMethod;
    public final ActivityResultListener listener;
    public final RequestParams additionalData;
    public final PaymentsMetadata metaData;
    public final Order order;
    public final int gateway;
    public final PayLaterPaymentInfo payLaterInfo;
    public final String paymentType;
    public PaymentParamsConfig params;
    private boolean released;

    public PaymentFlow(String paymentMethod, ActivityResultListener listener, RequestParams additionalData, PaymentsMetadata metaData,
            Order order, int gateway, PayLaterPaymentInfo payLaterInfo, String paymentType) {
        this.paymentMethod = paymentMethod;
        this.listener = listener;
        this.additionalData = additionalData;
        this.metaData = metaData;
        this.order = order;
        this.gateway = gateway;
        this.payLaterInfo = payLaterInfo;
        this.paymentType = paymentType;
    }

    public PaymentFlow setParams(PaymentParamsConfig params) {
        this.params = params;
        return this;
    }

    public void startWithResponse(PaymentResponseModel response) {
        unpaid();
    }

    public void startWithAmount(double amount) {
        unpaid();
    }

    /** A WeChat error for this payment. */
    public void onWeChatError(String errorCode) {
        unpaid();
    }

    public void release() {
        released = true;
    }

    private void unpaid() {
        if (!released) {
            listener.onGatewayFailure(paymentMethod, paymentType, true, PaymentError.PAYMENT_FAILED_GENERIC);
        }
    }
}
