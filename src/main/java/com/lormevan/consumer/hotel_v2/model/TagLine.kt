/*
 * Uses the same wire layout as Tag: a title, an optional icon code and an optional icon color,
 * read from JSON by Gson and sent as a Parcelable. The Parcel constructor mirrors writeToParcel
 * field for field.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TagLine(@SerializedName("title")
                   val text: String?,
                   @SerializedName("icon_code")
                   val iconCode: Int?,
                   @SerializedName("icon_color")
                   val iconColor: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // Writes 1 then the code, or only 0 when null, so the reader knows whether a second int
        // follows. Breaking this pairing would misalign the read of iconColor.
        iconCode?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(iconColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagLine> = object : Parcelable.Creator<TagLine> {
            override fun createFromParcel(parcel: Parcel): TagLine {
                return TagLine(parcel)
            }

            override fun newArray(size: Int): Array<TagLine?> {
                return arrayOfNulls(size)
            }
        }
    }
}
