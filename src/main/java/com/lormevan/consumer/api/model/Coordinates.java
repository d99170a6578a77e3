package com.lormevan.consumer.api.model;

import unnamed.abk;

/**
 * All fields are boxed, so any of them can be left null.
 */
public class Coordinates extends BaseModel {

    @abk
    public String city;

    @abk
    public Float latitude;
    @abk
    public Float longitude;
    @abk
    public Integer distance;

    public Coordinates(String city, Float latitude, Float longitude, Integer distance) {
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
    }
}
