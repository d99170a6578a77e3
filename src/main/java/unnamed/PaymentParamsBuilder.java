package unnamed;

import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.payament.v2.models.GenericPaymentOptionData;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;

/** Builds a payment's PaymentParamsConfig from what an option gives. */
public class PaymentParamsBuilder {
    /** Paying through a UPI app, by its id. */
    public PaymentParamsConfig forUpiApp(String appId) {
        return new PaymentParamsConfig(appId, null, null, null, null);
    }

    public PaymentParamsConfig forJuspay(Boolean useJuspay) {
        return new PaymentParamsConfig(null, null, useJuspay, null, null);
    }

    public PaymentParamsConfig forOptionData(GenericPaymentOptionData data) {
        return new PaymentParamsConfig(null, null, null, null, data != null ? data.getMetaData() : null);
    }

    /** The Paytm UPI method, by its provider package. */
    public PaymentParamsConfig forPaytmUpi(UserPaymentMethod method) {
        return new PaymentParamsConfig(null, method.provider, null, null, null);
    }
}
