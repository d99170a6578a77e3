/*
 * Gson turns the widget's "data" object into DateGuestsSlotData, which holds the dates-guests part
 * and the list of stay types; every level is nullable and defaults to null.
 */
package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The date-guest widget with stay slots (type 181). */
class DateGuestsSlotConfig : OyoWidgetConfig() {
    @SerializedName("data")
    var data: DateGuestsSlotData? = null
}

class DateGuestsSlotData(
        @SerializedName("dates_guests_data") val datesGuestsData: DatesGuestsData? = null,
        @SerializedName("stay_type_data") val stayTypeData: StayTypeData? = null)

/**
 * Entries of the list may themselves be null.
 */
class StayTypeData(@SerializedName("stay_detail_list") val stayDetailList: List<StayTypeDetails?>? = null)
