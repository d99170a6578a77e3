package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

/** The predicted sentence picked, with its first tag, its location and its first property type. */
public class SelectedSentenceDetails {
    @SerializedName("sentence")
    public String sentence;
    @SerializedName("tag")
    public String tag;
    @SerializedName("location_id")
    public String locationId;
    @SerializedName("property_type")
    public String propertyType;

    public SelectedSentenceDetails(String sentence, String tag, String locationId, String propertyType) {
        this.sentence = sentence;
        this.tag = tag;
        this.locationId = locationId;
        this.propertyType = propertyType;
    }
}
