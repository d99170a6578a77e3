package com.lormevan.consumer.search.landing.models;

/** A row of a search landing page; its type picks the row's view. */
public abstract class SearchListItem {
    public static final int TYPE_LOCALITY_HEADER = 130;
    public static final int TYPE_POPULAR_LOCALITIES = 131;
    public static final int TYPE_WIDGET = 132;
    public static final int TYPE_LOCALITY = 133;

    public abstract int getItemType();
}
