package com.lormevan.consumer.hotel_v2.analytics;

/** Base of what a hotel page widget reports to analytics. */
public class HotelWidgetAnalyticsInfo {
}
