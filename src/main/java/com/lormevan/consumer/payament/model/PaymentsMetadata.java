package com.lormevan.consumer.payament.model;

/**
 * What a payment carries besides its parameters: the net banking bank's code, or the stored card's
 * ISIN and network.
 */
public class PaymentsMetadata {
    public String nbBank;
    public String cardIsin;
    public String cardType;
}
