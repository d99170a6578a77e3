package com.lormevan.consumer.hotel_v2.model.common

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** The JSON body of a [CTARequest]. */
data class CTARequestBody(
    @SerializedName("body") val body: JsonObject? = null
)
