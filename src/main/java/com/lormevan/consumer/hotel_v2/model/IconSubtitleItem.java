package com.lormevan.consumer.hotel_v2.model;

import com.google.gson.annotations.SerializedName;

/** A subtitle line of a rate plan with its icon code. */
public class IconSubtitleItem {
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("icon_code")
    private Integer iconCode;

    public String getSubtitle() {
        return subtitle;
    }

    public Integer getIconCode() {
        return iconCode;
    }
}
