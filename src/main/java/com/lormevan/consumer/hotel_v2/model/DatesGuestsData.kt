/*
 * Check-in and check-out times as the JSON sends them, as strings; either may be null.
 */
package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName

data class DatesGuestsData(
        @SerializedName("checkin_time") val checkinTime: String? = null,
        @SerializedName("checkout_time") val checkoutTime: String? = null)
