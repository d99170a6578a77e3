package com.lormevan.consumer.hotel_v2.model;

import unnamed.JsonField;

/** The server's prepay details for a booking about to be paid: the booking and its payment data. */
public class PayNowBookingRequirements {
    @JsonField(name = "booking_data")
    private BookingRequirements bookingData;
    @JsonField(name = "booking_payment_data")
    private Object bookingPaymentData;

    public BookingRequirements getBookingData() { return bookingData; }

    public Object getBookingPaymentData() { return bookingPaymentData; }
}
