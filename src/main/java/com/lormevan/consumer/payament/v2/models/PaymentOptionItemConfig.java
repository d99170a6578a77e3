package com.lormevan.consumer.payament.v2.models;

import android.os.Parcelable;

/** Base of the payment page's option items (cards, wallets, pay later...); the hotel page only passes them on, parcelled. */
public abstract class PaymentOptionItemConfig implements Parcelable {
}
