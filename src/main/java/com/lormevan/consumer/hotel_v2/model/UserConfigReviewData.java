/*
 * Immutable check-in, check-out and rooms strings, each set once by the constructor and possibly
 * null.
 */
package com.lormevan.consumer.hotel_v2.model;

/** The dates and rooms being booked. */
public class UserConfigReviewData {
    public final String checkin;
    public final String checkout;
    public final String roomsConfig;

    public UserConfigReviewData(String checkin, String checkout, String roomsConfig) {
        this.checkin = checkin;
        this.checkout = checkout;
        this.roomsConfig = roomsConfig;
    }
}
