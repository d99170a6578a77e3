package com.lormevan.consumer.referral.phonebook.domain.configs

import com.google.gson.annotations.SerializedName

/** A phonebook widget's call to action: its label in its colour and where it leads. */
data class PhonebookCta(
    @SerializedName("label") val label: String? = null,
    @SerializedName("label_color") val labelColor: String? = null,
    @SerializedName("deeplink") val deeplink: String? = null
)
