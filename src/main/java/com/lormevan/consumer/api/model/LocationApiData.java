/*
 * Holds the data field, a list of LocationData samples.
 */
package com.lormevan.consumer.api.model;

import java.util.List;

public class LocationApiData extends BaseModel {
    public List<LocationData> data;
}
