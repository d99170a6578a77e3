/*
 * Holds an optional icon code and time string mapped from JSON keys and writes them to an Android
 * Parcel, which createFromParcel reads back in the same field order.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExpiryTime(
    @SerializedName("icon_code") val iconCode: Int? = null,
    @SerializedName("time") val time: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value
        if (iconCode != null) {
            parcel.writeInt(1)
            parcel.writeInt(iconCode)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpiryTime> {
        override fun createFromParcel(parcel: Parcel): ExpiryTime {
            // The flag is read before the value, so a 0 gives a null iconCode and consumes no
            // further int, and the time string is read next in step with the writer.
            return ExpiryTime(
                iconCode = if (parcel.readInt() != 0) parcel.readInt() else null,
                time = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExpiryTime?> = arrayOfNulls(size)
    }
}
