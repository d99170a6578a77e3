package com.lormevan.consumer.payament.v2.models;

/** A payment page option whose data is a GenericPaymentOptionData. */
public class WalletsPaymentOptionItemConfig extends PaymentOptionItemConfig {
    public GenericPaymentOptionData data;

    public GenericPaymentOptionData getData() {
        return data;
    }

    @Override
    public int getTypeInt() {
        return 2001;
    }

    @Override
    public String getModeName() {
        return data == null ? null : data.getName();
    }
}
