package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcel
import android.os.Parcelable

/** The corporate account part of a booking's payment data; the app reads none of its fields. */
class CorporateInfo : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CorporateInfo> {
        override fun createFromParcel(parcel: Parcel): CorporateInfo = CorporateInfo()

        override fun newArray(size: Int): Array<CorporateInfo?> = arrayOfNulls(size)
    }
}
