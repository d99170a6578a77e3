package com.lormevan.consumer.hotel_v2.model.common

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** The JSON body of a [CTARequest]. */
data class CTARequestBody @JvmOverloads constructor(
    @SerializedName("body") val body: JsonObject? = null,
    @SerializedName("coupon_key") val couponKey: String? = null,
    @SerializedName("pricing_state") val pricingState: Map<String, Boolean>? = null
)
