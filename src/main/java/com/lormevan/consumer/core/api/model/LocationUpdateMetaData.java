package com.lormevan.consumer.core.api.model;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/**
 * How often the app sends the user's location.
 */
public class LocationUpdateMetaData extends BaseModel {

    @JsonField(name = "interval")
    public long interval;

    @JsonField(name = "min_distance")
    public float minDistance;
}
