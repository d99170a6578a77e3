/*
 * Describes a booking status badge with a label, an optional icon code, and background and text
 * colours, read from JSON via Gson and passed around as a Parcelable.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookingStatus(
    @SerializedName("label")
    val label: String? = null,

    @SerializedName("icon_code")
    val iconCode: Int? = null,

    @SerializedName("bg_color")
    val bgColor: String? = null,

    @SerializedName("text_color")
    val textColor: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only iconCode needs the 0/1 presence marker, because writeString already encodes null
     * strings. createFromParcel reads the label, the marker, the optional int and then the two
     * colours in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        if (iconCode == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(iconCode)
        }
        parcel.writeString(bgColor)
        parcel.writeString(textColor)
    }

    companion object {

        @Suppress("unused")
        @JvmField val CREATOR  = Creator()
    }

    class Creator : Parcelable.Creator<BookingStatus> {

        override fun createFromParcel(parcel: Parcel): BookingStatus = BookingStatus(
            // label
            parcel.readString(),

            // iconCode
            if (parcel.readInt() == 0) null else parcel.readInt(),

            // bgColor
            parcel.readString(),

            // textColor
            parcel.readString()
        )

        override fun newArray(size: Int): Array<BookingStatus?> {
            return arrayOfNulls(size)
        }

    }
}
