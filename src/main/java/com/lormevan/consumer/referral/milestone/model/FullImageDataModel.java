package com.lormevan.consumer.referral.milestone.model;

import com.google.gson.annotations.SerializedName;

/** An image by url, with its height-to-width ratio (0 when not known). */
public class FullImageDataModel {
    @SerializedName("url")
    private String url;
    @SerializedName("aspect_ratio")
    private float aspectRatio;

    public String getUrl() {
        return url;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }
}
