package com.lormevan.consumer.hotel_v2.model;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/** The hotel page's request: dates, rooms (single,double,extra) and the update info. */
public class HotelRequestBody extends BaseModel {
    public String checkin;
    public String checkout;
    @JsonField(name = "rooms_config")
    public String roomsConfig;
    @JsonField(name = "hotel_update_info")
    public HotelUpdateInfo hotelUpdateInfo;

    public HotelUpdateInfo getHotelUpdateInfo() { return hotelUpdateInfo; }
}
