/*
 * Holds a booking ID, subtitle and image URL that Gson fills from the "booking_id", "subtitle" and
 * "image_url" JSON keys, and lets the object be passed through an Android Parcel.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpcomingSheetData(
    @SerializedName("booking_id")
    val bookingID: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("image_url")
    val imgUrl: String? = null

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the three strings in a fixed order that createFromParcel reads back in the same
     * order; if either side is reordered, the values come back in the wrong fields. Null fields
     * make the round trip as null.
     */
    override fun writeToParcel(parcel: Parcel, parcelFlags: Int) {
        parcel.writeString(bookingID)
        parcel.writeString(subtitle)
        parcel.writeString(imgUrl)
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<UpcomingSheetData> {
            override fun createFromParcel(parcel: Parcel): UpcomingSheetData {
                return UpcomingSheetData(
                    parcel.readString(), parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UpcomingSheetData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
