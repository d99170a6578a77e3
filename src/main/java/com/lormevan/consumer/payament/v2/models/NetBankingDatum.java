package com.lormevan.consumer.payament.v2.models;

/** One bank of the page's net banking row: its net banking code and the Juspay flag. */
public class NetBankingDatum {
    public String nbCode;
    public Boolean useJuspay;

    public String getNbCode() {
        return nbCode;
    }

    public Boolean getUseJuspay() {
        return useJuspay;
    }
}
