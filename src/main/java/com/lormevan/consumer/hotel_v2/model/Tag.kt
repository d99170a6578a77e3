/*
 * Carries a title, an optional icon code and an optional icon color from JSON via Gson, and across
 * Android components as a Parcelable. The Parcel constructor reads the fields in the exact order
 * writeToParcel writes them.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tag(@SerializedName("title")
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
        val CREATOR: Parcelable.Creator<Tag> = object : Parcelable.Creator<Tag> {
            override fun createFromParcel(parcel: Parcel): Tag {
                return Tag(parcel)
            }

            override fun newArray(size: Int): Array<Tag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
