package com.lormevan.consumer.search.calendar;

/** The dates chosen on the search calendar. */
public class CalendarData {
}
