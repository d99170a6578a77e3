/*
 * Gson fills both lists from the "header_list" and "content_list" keys, and either getter returns
 * null when its key is missing from the JSON.
 */
package com.lormevan.consumer.hotel_v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A hotel's amenities page: its header tabs and its categories. */
public class AmenitiesDetailDataModel {
    @SerializedName("header_list")
    private List<HeaderAnchorModel> headerList;
    @SerializedName("content_list")
    private List<CategoryAmenitiesData> contentList;

    public List<HeaderAnchorModel> getHeaderList() { return headerList; }
    public List<CategoryAmenitiesData> getContentList() { return contentList; }
}
