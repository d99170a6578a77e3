package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The suggestions for a query, in three sections: sentences, locations and hotels. */
public class AutocompleteSuggestions {
    @SerializedName("sentences")
    public Section<SentenceSuggestionInfo> sentences;
    @SerializedName("locations")
    public Section<LocationSuggestion> locations;
    @SerializedName("hotels")
    public Section<HotelSuggestion> hotels;

    /** One section's title and suggestions. */
    public static class Section<T> {
        @SerializedName("title")
        public String title;
        @SerializedName("values")
        public List<T> values;
    }
}
