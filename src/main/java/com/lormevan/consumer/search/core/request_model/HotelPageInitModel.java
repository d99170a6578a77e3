package com.lormevan.consumer.search.core.request_model;

import com.lormevan.consumer.api.model.SearchParams;

/** What a hotel page opens with: the hotel, the search's dates and rooms, and where it came from. */
public class HotelPageInitModel extends unnamed.JsonParcelable {
    public SearchParams searchParams;
    public String hotelId;
    public String hotelName;
    public String searchSource;
    public String screenName;



    public static final Creator<HotelPageInitModel> CREATOR = new unnamed.JsonParcelCreator<>(HotelPageInitModel.class);
}
