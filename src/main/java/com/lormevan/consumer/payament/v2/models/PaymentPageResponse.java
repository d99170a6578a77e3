package com.lormevan.consumer.payament.v2.models;

/**
 * The payment page as the server sends it: its option widgets, EMI plans, price breakup and values.
 */
public class PaymentPageResponse {
    public PaymentPageOptionConfigs data;

    public PaymentPageOptionConfigs getData() {
        return data;
    }
}
