/*
 * Groups the booking, user, partner, payment and user-info parts of a create-or-update booking
 * call into one model that can be filled from JSON. Fields with JsonField take their snake_case
 * key from the annotation; the others carry no annotation in this class.
 */
package com.lormevan.consumer.api.model;

import org.json.JSONObject;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class CreateOrUpdateBookingRequest extends BaseModel {

    public Booking booking;
    public User user;
    @JsonField(name = "partner_info")
    public AppPartnerInfo appPartnerInfo;

    @JsonField(name = "payments")
    public Payments payments;
    @JsonField(name = "room_upgrade_refuse")
    public boolean roomUpgradeRefuse;
    @JsonField(name = "search_event_id")
    public String searchEventId;
    @JsonField(name = "booking_payment_data")
    public Object bookingPaymentData;
    public com.lormevan.consumer.hotel_v2.model.PayNowBookingRequirements prepayBookingDetails;
    public com.lormevan.consumer.hotel_v2.model.BookingRequirements payNowBookingRequirements;
    @JsonField(name = "user_info")
    public com.lormevan.consumer.hotel_v2.model.BookingUserInfo userInfo;

    /**
     * Delegates to JsonUtils.fromJson, which maps the keys of data onto this class's fields, and
     * returns its result unchanged.
     */
    public static CreateOrUpdateBookingRequest newInstance(JSONObject data) {
        CreateOrUpdateBookingRequest bookingRequest = JsonUtils
                .fromJson(data, CreateOrUpdateBookingRequest.class);
        return bookingRequest;
    }
}
