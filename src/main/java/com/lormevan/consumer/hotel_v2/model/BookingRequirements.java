/*
 * A read-only holder filled by a JSON mapper, with no setters or constructor arguments, so every
 * field stays null unless the response carries it.
 */
package com.lormevan.consumer.hotel_v2.model;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.Payments;

import unnamed.JsonField;

/** The booking to pay for, its payments, order tags and pay-later info. */
public class BookingRequirements {
    private Booking booking;
    private Payments payments;
    /**
     * Order tags and pay-later info stay untyped Objects, so readers must cast them before use.
     */
    @JsonField(name = "order_tags")
    private Object orderTags;
    @JsonField(name = "paylater_booking_info")
    private Object paylaterBookingInfo;

    public Booking getBooking() { return booking; }

    public Payments getPayments() { return payments; }

    public Object getOrderTags() { return orderTags; }

    public Object getPaylaterBookingInfo() { return paylaterBookingInfo; }
}
