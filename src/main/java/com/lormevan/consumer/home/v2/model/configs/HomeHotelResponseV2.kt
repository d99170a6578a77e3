/*
 * Gson-filled hotel list that can also be parcelled. Every field may be null, and each write in
 * writeToParcel has a matching read in the Parcel constructor.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.search_v2.network.model.Sponsored

/** The hotels a home hotel widget loads from its data url, with their count and the shared slasher percentage. */
data class HomeHotelResponseV2(
        @SerializedName("count") val count: Int? = null,
        @SerializedName("hotels") val hotels: List<Hotel?>? = null,
        @SerializedName("slasher_percentage") val slasherPercentage: Double? = null,
        @SerializedName("sponsored") val sponsored: Sponsored? = null
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: count, hotels, slasherPercentage, sponsored. A null
     * class loader is enough for the boxed Int and Double.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(null) as Int?,
            parcel.createTypedArrayList(Hotel.CREATOR),
            parcel.readValue(null) as Double?,
            parcel.readParcelable(Sponsored::class.java.classLoader))

    /**
     * writeValue keeps nulls for the boxed numbers. writeTypedList writes a marker for a null list
     * or a null entry, and createTypedArrayList turns that marker back into null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(count)
        parcel.writeTypedList(hotels)
        parcel.writeValue(slasherPercentage)
        parcel.writeParcelable(sponsored, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeHotelResponseV2> = object : Parcelable.Creator<HomeHotelResponseV2> {
            override fun createFromParcel(parcel: Parcel) = HomeHotelResponseV2(parcel)
            override fun newArray(size: Int): Array<HomeHotelResponseV2?> = arrayOfNulls(size)
        }
    }
}
