package com.lormevan.consumer.bookingconfirmation.model.widgets

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** A row of a booking widget: title, icon, amount or subtitle, and what a tap does. */
data class TitleIconCtaInfo(
    @SerializedName("title") val title: String? = null,
    @SerializedName("icon_code") val iconCode: Int? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("cta") val cta: CTA? = null
)
