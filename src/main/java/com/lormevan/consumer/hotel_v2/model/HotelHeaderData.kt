package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** The hotel header widget's tag and its left and right actions. */
data class HotelHeaderData(
        @SerializedName("tag") val tag: HeaderTag? = null,
        @SerializedName("right_actions") val rightActions: List<CTA>? = null,
        @SerializedName("left_actions") val leftActions: List<CTA>? = null)
