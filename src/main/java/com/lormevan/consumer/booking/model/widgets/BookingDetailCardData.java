package com.lormevan.consumer.booking.model.widgets;

import com.lormevan.consumer.api.model.Booking;

/** A booking card's data: the booking and, for a booking on hold, its hold details. */
public class BookingDetailCardData {

    private final Booking bookingData;
    private final OnHoldObject onHoldObject;

    public BookingDetailCardData(Booking bookingData, OnHoldObject onHoldObject) {
        this.bookingData = bookingData;
        this.onHoldObject = onHoldObject;
    }

    public Booking getBookingData() {
        return bookingData;
    }

    public OnHoldObject getOnHoldObject() {
        return onHoldObject;
    }
}
