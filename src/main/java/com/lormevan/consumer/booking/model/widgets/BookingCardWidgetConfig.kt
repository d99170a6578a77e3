package com.lormevan.consumer.booking.model.widgets

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The card of one booking in the bookings list. */
class BookingCardWidgetConfig : OyoWidgetConfig() {
    @SerializedName("data")
    var data: BookingCardWidgetData? = null
}
