/*
 * Gson fills this from a resolved route's filters. The coordinates stay strings as the server
 * sends them, and both the coordinates object and its two values may be null when a key is absent.
 */
package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

/** A resolved route's filters: the point it is about. */
public class RRV2Filters {
    @SerializedName("coordinates")
    private Coordinates coordinates;

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public static class Coordinates {
        @SerializedName("latitude")
        private String latitude;
        @SerializedName("longitude")
        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
