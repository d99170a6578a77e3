/*
 * Wraps the restaurant list found under the results key; newInstance parses JSON text into it.
 */
package com.lormevan.consumer.api.model;

import java.util.List;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class ZomatoRestaurants  extends BaseModel {

    @JsonField(name = "results")
    public List<IndividualZomatoRestaurantModel> results;

    public static ZomatoRestaurants newInstance(String jsonData) {
        return JsonUtils.fromJson(jsonData, ZomatoRestaurants.class);
    }
}
