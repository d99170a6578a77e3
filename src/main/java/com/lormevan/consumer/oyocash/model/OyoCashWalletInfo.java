/*
 * Holds the wallet answer mapped from JSON field names; every field has a plain getter except
 * inviteConfig, which is read as a public field.
 */
package com.lormevan.consumer.oyocash.model;

import com.lormevan.consumer.api.model.BaseModel;
import com.lormevan.consumer.api.model.OyoCashConfig;

import unnamed.JsonField;

/**
 * The user's cash wallet: name, icon, balance in its currency, and the invite offer.
 */
public class OyoCashWalletInfo extends BaseModel {
    @JsonField(name = "wallet_name")
    public String walletName;

    @JsonField(name = "wallet_icon_url")
    public String walletIconUrl;

    /**
     * Shown in front of the formatted amount, both on the card and in the toolbar text.
     */
    @JsonField(name = "currency_symbol")
    public String currencySymbol;

    @JsonField(name = "currency")
    public String currency;

    /**
     * Kept as a raw long; the balance fragment turns it into text only through
     * CommonUtils.formatAmount together with currency.
     */
    @JsonField(name = "balance")
    public long balance;

    /**
     * Passed to the balance card as its title.
     */
    @JsonField(name = "available_balance_title")
    public String availableBalanceTitle;

    @JsonField(name = "invite_config")
    public OyoCashConfig inviteConfig;

    public String getWalletName() {
        return walletName;
    }

    public String getWalletIconUrl() {
        return walletIconUrl;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrency() {
        return currency;
    }

    public long getBalance() {
        return balance;
    }

    public String getAvailableBalanceTitle() {
        return availableBalanceTitle;
    }
}
