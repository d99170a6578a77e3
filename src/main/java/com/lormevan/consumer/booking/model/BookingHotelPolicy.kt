package com.lormevan.consumer.booking.model

import android.os.Parcel
import android.os.Parcelable

/** The hotel's policies shown on a booking; the app reads none of its fields yet. */
class BookingHotelPolicy : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BookingHotelPolicy> {
        override fun createFromParcel(parcel: Parcel): BookingHotelPolicy = BookingHotelPolicy()

        override fun newArray(size: Int): Array<BookingHotelPolicy?> = arrayOfNulls(size)
    }
}
