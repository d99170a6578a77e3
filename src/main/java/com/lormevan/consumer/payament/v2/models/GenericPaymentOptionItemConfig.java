package com.lormevan.consumer.payament.v2.models;

import unnamed.AdditionalDataHolder;

/** A payment page option whose data is a GenericPaymentOptionData, with the extra data it pays with. */
public class GenericPaymentOptionItemConfig extends PaymentOptionItemConfig {
    public GenericPaymentOptionData data;
    public AdditionalDataHolder additionalData;

    public GenericPaymentOptionItemConfig() {
    }

    public GenericPaymentOptionItemConfig(GenericPaymentOptionData data) {
        this.data = data;
    }

    public GenericPaymentOptionData getData() {
        return data;
    }

    @Override
    public AdditionalDataHolder getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(AdditionalDataHolder additionalData) {
        this.additionalData = additionalData;
    }
}
