package com.lormevan.consumer.payament.v2.models;

import com.lormevan.consumer.api.model.UserPaymentMethod;

import unnamed.RequestParams;

/** A wallet or generic option's method: its payment mode and the metadata the gateway needs. */
public class GenericPaymentOptionData extends UserPaymentMethod {
    public String mode;
    public RequestParams metaData;

    public Boolean isVerified() {
        return isVerified;
    }

    public String getMode() {
        return mode;
    }

    public RequestParams getMetaData() {
        return metaData;
    }
}
