/*
 * Gson-bound deals response with a count and a list of items; newInstance parses a JSON string
 * into it.
 */
package com.lormevan.consumer.api.model;

import java.util.List;

import unnamed.JsonHelper;

public class CityDealsResponse {

    public int count;
    public List<HomePageItem> deals;

    public static CityDealsResponse newInstance(String responseString) {
        return JsonHelper.fromJson(responseString, CityDealsResponse.class);
    }
}
