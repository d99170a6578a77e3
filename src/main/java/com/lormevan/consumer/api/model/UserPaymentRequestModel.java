/*
 * Plain field holder for a payment: the payment type and method, upm_id and amount, plus a
 * discount id, service params and prepaid type.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonField;

public class UserPaymentRequestModel extends BaseModel {
    public String cancelDiscountId;
    public PaymentServiceParams paymentServiceParams;
    public String prepaidPaymentType;

    @JsonField(name = "payment_type")
    public String paymentType;

    @JsonField(name = "upm_id")
    public long upmId;

    @JsonField(name = "payment_method")
    public String paymentMethod;

    public long amount;
}
