/*
 * A landing list row holding a city's popular localities, kept as the list passed in; its type,
 * TYPE_POPULAR_LOCALITIES (131), picks the row's view.
 */
package com.lormevan.consumer.search.landing.models;

import google.place.details.model.GoogleLocation;

import java.util.List;

/** The row of a city's popular localities. */
public class PopularLocalitiesItem extends SearchListItem {
    public final List<GoogleLocation> localities;

    public PopularLocalitiesItem(List<GoogleLocation> localities) {
        this.localities = localities;
    }

    @Override
    public int getItemType() {
        return TYPE_POPULAR_LOCALITIES;
    }
}
