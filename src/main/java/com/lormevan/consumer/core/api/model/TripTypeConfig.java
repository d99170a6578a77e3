/*
 * Reaching the delay takes getData().getCalendarDisplayData().getCalendarTabDelay(). Any step can
 * be null, since none of the nested objects has a default.
 */
package com.lormevan.consumer.core.api.model;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/**
 * Trip type settings; the calendar display data holds the delay before the calendar tab opens.
 */
public class TripTypeConfig extends BaseModel {

    @JsonField(name = "data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends BaseModel {
        @JsonField(name = "calendar_display_data")
        private CalendarDisplayData calendarDisplayData;

        public CalendarDisplayData getCalendarDisplayData() {
            return calendarDisplayData;
        }
    }

    public static class CalendarDisplayData extends BaseModel {
        /**
         * Boxed, so a missing delay is null rather than 0.
         */
        @JsonField(name = "calendar_tab_delay")
        private Integer calendarTabDelay;

        public Integer getCalendarTabDelay() {
            return calendarTabDelay;
        }
    }
}
