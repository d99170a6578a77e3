package com.lormevan.consumer.hotel_v2.model.rating_review;

import com.google.gson.annotations.SerializedName;

/** A hotel's rating summary: the average as a title, its colour and how many rated. */
public class RatingsData {
    @SerializedName("title")
    public String title;
    @SerializedName("bg_color")
    public String bgColor;
    @SerializedName("subtitle")
    public String subtitle;

    public String getTitle() {
        return title;
    }

    public String getBgColor() {
        return bgColor;
    }
}
