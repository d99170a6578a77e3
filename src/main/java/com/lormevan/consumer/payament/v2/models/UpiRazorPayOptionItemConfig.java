package com.lormevan.consumer.payament.v2.models;

/** A payment page option whose data is a UpiRazorPayItemConfig. */
public class UpiRazorPayOptionItemConfig extends PaymentOptionItemConfig {
    public UpiRazorPayItemConfig data;

    public UpiRazorPayItemConfig getData() {
        return data;
    }
}
