package com.lormevan.consumer.payament.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.UserPaymentMethod;

import unnamed.RequestParams;

/** A mode the payment page offers (card, net banking, UPI, a wallet); "upm" modes are the user's wallets. */
public class PaymentMode extends UserPaymentMethod {
    public String mode;
    public String type;
    public String category;
    public String title;
    public String image;
    public boolean offer;
    @SerializedName("offer_description")
    public String offerDescription;
    public RequestParams metadata;
    public transient PaymentModeEligibility eligibility;
    public transient boolean balanceUpdated;
}
