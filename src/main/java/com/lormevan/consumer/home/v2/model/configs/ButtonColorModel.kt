/*
 * Pairs a button's text and background colour strings, mapped from the JSON keys text and
 * background, and parcels them as two strings.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ButtonColorModel(
    @SerializedName("text")
    val textColor: String?,
    @SerializedName("background")
    val bgColor: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(textColor)
        parcel.writeString(bgColor)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<ButtonColorModel> {

        /**
         * Reads textColor and then bgColor, matching the write order in writeToParcel. writeString
         * and readString carry null values, so either colour may come back null.
         */
        override fun createFromParcel(parcel: Parcel): ButtonColorModel = ButtonColorModel(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ButtonColorModel?> = arrayOfNulls(size)
    }
}
