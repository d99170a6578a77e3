package com.lormevan.consumer.search.core.request_model;

import com.lormevan.consumer.api.model.SearchParams;

/** What a hotel page opens with: the search's dates and rooms. */
public class HotelPageInitModel {
    public SearchParams searchParams;
}
