package com.lormevan.consumer.hotel_v2.model.rating_review;

import com.google.gson.annotations.SerializedName;

/** A tab of the review list: its title and the review type that it filters on. */
public class ReviewNavigationHeaders {
    @SerializedName("tab_title")
    public String tabTitle;
    @SerializedName("type")
    public String type;
}
