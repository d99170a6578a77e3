package com.lormevan.consumer.hotel_v2.model;

import com.google.gson.annotations.SerializedName;

/** One image of a room category. */
public class ImageItem {
    @SerializedName("image_url")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
