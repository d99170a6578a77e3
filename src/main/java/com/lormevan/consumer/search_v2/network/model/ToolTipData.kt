/*
 * Carries tooltip text and a nullable display time mapped from JSON keys by Gson, and copies them
 * through an Android Parcel, writing a 1 or 0 presence flag ahead of the time so that null
 * survives the round trip.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.api.model.BaseModel
import com.google.gson.annotations.SerializedName

data class ToolTipData(
    @SerializedName("display_text")
    val displayText: String?,
    @SerializedName("display_time")
    val displayTime: Long?
) : BaseModel(), Parcelable {
    /**
     * The int flag is read before the long, matching writeToParcel, and a flag of 0 gives a null
     * displayTime without consuming a long.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayText)
        if (displayTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(displayTime)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ToolTipData> {
        override fun createFromParcel(parcel: Parcel): ToolTipData {
            return ToolTipData(parcel)
        }

        override fun newArray(size: Int): Array<ToolTipData?> {
            return arrayOfNulls(size)
        }
    }
}
