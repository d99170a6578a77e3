package com.lormevan.consumer.payament.v2.models;

/**
 * What a Paytm wallet top-up opens with: the transaction token, merchant, order and amount.
 */
public class PaytmInitData {
    public String orderToken;
    public String mid;
    public String orderId;
    public double amount;

    public PaytmInitData(String orderToken, String mid, String orderId, double amount) {
        this.orderToken = orderToken;
        this.mid = mid;
        this.orderId = orderId;
        this.amount = amount;
    }
}
