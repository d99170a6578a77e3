package com.lormevan.consumer.api.model;

import unnamed.JsonField;

/**
 * JSON structure to pass to pay request
 */
public class PaymentRequestModel extends BaseModel {
    public long amount;
    public Payments payments;
    /**
     * Sent under the "payment_method_preselect" key rather than the field name.
     */
    @JsonField(value = "payment_method_preselect")
    public String paymentMethod;
}
