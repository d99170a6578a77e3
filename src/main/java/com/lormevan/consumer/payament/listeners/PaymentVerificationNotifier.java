package com.lormevan.consumer.payament.listeners;

/** Side of a payment presenter that the verification page notifies. */
public interface PaymentVerificationNotifier {
}
