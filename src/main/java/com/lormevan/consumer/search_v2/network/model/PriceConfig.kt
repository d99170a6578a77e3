/*
 * Holds the two price texts of a hotel card, room_price and slasher_price, as Gson reads them, and
 * carries them as a Parcelable.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The prices a hotel card shows. Parcelled field by field with writeValue, read back in the same order. */
data class PriceConfig(
        @SerializedName("room_price") val roomPrice: String? = null,
        @SerializedName("slasher_price") val slasherPrice: String? = null
) : Parcelable {

    /**
     * Reads roomPrice, then slasherPrice. Both are String?, so swapping the order in writeToParcel
     * alone would not fail; it would show each price in the other's place.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(null) as String?,
        parcel.readValue(null) as String?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(roomPrice)
        parcel.writeValue(slasherPrice)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceConfig> = object : Parcelable.Creator<PriceConfig> {
            override fun createFromParcel(parcel: Parcel) = PriceConfig(parcel)
            override fun newArray(size: Int): Array<PriceConfig?> = arrayOfNulls(size)
        }
    }
}
