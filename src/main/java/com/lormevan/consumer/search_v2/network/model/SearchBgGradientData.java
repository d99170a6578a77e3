package com.lormevan.consumer.search_v2.network.model;

import com.google.gson.annotations.SerializedName;

/** A left-to-right background gradient as two colour strings ("#RRGGBB"). */
public class SearchBgGradientData {
    @SerializedName("start_color")
    private String startColor;
    @SerializedName("end_color")
    private String endColor;

    public String getStartColor() {
        return startColor;
    }

    public String getEndColor() {
        return endColor;
    }
}
