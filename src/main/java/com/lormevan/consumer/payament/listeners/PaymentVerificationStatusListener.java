package com.lormevan.consumer.payament.listeners;

/** Receives the outcome of a payment verification; the payment screen hands it to the verification page. */
public interface PaymentVerificationStatusListener {
}
