package com.lormevan.consumer.hotel_v2.model;

/** Marks a booking button category: booking, login, soldout, prepay_booking, select_plan, deeplink... */
public @interface BookingBtnCategory {
}
