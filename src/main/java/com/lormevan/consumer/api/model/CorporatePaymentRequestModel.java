/*
 * Request body with a payment type, sent as "payment_type", and an amount held as a whole number.
 */
package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

public class CorporatePaymentRequestModel extends BaseModel {

    @SerializedName("payment_type")
    public String paymentType;
    public long amount;

}
