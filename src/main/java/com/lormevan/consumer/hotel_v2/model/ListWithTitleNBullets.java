package com.lormevan.consumer.hotel_v2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A titled list of bullet points, as an info sheet shows it. */
public class ListWithTitleNBullets implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("bullet_items")
    private List<String> bulletItems;

    public String getTitle() {
        return title;
    }

    public List<String> getBulletItems() {
        return bulletItems;
    }
}
