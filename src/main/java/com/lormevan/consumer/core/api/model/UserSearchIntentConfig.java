package com.lormevan.consumer.core.api.model;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/**
 * The city or locality that the user's searches point to.
 */
public class UserSearchIntentConfig extends BaseModel {

    @JsonField(name = "city_intent")
    private String cityIntent;

    @JsonField(name = "locality_intent")
    private String localityIntent;

    public String getCityIntent() {
        return cityIntent;
    }

    public String getLocalityIntent() {
        return localityIntent;
    }
}
