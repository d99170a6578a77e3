package com.lormevan.consumer.payament.v2.models;

import com.lormevan.consumer.api.model.Bank;

import java.util.List;

/** The net banking option's data: its payment mode, the banks offered and the Juspay flag. */
public class NetBankingItemConfig {
    public String mode;
    @com.google.gson.annotations.SerializedName("mode_name")
    public String modeName;
    public List<Bank> bankList;
    public Boolean useJuspay;

    public String getMode() {
        return mode;
    }

    public void setBankList(List<Bank> bankList) {
        this.bankList = bankList;
    }

    public List<Bank> getBankList() {
        return bankList;
    }

    public Boolean getUseJuspay() {
        return useJuspay;
    }
}
