/*
 * Wraps a single optional country code mapped from JSON by Gson and parceled as one string. The
 * Parcel constructor reads back exactly the one string writeToParcel writes, which TextField
 * relies on when it embeds this layout after its own flag.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TextFieldData(@SerializedName("country_code")
                         var countryCode: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextFieldData> = object : Parcelable.Creator<TextFieldData> {
            override fun createFromParcel(parcel: Parcel): TextFieldData {
                return TextFieldData(parcel)
            }

            override fun newArray(size: Int): Array<TextFieldData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
