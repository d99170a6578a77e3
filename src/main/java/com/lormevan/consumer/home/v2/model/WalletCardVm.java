package com.lormevan.consumer.home.v2.model;

import com.google.gson.annotations.SerializedName;

/** One wallet card of the home wallet section, as OyoWalletCardView shows it. */
public class WalletCardVm {
    /** "oyo_cash" or "oyo_money": the wallet the card opens. */
    @SerializedName("type")
    public String type;
    @SerializedName("id")
    public String id;
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("currency_symbol")
    public String currencySymbol;
    @SerializedName("balance")
    public String balance;
    @SerializedName("available_balance_title")
    public String availableBalanceTitle;
}
