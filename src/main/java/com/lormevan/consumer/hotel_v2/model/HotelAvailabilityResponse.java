package com.lormevan.consumer.hotel_v2.model;

import unnamed.JsonField;

/** The server's answer whether the hotel still has the asked rooms for the dates. */
public class HotelAvailabilityResponse {
    @JsonField(name = "is_hotel_available")
    private Boolean hotelAvailable;

    public Boolean isHotelAvailable() { return hotelAvailable; }
}
