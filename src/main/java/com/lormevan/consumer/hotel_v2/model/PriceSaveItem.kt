package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** One row of the hotel page's price savings list, handed on with its row events. */
data class PriceSaveItem(
        @SerializedName("type") val type: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("sub_title") val subTitle: String? = null,
        @SerializedName("coupon_code") val couponCode: String? = null,
        @SerializedName("ctas") val ctas: List<CTA?>? = null)
