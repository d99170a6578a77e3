/*
 * Holds one search intent from the configuration: the city and locality, the intent type, an
 * action url, the search bar texts and raw date and guest data. Every field except the two intent
 * names has a getter and a setter. The city and locality also have setters, so code can build or
 * change an intent after parsing.
 */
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

    @JsonField(name = "action_url")
    private String actionUrl;

    @JsonField(name = "intent_type")
    private String intentType;

    @JsonField(name = "search_data")
    private SearchData searchData;

    /** The dates and guests of the intent, as the server sends them. */
    @JsonField(name = "date_guest_data")
    private Object dateGuestData;

    /**
     * With the other setters, this lets code fill an intent without parsing JSON.
     */
    public void setCityIntent(String cityIntent) {
        this.cityIntent = cityIntent;
    }

    public void setLocalityIntent(String localityIntent) {
        this.localityIntent = localityIntent;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getIntentType() {
        return intentType;
    }

    public void setIntentType(String intentType) {
        this.intentType = intentType;
    }

    public SearchData getSearchData() {
        return searchData;
    }

    public void setSearchData(SearchData searchData) {
        this.searchData = searchData;
    }

    /**
     * Typed as Object, so a caller must check or convert it to the shape it expects; nothing here
     * checks its type.
     */
    public Object getDateGuestData() {
        return dateGuestData;
    }

    public void setDateGuestData(Object dateGuestData) {
        this.dateGuestData = dateGuestData;
    }

    public String getCityIntent() {
        return cityIntent;
    }

    public String getLocalityIntent() {
        return localityIntent;
    }
}
