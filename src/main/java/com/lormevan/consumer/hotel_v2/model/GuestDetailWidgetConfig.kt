/*
 * Gson maps the widget's "data" to GuestDetailData, whose "text_fields" list holds the form's
 * fields; the list and each entry may be null.
 */
package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The guest details form widget (type 203). */
class GuestDetailWidgetConfig : OyoWidgetConfig() {
    @SerializedName("data")
    var data: GuestDetailData? = null
}

class GuestDetailData(@SerializedName("text_fields") val textFields: List<TextField?>? = null)
