package com.lormevan.consumer.search.calendar;

import com.lormevan.consumer.api.model.RoomsConfig;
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

    private static CalendarData instance;
    private RoomsConfig roomsConfig;

    /** The calendar's shared selection, created empty on first use. */
    public static synchronized CalendarData getInstance() {
        if (instance == null) {
            instance = new CalendarData(null, null, null, null);
        }
        return instance;
    }

    /** The rooms chosen with the calendar's selection; no screen of this version sets one, so null. */
    public RoomsConfig getRoomsConfig() {
        return roomsConfig;
    }
}
