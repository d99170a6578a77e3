/*
 * Gson fills a suggested hotel from the search service's JSON, reusing the location suggestion's
 * centre point type for its coordinates.
 */
package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

/** A suggested hotel. */
public class HotelSuggestion {
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public String type;
    @SerializedName("name")
    public String name;
    @SerializedName("display_name")
    public String displayName;
    @SerializedName("center_point")
    public LocationSuggestion.CenterPoint centerPoint;
    @SerializedName("room_category_ids")
    public String roomCategoryIds;
    /**
     * Boxed, so soldOut stays null when the response omits it, which is distinct from false.
     */
    @SerializedName("sold_out")
    public Boolean soldOut;
    @SerializedName("city")
    public City city;
}
