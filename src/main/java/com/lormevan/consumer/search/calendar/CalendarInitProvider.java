package com.lormevan.consumer.search.calendar;

import com.lormevan.consumer.api.model.SearchDate;

import java.util.List;

import unnamed.CalendarLogParam;

/** How a calendar opens: the month range, the chosen dates, the longest stay, the blocked days and who opened it. */
public class CalendarInitProvider {
    public final int maxDate;
    public final int minDate;
    public final SearchDate startDate;
    public final SearchDate endDate;
    public final int maxRange;
    public final String title;
    public final List<SearchDate> disabledDates;
    public final CalendarLogParam logParam;
    public final String source;

    /** The last argument is Kotlin's mask of the arguments left at their defaults. */
    public CalendarInitProvider(int maxDate, int minDate, SearchDate startDate, SearchDate endDate, int maxRange, String title,
            List<SearchDate> disabledDates, CalendarLogParam logParam, String source, int defaults) {
        this.maxDate = maxDate;
        this.minDate = minDate;
        this.startDate = startDate;
        this.endDate = endDate;
        this.maxRange = maxRange;
        this.title = title;
        this.disabledDates = disabledDates;
        this.logParam = logParam;
        this.source = source;
    }
}
