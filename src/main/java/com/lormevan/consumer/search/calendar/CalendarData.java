package com.lormevan.consumer.search.calendar;

import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.core.api.model.HomesPaxConfig;

/** The dates (and, for a home, the guests and the option) chosen on the search calendar. */
public class CalendarData {
    public final SearchDate checkIn;
    public final SearchDate checkOut;
    public final HomesPaxConfig paxConfig;
    public final Integer option;

    public CalendarData(SearchDate checkIn, SearchDate checkOut, HomesPaxConfig paxConfig, Integer option) {
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        this.paxConfig = paxConfig;
        this.option = option;
    }

    public com.lormevan.consumer.api.model.RoomsConfig roomsConfig;

    /** A hotel stay's dates: no guests or option; the flag says a home, false for a hotel. */
    public CalendarData(SearchDate checkIn, SearchDate checkOut, boolean isHome) {
        this(checkIn, checkOut, null, null);
    }

    public void setRoomsConfig(com.lormevan.consumer.api.model.RoomsConfig roomsConfig) {
        this.roomsConfig = roomsConfig;
    }
}
