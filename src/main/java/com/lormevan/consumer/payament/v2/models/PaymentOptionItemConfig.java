package com.lormevan.consumer.payament.v2.models;

/** Base of the payment page's option items (cards, wallets, pay later...); the hotel page only passes them on. */
public abstract class PaymentOptionItemConfig {
}
