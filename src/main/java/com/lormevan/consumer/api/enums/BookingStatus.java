/*
 * Booking status labels kept as string constants, which are implicitly public, static and final
 * because they are interface fields.
 */
package com.lormevan.consumer.api.enums;

public interface BookingStatus {
    String HOLD = "Hold";
    String CANCELLED_BOOKING = "Cancelled Booking";
    String CONFIRM_BOOKING = "Confirm Booking";
    String NO_SHOW = "No Show";
    String CHECKED_IN = "Checked In";
    String CHECKED_OUT = "Checked Out";
}
