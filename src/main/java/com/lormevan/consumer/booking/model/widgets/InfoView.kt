/*
 * Holds two title texts, a slasher price string and separator settings read from JSON under the
 * Gson keys shown, and carries them through an Android Parcel. The parcel constructor reads fields
 * in exactly the order writeToParcel writes them, so any field change must be made in both places.
 */
package com.lormevan.consumer.booking.model.widgets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InfoView(
        @SerializedName("left_title") val leftTitle: String?,
        @SerializedName("right_title") val rightTitle: String?,
        @SerializedName("slasher_price") val slasherPrice: String?,
        @SerializedName("bottom_separator") val bottomSeparator: Boolean?,
        @SerializedName("separator_type") val separatorType: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // presence flag, then the value itself
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leftTitle)
        parcel.writeString(rightTitle)
        parcel.writeString(slasherPrice)
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes a single 0,
        // which the constructor's first readInt tells apart.
        bottomSeparator?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(separatorType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoView> {
        override fun createFromParcel(parcel: Parcel): InfoView {
            return InfoView(parcel)
        }

        override fun newArray(size: Int): Array<InfoView?> {
            return arrayOfNulls(size)
        }
    }
}
