package com.lormevan.consumer.payament.viewmodel;

/** Listener of a payment sheet that a card hands to it. */
public interface PaymentViewListener {
}
