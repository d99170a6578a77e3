package com.lormevan.consumer.api.model;

/** An offer on a payment mode, shown on the payment page with its terms. */
public class PaymentOffer {
    public String id;
    public String image;
    public String title;
    public String description;
    public PaymentOfferTnc tnc;
}
