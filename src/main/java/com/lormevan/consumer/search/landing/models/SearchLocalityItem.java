/*
 * A landing list row for one locality; reporting TYPE_LOCALITY (133) makes the list build a
 * locality row for it.
 */
package com.lormevan.consumer.search.landing.models;

import google.place.details.model.GoogleLocation;

/** One locality of the city. */
public class SearchLocalityItem extends SearchListItem {
    public final GoogleLocation locality;

    public SearchLocalityItem(GoogleLocation locality) {
        this.locality = locality;
    }

    @Override
    public int getItemType() {
        return TYPE_LOCALITY;
    }
}
