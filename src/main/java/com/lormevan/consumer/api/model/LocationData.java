/*
 * One location sample: latitude, longitude, a time mapped from JSON key "t", and a wifi string.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonField;

public class LocationData extends BaseModel {
    public double lat;
    public double lng;
    @JsonField(name = "t")
    public long time;
    public String wifi;
}
