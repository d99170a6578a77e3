/*
 * JSON model of a named location with an id, a latitude, a longitude read from the "long" key, and
 * a hotel count.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonField;

public class PopularLocationRange extends BaseModel {
    public String name;
    public int id;
    public double lat;
    @JsonField(value = "long")
    public double lng;
    @JsonField(value = "hotel_count")
    public int hotelCount;
}
