package com.lormevan.consumer.hotel_v2.model;

import com.lormevan.consumer.api.model.Amenity;

import java.util.List;

/** One amenity category of a hotel with its amenities. */
public class CategoryAmenitiesData {
    private String title;
    private List<Amenity> amenities;

    public String getTitle() { return title; }
    public List<Amenity> getAmenities() { return amenities; }
}
