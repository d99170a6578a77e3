package com.lormevan.consumer.api.model;

import unnamed.JsonField;
import unnamed.JsonUtils;

/**
 * JSON structure for the payments part of a payment request
 */
public class Payments extends BaseModel {
    @JsonField(value = "from_payment_method")
    public FromPaymentMethod fromPaymentMethod;
    @JsonField(value = "from_gateway")
    public FromGatewayModel fromGateway;
    /**
     * An int, not a boolean, sent as a number under "deduct_from_wallet".
     */
    @JsonField(value = "deduct_from_wallet")
    public int deductFromWallet;

    public static Payments newInstance(String json) {
        return (Payments) JsonUtils.fromJson(json, Payments.class);
    }
}
