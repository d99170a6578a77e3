/*
 * Carries a tip's title, description and used and total room counts, mapped from JSON keys by
 * Gson, and copies them through an Android Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, with each nullable count preceded by a 1 or 0 presence
 * flag.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.api.model.BaseModel
import com.google.gson.annotations.SerializedName

data class TipData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("used_room")
    val usedRoom: Int?,
    @SerializedName("total_room")
    val totalRoom: Int?
) : BaseModel(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // For example, usedRoom 3 and totalRoom null write 1, 3 and then 0 after the two strings,
        // which the constructor reads back as 3 and null.
        if (usedRoom != null) {
            parcel.writeInt(1)
            parcel.writeInt(usedRoom)
        } else {
            parcel.writeInt(0)
        }
        if (totalRoom != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalRoom)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TipData> {
        override fun createFromParcel(parcel: Parcel): TipData {
            return TipData(parcel)
        }

        override fun newArray(size: Int): Array<TipData?> {
            return arrayOfNulls(size)
        }
    }
}
