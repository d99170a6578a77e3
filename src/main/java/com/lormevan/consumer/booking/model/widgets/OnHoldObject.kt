/*
 * Groups a booking's status, banner and expiry time read from JSON under the Gson keys shown, and
 * flattens them into an Android Parcel. Each nested object is preceded by an int flag, 1 when
 * present and 0 when null. The parcel constructor reads flag and object in the same order that
 * writeToParcel writes them.
 */
package com.lormevan.consumer.booking.model.widgets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.home.v2.model.configs.BookingBanner
import com.lormevan.consumer.home.v2.model.configs.BookingStatus
import com.lormevan.consumer.home.v2.model.configs.ExpiryTime

data class OnHoldObject(
        @SerializedName("booking_status")
         val bookingStatus: BookingStatus?,
        @SerializedName("booking_banner")
         val bookingBanner: BookingBanner?,
        @SerializedName("expiry_time")
         val expiryTime: ExpiryTime?
) : Parcelable {
    /**
     * A 0 flag skips the nested creator, so the next readInt lands on the following field's flag;
     * reordering these lines would misread the parcel.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) BookingStatus.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) BookingBanner.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ExpiryTime.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bookingStatus != null) {
            parcel.writeInt(1)
            // Each nested object is written with flags 0 rather than the flags passed to this
            // method.
            bookingStatus.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (bookingBanner != null) {
            parcel.writeInt(1)
            bookingBanner.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (expiryTime != null) {
            parcel.writeInt(1)
            expiryTime.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnHoldObject> {
        override fun createFromParcel(parcel: Parcel): OnHoldObject {
            return OnHoldObject(parcel)
        }

        override fun newArray(size: Int): Array<OnHoldObject?> {
            return arrayOfNulls(size)
        }
    }
}
