package com.lormevan.consumer.bookingconfirmation.model.widgets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a text that names a booking's payment category (a payment option tab), as the server sends it.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BookingPaymentCategory {
}
