package com.lormevan.consumer.shakeandwin.model;

import com.google.gson.annotations.SerializedName;

/**
 * A full-width prize image with its height ratio and the deep link it opens.
 */
public class FullImageHeightRatioModel {
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("height_ratio")
    public float heightRatio;
    @SerializedName("deeplink_url")
    private String deeplinkUrl;

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }
}
