package com.lormevan.consumer.api.model;

/**
 * Payment service options sent with a user payment: whether the wallet is recharged and paid in one step.
 */
public class PaymentServiceParams {
    public Boolean isRechargeAndPay;
}
