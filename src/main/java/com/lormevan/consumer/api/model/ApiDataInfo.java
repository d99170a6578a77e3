/*
 * JSON filter item with location, hotel count and optional metadata.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonField;

public class ApiDataInfo {

    public String id;
    public String name;
    public String description;
    public String min;
    public String max;
    public String tag;
    public int viewType;

    /**
     * The JSON key is long, a Java keyword, so the field is named lng.
     */
    @JsonField(name = "long")
    public double lng;
    public double lat;

    @JsonField(name = "hotel_count")
    public int hotelCount;


    @JsonField(name = "meta_data")
    public FilterMetaData metaData;
}
