package com.lormevan.consumer.booking.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Where a booking moved to when its hotel was shifted: the page that tells the guest about it. */
data class HotelShiftingInfo(@SerializedName("shifting_url") val shiftingUrl: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(shiftingUrl)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HotelShiftingInfo> {
        override fun createFromParcel(parcel: Parcel): HotelShiftingInfo = HotelShiftingInfo(parcel.readString())

        override fun newArray(size: Int): Array<HotelShiftingInfo?> = arrayOfNulls(size)
    }
}
