/*
 * Each wallet is a fixed currency symbol and balance, captured when put runs, stored under its
 * type string.
 */
package com.lormevan.consumer.wallets.model;

import java.util.HashMap;
import java.util.Map;

/** The user's wallets by type ("oyo_money", "oyo_cash"). */
public class WalletsInfo {
    private final Map<String, IWallet> wallets = new HashMap<>();

    public IWallet get(String type) {
        // Null for a type that was never put.
        return wallets.get(type);
    }

    public void put(String type, String currencySymbol, double balance) {
        // A second put for the same type replaces the earlier wallet.
        wallets.put(type, new IWallet() {
            @Override
            public String getCurrencySymbol() {
                return currencySymbol;
            }

            @Override
            public double getBalance() {
                return balance;
            }
        });
    }
}
