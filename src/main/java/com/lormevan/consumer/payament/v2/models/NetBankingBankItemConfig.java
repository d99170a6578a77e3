package com.lormevan.consumer.payament.v2.models;

/** A payment page option whose data is a NetBankingDatum. */
public class NetBankingBankItemConfig extends PaymentOptionItemConfig {
    public NetBankingDatum data;

    public NetBankingDatum getData() {
        return data;
    }
}
