package com.lormevan.consumer.payament.model;

import unnamed.JsonUtils;

/** A payment callback sent to the server for a transaction: why, and with what data. */
public class PaymentCallbackRequest {
    public String callbackTxnId;
    public PaymentCallbackType callbackType;
    public PaymentCallbackObject data;

    public PaymentCallbackRequest(String callbackTxnId, PaymentCallbackType callbackType, PaymentCallbackObject data) {
        this.callbackTxnId = callbackTxnId;
        this.callbackType = callbackType;
        this.data = data;
    }

    public String toJson() {
        return JsonUtils.getGson().toJson(this);
    }
}
