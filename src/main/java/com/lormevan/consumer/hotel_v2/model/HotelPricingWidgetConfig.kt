package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The pricing widget ("hotel_pricing") with its savings rows. */
class HotelPricingWidgetConfig : OyoWidgetConfig() {
    @SerializedName("data")
    var priceData: PriceData? = null
}

class PriceData(@SerializedName("price_saving_list") val priceSavingList: List<PriceSaveItem?>? = null)
