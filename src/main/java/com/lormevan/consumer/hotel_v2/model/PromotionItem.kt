package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName

/** A promotion banner tapped on the hotel page. */
data class PromotionItem(@SerializedName("title") val title: String? = null, @SerializedName("action_url") val actionUrl: String? = null)
