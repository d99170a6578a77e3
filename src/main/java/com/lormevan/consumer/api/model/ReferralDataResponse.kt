package com.lormevan.consumer.api.model

import com.google.gson.annotations.SerializedName

/** The referral texts and art shared with a hotel: title (a format taking the city), message, gif or image. */
data class ReferralDataResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("referral_gif") val referralGif: String? = null,
    @SerializedName("referral_image") val referralImage: String? = null
) : BaseModel() {

    fun hasValues(): Boolean = !title.isNullOrEmpty() || !message.isNullOrEmpty()
}
