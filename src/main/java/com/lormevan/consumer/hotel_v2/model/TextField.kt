/*
 * Holds a form text field's title, type, hint, current text, required and non-editable switches,
 * and optional TextFieldData. Gson loads it, and it is sent as a mutable Parcelable. Strings go to
 * the parcel directly. Each nullable Boolean and the nested data are written as a 0/1 presence
 * flag followed by the value, and the Parcel constructor reads them back in the same order.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TextField(
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("hint")
        var hint: String? = null,
        @SerializedName("text")
        var text: String? = null,
        @SerializedName("required")
        var required: Boolean? = null,
        @SerializedName("is_non_editable")
        var isNonEditable: Boolean? = false,
        @SerializedName("data")
        var textFieldData: TextFieldData? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { TextFieldData.CREATOR.createFromParcel(parcel) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(hint)
        parcel.writeString(text)
        required?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isNonEditable?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // Nested data goes last, so the reader finishes every flag-and-value pair before handing
        // the parcel to TextFieldData.
        textFieldData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextField> = object : Parcelable.Creator<TextField> {
            override fun createFromParcel(parcel: Parcel): TextField {
                return TextField(parcel)
            }

            override fun newArray(size: Int): Array<TextField?> {
                return arrayOfNulls(size)
            }
        }
    }
}
