/*
 * City list response read by Gson, with sorting helpers. newInstance parses and then sorts by
 * name, so lists from the network and from disk arrive ordered the same way. The static helpers
 * sort a given list in place with a named comparator and return that same list.
 */
package com.lormevan.consumer.api.model;

import google.place.details.model.GoogleLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CommonUtils;
import unnamed.Comparators;
import unnamed.JsonHelper;

public class CityListResponse extends BaseModel {
    public long timestamp;
    public int count;
    public ArrayList<City> cities;

    public List<City> getCities() {
        return cities;
    }

    public static CityListResponse newInstance(String response) {
        // A null parse result is returned without sorting.
        CityListResponse cityListResponse = JsonHelper.fromJson(response, CityListResponse.class);
        if (cityListResponse != null) {
            cityListResponse.sortCities();
        }
        return cityListResponse;
    }

    public void sortCities() {
        // Sorts the cities field in place; the lookups in CitiesManager depend on this order.
        sortCitiesByName(cities);
    }

    public static void sortCitiesByName(List<City> list) {
        // Null or empty lists are left untouched.
        if (!CommonUtils.isEmpty(list)) {
            Collections.sort(list, Comparators.CITY_NAME_COMPARATOR);
        }
    }

    public static List<GoogleLocation> sortCityPopularLocations(List<GoogleLocation> list) {
        if (!CommonUtils.isEmpty(list)) {
            Collections.sort(list, Comparators.LOCATION_NAME_COMPARATOR);
        }
        return list;
    }

    public static List<City> sortCityByNewTag(List<City> list) {
        if (!CommonUtils.isEmpty(list)) {
            Collections.sort(list, Comparators.NEW_TAG_COMPARATOR);
        }
        return list;
    }

}
