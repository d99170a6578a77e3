/*
 * Has no fields to carry, so writeToParcel leaves the Parcel untouched. The Parcel constructor,
 * which CREATOR calls, reads nothing and just delegates to the empty one.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable

/** A hotel card's location (location); nothing reads its fields yet. */
class HotelLocation() : Parcelable {

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelLocation> = object : Parcelable.Creator<HotelLocation> {
            override fun createFromParcel(parcel: Parcel) = HotelLocation(parcel)
            override fun newArray(size: Int): Array<HotelLocation?> = arrayOfNulls(size)
        }
    }
}
