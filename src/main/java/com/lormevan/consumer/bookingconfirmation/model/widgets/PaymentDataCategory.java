package com.lormevan.consumer.bookingconfirmation.model.widgets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a text that names the category of one payment row of a payment option, as the server sends it.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PaymentDataCategory {
}
