package com.lormevan.consumer.api.model

import android.os.Parcel
import android.os.Parcelable

/** The card-number prefixes the server maps to supported cards; CardValidator checks numbers against it. */
class BinMappings() : BaseModel(), Parcelable {

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BinMappings> = object : Parcelable.Creator<BinMappings> {
            override fun createFromParcel(parcel: Parcel) = BinMappings(parcel)
            override fun newArray(size: Int): Array<BinMappings?> = arrayOfNulls(size)
        }
    }
}
