package com.lormevan.consumer.hotel_v2.model;

import java.util.List;

/** The answer of the amenity details API: its sections. */
public class AmenitiesDetailData {
    private List<AmenitiesDetailDataModelV2> data;

    public List<AmenitiesDetailDataModelV2> getData() { return data; }
}
