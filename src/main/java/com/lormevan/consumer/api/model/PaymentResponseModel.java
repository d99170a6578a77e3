package com.lormevan.consumer.api.model;

import com.google.gson.JsonObject;
import unnamed.JsonField;
import unnamed.JsonUtils;

@SuppressWarnings("unused")
public class PaymentResponseModel extends BaseModel {

    public int amount;
    public String method;
    public String mode;
    public String status;
    public int id;
    /**
     * bookingId is a String, while id is an int; they come from separate JSON keys.
     */
    @JsonField(value = "booking_id")
    public String bookingId;
    @JsonField(value = "gateway_url")
    public String gatewayUrl;
    @JsonField(value = "payment_fail_url")
    public String paymentFailUrl;
    @JsonField(value = "payment_complete_url")
    public String paymentCompleteUrl;

    public JsonObject data;

    /**
     * The cast assumes JsonUtils.fromJson returns an instance of the class passed to it.
     */
    public static PaymentResponseModel newInstance(String json) {
        return (PaymentResponseModel) JsonUtils.fromJson(json, PaymentResponseModel.class);
    }

}
