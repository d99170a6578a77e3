package com.lormevan.consumer.home.v2.model.configs;

/** The recommended hotels shown two by two. */
public class Hotel2X2WidgetConfig extends RecommendedHotelWidgetConfig {
}
