package com.lormevan.consumer.payament.v2.models;

import java.util.List;

/** The wallets that the payment page loads after the page itself, and the one to pay with at once, if any. */
public class PaymentWalletsLazyResponse {
    public List<GenericPaymentOptionData> wallets;
    public GenericPaymentOptionData autoPayWallet;
    public List<PaymentOptionEligibility> eligibilityOptionsData;

    public List<GenericPaymentOptionData> getWalletsData() {
        return wallets;
    }

    public List<PaymentOptionEligibility> getEligibilityOptionsData() {
        return eligibilityOptionsData;
    }
}
