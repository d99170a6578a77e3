package unnamed;

import com.lormevan.consumer.api.model.PaymentResponseModel;

/** A payment session that keeps the gateway's last answer for the verification page. */
public class GatewaySession extends PaymentSession {
    public PaymentResponseModel lastPaymentResponse;

    public PaymentResponseModel getLastPaymentResponse() {
        return lastPaymentResponse;
    }

    public void setLastPaymentResponse(PaymentResponseModel response) {
        lastPaymentResponse = response;
    }
}
