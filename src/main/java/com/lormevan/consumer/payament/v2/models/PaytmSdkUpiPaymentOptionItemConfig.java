package com.lormevan.consumer.payament.v2.models;

import com.lormevan.consumer.api.model.UserPaymentMethod;

/** The Paytm UPI option: the user's Paytm method. */
public class PaytmSdkUpiPaymentOptionItemConfig extends PaymentOptionItemConfig {
    public UserPaymentMethod data;

    public UserPaymentMethod getData() {
        return data;
    }
}
