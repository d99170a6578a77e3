package com.lormevan.consumer.payament.viewmodel;

/**
 * The stay that a booking's payment page shows: dates, guests and rooms.
 */
public class PaymentBookingDataVM {
    public String checkin;
    public String checkout;
    public int guestCount;
    public int roomCount;
}
