/*
 * Holds display text with an optional size and color, filled by Gson and parceled as text, then
 * flag plus int, then string, like Tag. TermsNCondition nests this layout inside its own parcel,
 * so any field added here must be written and read in matching order.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TextItem(@SerializedName("text")
                    val text: String? = null,
                    @SerializedName("text_size")
                    val textSize: Int? = null,
                    @SerializedName("text_color")
                    val textColor: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        textSize?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextItem> = object : Parcelable.Creator<TextItem> {
            override fun createFromParcel(parcel: Parcel): TextItem {
                return TextItem(parcel)
            }

            override fun newArray(size: Int): Array<TextItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
