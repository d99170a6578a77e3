package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

/** One level (country, city, locality) of a resolved route. */
public class RRV2BreadCrumbs {
    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
