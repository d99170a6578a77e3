package com.lormevan.consumer.bookingconfirmation.model.widgets;

/**
 * A payment offer shown on the payment page.
 */
public class OfferData {
}
