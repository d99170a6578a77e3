package com.lormevan.consumer.search.calendar;

import com.lormevan.consumer.api.model.SearchDate;

import java.util.List;

import unnamed.CalendarLogParam;

/** How a calendar opens: the month range, the chosen dates, the longest stay, the blocked days and who opened it. */
public class CalendarInitProvider extends unnamed.JsonParcelable {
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

    /** What the V2 calendar page opens with: the stay, the rooms and who opened it. */
    public SearchDate checkInDate;
    public SearchDate checkOutDate;
    public com.lormevan.consumer.api.model.RoomsConfig roomsConfig;
    public boolean isWizard;
    public com.lormevan.consumer.api.model.ApiDataInfo apiDataInfo;
    public com.lormevan.consumer.api.model.ApiDataInfo searchDataInfo;
    public String flowKey;
    public String sourceTag;
    public String searchSource;
    public com.lormevan.consumer.hotel_v2.model.MicroStaySlot microStaySlot;
    public int selectionType;
    public int roomIndex;



    public static final Creator<CalendarInitProvider> CREATOR = new unnamed.JsonParcelCreator<>(CalendarInitProvider.class);
}
