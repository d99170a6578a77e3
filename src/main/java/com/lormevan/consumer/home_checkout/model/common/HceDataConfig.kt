package com.lormevan.consumer.home_checkout.model.common

import android.os.Parcel
import android.os.Parcelable

/** What the home checkout page is opened for: the booking's invoice and whether location may be sent. */
class HceDataConfig(val invoiceNumber: String?, var hasLocationPermission: Boolean = false) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt() == 1)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(invoiceNumber)
        dest.writeInt(if (hasLocationPermission) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HceDataConfig> {
        override fun createFromParcel(parcel: Parcel) = HceDataConfig(parcel)
        override fun newArray(size: Int) = arrayOfNulls<HceDataConfig>(size)
    }
}
