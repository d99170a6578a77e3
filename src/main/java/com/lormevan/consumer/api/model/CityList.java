/*
 * Holds the cities read from the "city_list" JSON key; newInstance parses a JSON string, and
 * getCityList returns that same list, not a copy.
 */
package com.lormevan.consumer.api.model;

import java.util.ArrayList;

import unnamed.JsonHelper;
import com.google.gson.annotations.SerializedName;

public class CityList{

    @SerializedName("city_list")
    private ArrayList<City> cityList;

    public ArrayList<City> getCityList() {
        return cityList;
    }

    public static CityList newInstance(String json) {
        return JsonHelper.fromJson(json, CityList.class);
    }
}
