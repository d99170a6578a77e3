package com.lormevan.consumer.payament.model;

/** A way to pay the order ("booking": pay now in full, "prepay": part now) with its amount text. */
public class PaymentModeOption {
    public String type;
    public String title;
    public String amount;

    public String getType() {
        return type;
    }
}
