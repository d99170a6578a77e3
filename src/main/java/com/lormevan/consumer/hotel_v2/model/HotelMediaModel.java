package com.lormevan.consumer.hotel_v2.model;

import com.google.gson.annotations.SerializedName;

/** One photo or video of a hotel, as the media API lists it under a tag. */
public class HotelMediaModel {
    private String id;
    private String url;
    @SerializedName("thumbnail_url")
    private String thumbnailUrl;
    @SerializedName("media_type")
    private String mediaType;
    @SerializedName("room_category_name")
    private String roomCategoryName;

    public String getId() { return id; }
    public String getUrl() { return url; }
    public String getThumbnailUrl() { return thumbnailUrl; }
    public String getMediaType() { return mediaType; }
    public String getRoomCategoryName() { return roomCategoryName; }
}
