/*
 * Gson fills a suggested place from the search service's JSON under the SerializedName keys. Its
 * nested CenterPoint is also used by HotelSuggestion.
 */
package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

/** A suggested place. locationType: 10001 city, 10002 locality, 10003 county. */
public class LocationSuggestion {
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public String type;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    /**
     * Primitive, so a missing location_type reads as 0, which matches none of the listed codes.
     */
    @SerializedName("location_type")
    public int locationType;
    @SerializedName("city")
    public City city;
    @SerializedName("county")
    public String county;
    @SerializedName("country")
    public SuggestionCountry country;
    @SerializedName("center_point")
    public CenterPoint centerPoint;
    @SerializedName("details_api")
    public String detailsApi;

    public static class CenterPoint {
        /**
         * If lat or lng is absent, these doubles stay 0, which is itself a valid coordinate.
         */
        @SerializedName("lat")
        public double lat;
        @SerializedName("lng")
        public double lng;
    }

    public static class SuggestionCountry {
        /**
         * Boxed, so an absent country id stays null rather than 0.
         */
        @SerializedName("id")
        public Integer id;
    }
}
