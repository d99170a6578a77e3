package com.lormevan.consumer.payament.v2.models;

/** The selection that stands for no usable option (none picked, or the picked one can't pay): it can't pay. */
public class InvalidItemConfig extends PaymentOptionItemConfig {
    public String message;
    public int reason;
    public String paymentMode;

    public InvalidItemConfig(String message, int reason, String paymentMode) {
        this.message = message;
        this.reason = reason;
        this.paymentMode = paymentMode;
    }

    @Override
    public boolean isPayEnabled() {
        return false;
    }
}
