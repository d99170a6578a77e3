/*
 * The net banking option of the payment page: it reports item type 2004 and takes its mode name
 * from the NetBankingItemConfig that Gson reads from the "data" key.
 */
package com.lormevan.consumer.payament.v2.models;

/** The net banking option of the payment page. */
public class NetBankingPaymentOptionItemConfig extends PaymentOptionItemConfig {
    @com.google.gson.annotations.SerializedName("data")
    public NetBankingItemConfig netBankingConfigData;

    public NetBankingItemConfig getNetBankingConfigData() {
        return netBankingConfigData;
    }

    @Override
    public int getTypeInt() {
        return 2004;
    }

    @Override
    public String getModeName() {
        // Null when the data is absent.
        return netBankingConfigData == null ? null : netBankingConfigData.modeName;
    }
}
