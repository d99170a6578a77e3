package com.lormevan.consumer.bookingconfirmation.model.widgets

/** Where a booked hotel is: its directions text and position. */
data class BookingInfoDirectionsData(val directions: String?, val latitude: Double, val longitude: Double)
