package com.lormevan.consumer.payament.model;

/** The note at the foot of the payment page. */
public class PaymentPageFooterConfig {
    public String text;
}
