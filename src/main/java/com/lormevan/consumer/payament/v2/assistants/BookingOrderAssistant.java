package com.lormevan.consumer.payament.v2.assistants;

import com.lormevan.consumer.api.model.PaymentResponseModel;

import java.util.HashMap;

/**
 * The order assistant of a booking: besides the order it keeps the booking's payment params
 * (getBookingParams, set by setBookingParams), whether its payments may go through Juspay
 * (getJuspayEnabled), and, for paying at the hotel, the
 * guest's details and the page's data that requestPayAtHotel() sends with the booking.
 */
public abstract class BookingOrderAssistant implements OrderAssistant {
    public PaymentResponseModel bookingParams;
    public Boolean juspayEnabled;
    public String guestName;
    public HashMap<String, String> pageData;
    public String guestPhone;
    public String guestEmail;
    public boolean payAtHotelRequested;

    public PaymentResponseModel getBookingParams() {
        return bookingParams;
    }

    public void setBookingParams(PaymentResponseModel params) {
        bookingParams = params;
    }

    public Boolean getJuspayEnabled() {
        return juspayEnabled;
    }

    public void setGuestName(String name) {
        guestName = name;
    }

    public void setPageData(HashMap<String, String> data) {
        pageData = data;
    }

    public void setGuestPhone(String phone) {
        guestPhone = phone;
    }

    public void setGuestEmail(String email) {
        guestEmail = email;
    }

    /** Asks for the booking to be paid at the hotel. */
    public void requestPayAtHotel() {
        payAtHotelRequested = true;
    }
}
