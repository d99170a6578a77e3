package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The home city section's content: its cities and the "Nearby" and "All cities" tiles. */
public class CitySectionData {
    @SerializedName("content_list")
    public ArrayList<CityIdData> contentList;
    /** Where a tile leads, passed on to the navigator. */
    @SerializedName("redirection")
    public int redirection;
    @SerializedName("nearby_color")
    public String nearbyColor;
    @SerializedName("nearby_icon")
    public int nearbyIcon;
    @SerializedName("all_cities_color")
    public String allCitiesColor;
    @SerializedName("all_cities_icon")
    public int allCitiesIcon;
    @SerializedName("show_all_cities")
    public boolean showAllCities;
    @SerializedName("show_nearby")
    public boolean showNearby;

    public boolean isShowNearby() {
        return showNearby;
    }
}
