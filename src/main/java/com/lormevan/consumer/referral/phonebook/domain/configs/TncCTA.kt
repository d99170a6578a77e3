package com.lormevan.consumer.referral.phonebook.domain.configs

import com.google.gson.annotations.SerializedName

/** The invite widget's terms line: the full text, the part shown as a link in its colour, and where it leads. */
data class TncCTA(
    @SerializedName("full_text") val fullText: String? = null,
    @SerializedName("styled_text") val styledText: String? = null,
    @SerializedName("style_color") val styleColor: String? = null,
    @SerializedName("tnc_deeplink") val tncDeeplink: String? = null
)
