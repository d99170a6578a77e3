/*
 * Holds the search's check-in, check-out and rooms in public, mutable fields, and setCalendarData
 * replaces all three in one call. Parcelling is left to the JsonParcelable base and to the
 * JsonParcelCreator made for SearchData.class.
 */
package com.lormevan.consumer.search_v2.domain;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;

/** The search's dates and rooms as the newer search flow carries them. */
public class SearchData extends unnamed.JsonParcelable {
    public SearchDate checkInDate;
    public SearchDate checkOutDate;
    public RoomsConfig roomsConfig;

    public void setCalendarData(SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig) {
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.roomsConfig = roomsConfig;
    }



    public static final Creator<SearchData> CREATOR = new unnamed.JsonParcelCreator<>(SearchData.class);
}
