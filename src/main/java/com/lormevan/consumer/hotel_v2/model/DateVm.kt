package com.lormevan.consumer.hotel_v2.model

/** The dates picked in the date-guest widget. */
data class DateVm(val checkinDate: String?, val checkoutDate: String?)
