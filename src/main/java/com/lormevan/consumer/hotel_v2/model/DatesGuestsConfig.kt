/*
 * Gson fills data from the widget's "data" key, and it stays null when that key is absent.
 */
package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The date-guest widget (type 170). */
class DatesGuestsConfig : OyoWidgetConfig() {
    @SerializedName("data")
    var data: DatesGuestsData? = null
}
