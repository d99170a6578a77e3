package com.lormevan.consumer.payament.model;

/** Whether this device can pay with a mode (a UPI app, Google Pay). */
public class PaymentModeEligibility {
    public boolean eligible;

    public PaymentModeEligibility(boolean eligible) {
        this.eligible = eligible;
    }
}
