/*
 * Carries an icon code, text and color for a label, read by Gson from the icon_code, text and
 * color keys. writeToParcel and Creator copy these fields through a Parcel in the same order.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpcomingBookingInfoLabel(@SerializedName("icon_code")
                                    val iconCode: Int?,
                                    @SerializedName("text")
                                    val text: String?,
                                    @SerializedName("color")
                                    val color: String?) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int cannot go through writeInt alone, so a flag comes first: an iconCode of 5
        // writes 1 and then 5, while null writes a single 0.
        if (iconCode != null) {
            parcel.writeInt(1)
            parcel.writeInt(iconCode)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(text)
        parcel.writeString(color)
    }

    class Creator : Parcelable.Creator<UpcomingBookingInfoLabel> {
        override fun createFromParcel(`in`: Parcel): UpcomingBookingInfoLabel {
            // The first readInt is the flag, and the icon value is read only when the flag is
            // nonzero, which keeps the two string reads that follow aligned.
            return UpcomingBookingInfoLabel(
                    if (`in`.readInt() != 0) `in`.readInt() else null,
                    `in`.readString(),
                    `in`.readString())
        }

        override fun newArray(size: Int): Array<UpcomingBookingInfoLabel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpcomingBookingInfoLabel> = Creator()
    }
}
