/*
 * Holds a payment countdown read from JSON and lets it cross a Parcel. Every field is nullable and
 * defaults to null, so a missing key stays null rather than becoming zero or an empty text.
 */
package com.lormevan.consumer.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** How long an unpaid booking waits for its payment, with the texts around the countdown. */
data class PaymentTimeOutDetails(
    @SerializedName("timeout") val timeout: Long? = null,
    @SerializedName("timer_prefix") val timerPrefix: String? = null,
    @SerializedName("timer_suffix") val timerSuffix: String? = null
) : Parcelable {

    /**
     * timeout goes through readValue and writeValue, which record a null marker, so an absent
     * timeout comes back null; readLong could not carry a null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as Long?, parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(timeout)
        parcel.writeString(timerPrefix)
        parcel.writeString(timerSuffix)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentTimeOutDetails> {
        override fun createFromParcel(parcel: Parcel): PaymentTimeOutDetails = PaymentTimeOutDetails(parcel)

        override fun newArray(size: Int): Array<PaymentTimeOutDetails?> = arrayOfNulls(size)
    }
}
