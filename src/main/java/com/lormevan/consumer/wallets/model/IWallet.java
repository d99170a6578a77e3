package com.lormevan.consumer.wallets.model;

/** A wallet's balance as the drawer shows it. */
public interface IWallet {
    String getCurrencySymbol();

    double getBalance();
}
