/*
 * Holds advance-payment limits that Gson fills from JSON keys such as amount and max_amount, plus
 * an enteredAmount, and writes them to an Android Parcel. Each nullable Int is stored as a
 * presence int followed by the value only when present. The Parcel constructor reads the fields in
 * the same order that writeToParcel writes them.
 */
package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdvancePayInfo(
    @SerializedName("title") val title: String? = null,
    @SerializedName("amount") val preFilledAmount: Int? = null,
    @SerializedName("max_amount") val maxAmount: Int? = null,
    @SerializedName("min_amount") val minAmount: Int? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("error_text") val errorText: String? = null,
    var enteredAmount: Double = 0.0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // For example, a preFilledAmount of 500 writes 1 then 500, while null writes just 0, which
        // matches the reader's flag check.
        preFilledAmount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        maxAmount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        minAmount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(currency)
        parcel.writeString(errorText)
        parcel.writeDouble(enteredAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdvancePayInfo> {
        override fun createFromParcel(parcel: Parcel): AdvancePayInfo {
            return AdvancePayInfo(parcel)
        }

        override fun newArray(size: Int): Array<AdvancePayInfo?> {
            return arrayOfNulls(size)
        }
    }


}
