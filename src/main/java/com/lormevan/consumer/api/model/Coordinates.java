/*
 * Location payload with a city, latitude, longitude and distance, each marked @Expose for Gson.
 * Boxed types let any of them be null.
 */
package com.lormevan.consumer.api.model;

import com.google.gson.annotations.Expose;

public class Coordinates extends BaseModel {

    @Expose
    public String city;

    @Expose
    public Float latitude;
    @Expose
    public Float longitude;
    @Expose
    public Integer distance;

    public Coordinates(String city, Float latitude, Float longitude, Integer distance) {
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
    }
}
