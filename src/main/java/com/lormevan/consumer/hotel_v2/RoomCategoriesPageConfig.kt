package com.lormevan.consumer.hotel_v2

import com.google.gson.annotations.SerializedName

/** What the room categories page opens with and the request that refreshes the hotel after it. */
data class RoomCategoriesPageConfig(
        @SerializedName("request_url") val requestUrl: String? = null,
        @SerializedName("request_body") val requestBody: String? = null,
        @SerializedName("selected_category_id") val selectedCategoryId: Int? = null,
        @SerializedName("source") val source: String? = null,
        @SerializedName("category_title") val categoryTitle: String? = null)
