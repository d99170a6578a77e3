package com.lormevan.consumer.search.calendar;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.core.api.model.HomesPaxConfig;

/** The dates (and, for a home, the guests and the option) chosen on the search calendar. */
public class CalendarData extends unnamed.JsonParcelable {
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

    /** A hotel stay's dates: no guests or option; the flag says a home, false for a hotel. */
    public CalendarData(SearchDate checkIn, SearchDate checkOut, boolean isHome) {
        this(checkIn, checkOut, null, null);
    }

    /** The calendar's shared selection, created empty on first use. */
    public static synchronized CalendarData getInstance() {
        if (instance == null) {
            instance = new CalendarData(null, null, null, null);
        }
        return instance;
    }

    public SearchDate getCheckInDate() {
        return checkIn;
    }

    public SearchDate getCheckOutDate() {
        return checkOut;
    }

    /** The rooms chosen with the calendar's selection, when a screen sets them; else null. */
    public RoomsConfig getRoomsConfig() {
        return roomsConfig;
    }

    public void setRoomsConfig(RoomsConfig roomsConfig) {
        this.roomsConfig = roomsConfig;
    }

    /** A calendar of no dates yet: the search starts from today's defaults. */
    public static CalendarData createDefault() {
        return new CalendarData(null, null, null, null);
    }

    public CalendarData copy() {
        CalendarData copy = new CalendarData(checkIn, checkOut, paxConfig, option);
        copy.roomsConfig = roomsConfig;
        return copy;
    }

    public CalendarData duplicate() {
        return copy();
    }



    public static final Creator<CalendarData> CREATOR = new unnamed.JsonParcelCreator<>(CalendarData.class);
}
