/*
 * A body for changing a saved payment method, where update takes one of the Status values and otp,
 * amount and gatewayData go with it; newInstance parses the same shape from JSON.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonUtils;

public class UpdateUserPaymentMethod extends BaseModel {
    public String gatewayData;

    /**
     * The allowed values for the update field.
     */
    public interface Status {
        String DISCONNECT = "disconnect";
        String INITIATE_VERIFY = "initiate_verify";
        String VERIFY = "verify";
    }

    public String update;

    public String otp;

    /** Left null (not sent) unless set. */
    public Double amount;

    public UpdateUserPaymentMethod() {
    }

    /**
     * Deserialises via JsonUtils.
     */
    public static UpdateUserPaymentMethod newInstance(String json) {
        return JsonUtils.fromJson(json, UpdateUserPaymentMethod.class);
    }
}
