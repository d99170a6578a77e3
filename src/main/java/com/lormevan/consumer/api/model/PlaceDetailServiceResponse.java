package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

/** The search service's details of one place: its id, description and center. */
public class PlaceDetailServiceResponse {
    @SerializedName("data")
    public PlaceDetailData placeDetailData;

    public static class PlaceDetailData {
        @SerializedName("id")
        public String id;
        @SerializedName("description")
        public String description;
        @SerializedName("center_point")
        public LocationSuggestion.CenterPoint centerPoint;
    }
}
