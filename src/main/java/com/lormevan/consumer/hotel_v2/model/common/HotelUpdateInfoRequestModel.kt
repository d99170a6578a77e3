package com.lormevan.consumer.hotel_v2.model.common

import com.google.gson.annotations.SerializedName

/** Base of the hotel page's update-info request bodies; type names the update (SELECT_PAYMENT_METHOD...). */
open class HotelUpdateInfoRequestModel(
    @SerializedName("type")
    val type: String
)
