package com.lormevan.consumer.payament.viewmodel;

/** Listener of a payment sheet that a card hands to it; the first commit calls none of its members. */
public interface PaymentViewListener {
}
