/*
 * Carries no state: writeToParcel writes nothing and the Parcel constructor reads nothing, so
 * unparcelling yields a fresh empty HotelDeal. Any field added must be written and read there in
 * one order.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable

/** A hotel card's deal (deal); nothing reads its fields yet. */
class HotelDeal() : Parcelable {

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelDeal> = object : Parcelable.Creator<HotelDeal> {
            override fun createFromParcel(parcel: Parcel) = HotelDeal(parcel)
            override fun newArray(size: Int): Array<HotelDeal?> = arrayOfNulls(size)
        }
    }
}
