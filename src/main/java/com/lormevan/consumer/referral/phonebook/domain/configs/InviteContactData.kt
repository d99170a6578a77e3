package com.lormevan.consumer.referral.phonebook.domain.configs

import com.google.gson.annotations.SerializedName

/** The invite row's content: the contact's phone, label, icon, the invite action, the terms line and the boundary at its edges. */
data class InviteContactData(
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("icon_link") val iconLink: String? = null,
    @SerializedName("cta") val cta: PhonebookCta? = null,
    @SerializedName("tnc") val termsAndConditions: TncCTA? = null,
    @SerializedName("boundary_vis") val boundaryVis: String? = null
)
