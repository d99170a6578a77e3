package com.lormevan.consumer.hotel_v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One section of an amenity's details page: a title and its categories. */
public class AmenitiesDetailDataModelV2 {
    private String title;
    @SerializedName("content_list")
    private List<CategoryAmenitiesData> contentList;

    public String getTitle() { return title; }
    public List<CategoryAmenitiesData> getContentList() { return contentList; }
}
