package com.lormevan.consumer.payament.v2.models;

/** The net banking option of the payment page. */
public class NetBankingPaymentOptionItemConfig extends PaymentOptionItemConfig {
    public NetBankingItemConfig netBankingConfigData;

    public NetBankingItemConfig getNetBankingConfigData() {
        return netBankingConfigData;
    }
}
