/*
 * Holds one restaurant's details as public fields; three JSON keys map through JsonField onto
 * fields with other names, such as "cost_for_two" onto costForTwo.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonField;

public class RestaurantDetail extends BaseModel{

    public String id;
    public String address;
    public double latitude;
    public double longitude;
    public String name;
    public String locality;
    public String city;
    public String cuisines;
    @JsonField(value = "distance_actual")
    public double distanceAccurate;
    @JsonField(value = "rating_aggregate")
    public double rating;
    @JsonField(value = "cost_for_two")
    public double costForTwo;

}
