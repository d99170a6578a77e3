package com.lormevan.consumer.home.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The cards of the home wallet section, one a wallet. */
public class WalletsData {
    @SerializedName("cards")
    private List<WalletCardVm> cardVms;

    public List<WalletCardVm> getCardVms() {
        return cardVms;
    }
}
