/*
 * Gson maps a sticky button widget's "data" object onto widgetData, and its ctas list holds the
 * buttons. Either can be null.
 */
package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The sticky booking button footer widget (type 175). */
class StickyBookingBtnConfig : OyoWidgetConfig() {
    @SerializedName("data")
    var widgetData: StickyBookingBtnData? = null
}

class StickyBookingBtnData(@SerializedName("ctas") val ctas: List<BookingBtnCta>? = null)
