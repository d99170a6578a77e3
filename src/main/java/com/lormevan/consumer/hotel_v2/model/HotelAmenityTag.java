package com.lormevan.consumer.hotel_v2.model;

import com.google.gson.annotations.SerializedName;

/** One amenity shown on a room card: its icon code and title. */
public class HotelAmenityTag {
    @SerializedName("icon_code")
    public int iconCode;
    @SerializedName("title")
    public String title;

    public int getIconCode() {
        return iconCode;
    }

    public String getTitle() {
        return title;
    }
}
