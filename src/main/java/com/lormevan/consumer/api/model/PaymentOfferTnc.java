package com.lormevan.consumer.api.model;

/**
 * The terms and conditions of a payment offer, as the offer sheet shows them.
 */
public class PaymentOfferTnc {
    public String label;
}
