package com.lormevan.consumer.payament.v2.models;

import unnamed.RequestParams;

/**
 * How a payment is started: the UPI app id, the UPI package, the Juspay flag, whether the wallet
 * is recharged and paid in one step, and the option's metadata.
 */
public class PaymentParamsConfig {
    public String appId;
    public String upiPackage;
    public Boolean useJuspay;
    public Boolean rechargeAndPay;
    public RequestParams metaData;

    public PaymentParamsConfig(String appId, String upiPackage, Boolean useJuspay, Boolean rechargeAndPay, RequestParams metaData) {
        this.appId = appId;
        this.upiPackage = upiPackage;
        this.useJuspay = useJuspay;
        this.rechargeAndPay = rechargeAndPay;
        this.metaData = metaData;
    }

    public Boolean getRechargeAndPay() {
        return rechargeAndPay;
    }
}
