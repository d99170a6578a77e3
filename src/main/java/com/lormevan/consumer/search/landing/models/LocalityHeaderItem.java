package com.lormevan.consumer.search.landing.models;

import com.lormevan.consumer.api.model.City;

/** The locality page's first row: search the whole city. */
public class LocalityHeaderItem extends SearchListItem {
    public final String message;
    public final City city;

    public LocalityHeaderItem(String message, City city) {
        this.message = message;
        this.city = city;
    }

    @Override
    public int getItemType() {
        return TYPE_LOCALITY_HEADER;
    }
}
