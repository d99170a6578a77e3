package com.lormevan.consumer.bookingconfirmation.model.widgets

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** A row of the booking page: a title, an icon and the CTA it opens. */
class TitleIconCtaInfo {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("icon_code")
    var iconCode: Int? = null

    @SerializedName("cta")
    var cta: CTA? = null
}
