package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** The hotel header's category tag and where tapping it leads. */
data class HeaderTag(
        @SerializedName("title") val title: String? = null,
        @SerializedName("hotel_category") val hotelCategory: String? = null,
        @SerializedName("cta") val cta: CTA? = null)
