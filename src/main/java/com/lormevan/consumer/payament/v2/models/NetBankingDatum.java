package com.lormevan.consumer.payament.v2.models;

/** One bank of the page's net banking row: its net banking code and the Dortarix flag. */
public class NetBankingDatum {
    public String nbCode;
    public Boolean useDortarix;

    public String getNbCode() {
        return nbCode;
    }

    public Boolean getUseDortarix() {
        return useDortarix;
    }
}
