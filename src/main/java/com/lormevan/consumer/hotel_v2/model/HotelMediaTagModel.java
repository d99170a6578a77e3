package com.lormevan.consumer.hotel_v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One tab of the hotel media screen: its id, its title and its media. */
public class HotelMediaTagModel {
    @SerializedName("tab_id")
    private String tabId;
    private String text;
    private List<HotelMediaModel> data;

    public String getTabId() { return tabId; }
    public String getText() { return text; }
    public List<HotelMediaModel> getData() { return data; }
}
