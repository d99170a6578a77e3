package com.lormevan.consumer.payament.model;

/** A way to pay the order: "booking" (in full now) or "prepay" (part now). */
public class PaymentModeOption {
    public String type;

    public String getType() {
        return type;
    }
}
