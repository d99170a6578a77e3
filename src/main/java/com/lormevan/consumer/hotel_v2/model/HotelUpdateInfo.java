package com.lormevan.consumer.hotel_v2.model;

import com.google.gson.JsonObject;
import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/** What a booking CTA sends: the CTA's request body and the guest's details. */
public class HotelUpdateInfo extends BaseModel {
    @JsonField(name = "body")
    private JsonObject body;
    @JsonField(name = "user_info")
    private BookingUserInfo bookingUserInfo;

    public HotelUpdateInfo(JsonObject body) {
        this.body = body;
    }

    public void setBody(JsonObject body) { this.body = body; }

    public BookingUserInfo getBookingUserInfo() { return bookingUserInfo; }

    public void setBookingUserInfo(BookingUserInfo bookingUserInfo) { this.bookingUserInfo = bookingUserInfo; }
}
