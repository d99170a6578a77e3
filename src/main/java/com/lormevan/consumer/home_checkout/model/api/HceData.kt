package com.lormevan.consumer.home_checkout.model.api

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingStatusData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The checkout page's answer: the booking, its status and the page's widgets. */
class HceData {
    @SerializedName("booking")
    var bookingObject: Booking? = null

    @SerializedName("status")
    var statusData: BookingStatusData? = null

    @SerializedName("widgets")
    var widgets: List<OyoWidgetConfig?>? = null
}
