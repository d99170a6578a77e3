package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

import unnamed.JsonUtils;

/** Deletes a stored card from a gateway's vault (the vault, then the card's token). */
public class DeleteCardRequest {
    public String vault;
    @SerializedName("card_token")
    public String cardToken;

    public DeleteCardRequest(String vault, String cardToken) {
        this.vault = vault;
        this.cardToken = cardToken;
    }

    public String toJson() {
        return JsonUtils.toJson(this);
    }
}
