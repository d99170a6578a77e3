package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName

/** A stay type: a full night, or a micro stay ("powerbreak") with its slot times. */
data class StayTypeDetails(
        @SerializedName("type") val type: String? = null,
        @SerializedName("checkin_time") val checkInTime: String? = null,
        @SerializedName("checkout_time") val checkOutTime: String? = null,
        @SerializedName("selected") val selected: Boolean? = null)
