package com.lormevan.consumer.payament.v2.assistants;

import com.lormevan.consumer.api.model.PaymentResponseModel;

import java.util.HashMap;

/**
 * The order assistant of a booking: besides the order it keeps the booking's payment params (q,
 * set by G), whether its payments may go through Juspay (v), and, for paying at the hotel, the
 * guest's details and the page's data that p() sends with the booking.
 */
public abstract class BookingOrderAssistant implements OrderAssistant {
    public PaymentResponseModel bookingParams;
    public Boolean juspayEnabled;
    public String guestName;
    public HashMap<String, String> pageData;
    public String guestPhone;
    public String guestEmail;
    public boolean payAtHotelRequested;

    public PaymentResponseModel q() {
        return bookingParams;
    }

    public void G(PaymentResponseModel params) {
        bookingParams = params;
    }

    public Boolean v() {
        return juspayEnabled;
    }

    public void F(String name) {
        guestName = name;
    }

    public void E(HashMap<String, String> data) {
        pageData = data;
    }

    public void D(String phone) {
        guestPhone = phone;
    }

    public void B(String email) {
        guestEmail = email;
    }

    /** Asks for the booking to be paid at the hotel. */
    public void p() {
        payAtHotelRequested = true;
    }
}
