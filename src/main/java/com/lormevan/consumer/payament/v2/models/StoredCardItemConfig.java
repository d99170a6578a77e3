/*
 * PaymentOptionTypes maps "stored_card" to this class, and Gson fills the private fields from
 * their snake_case keys, leaving null for absent ones. getTypeInt is fixed at TYPE_STORED_CARD
 * whatever the JSON holds, so code branching on the int sees every stored card alike.
 */
package com.lormevan.consumer.payament.v2.models;

import com.google.gson.annotations.SerializedName;

/** The payment page's item for one stored card (type 2002). */
public class StoredCardItemConfig extends PaymentOptionItemConfig {
    public static final int TYPE_STORED_CARD = 2002;

    @SerializedName("unique_identifier_index")
    private Integer uniqueIdentifierIndex;
    @SerializedName("data")
    private StoredCardConfigData data;
    @SerializedName("payable_amount_title")
    private String payableAmountTitle;
    @SerializedName("expand_by_default")
    private Boolean expandByDefault;

    @Override
    public int getTypeInt() {
        return TYPE_STORED_CARD;
    }

    public Integer getUniqueIdentifierIndex() {
        return uniqueIdentifierIndex;
    }

    public StoredCardConfigData getData() {
        return data;
    }

    public String getPayableAmountTitle() {
        return payableAmountTitle;
    }

    @Override
    public Boolean getExpandByDefault() {
        return expandByDefault;
    }
}
