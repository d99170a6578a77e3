/*
 * Holds a payment category and an optional list of price break-ups, and copies them through an
 * Android Parcel. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order: the category string, then the list block. The list may hold null entries, so each item
 * gets its own presence flag. CREATOR hands createFromParcel to the Parcel constructor.
 */
package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.bookingconfirmation.model.api.PriceBreakUp
import com.google.gson.annotations.SerializedName

data class OptionWisePriceBreakup(
    @BookingPaymentCategory val category: String? = null,
    @field:SerializedName(value = "additional_price_breakup") val additionalPriceBreakupList: MutableList<PriceBreakUp?>? = null,
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // Presence flag, then size, then a presence flag before each item
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            ArrayList<PriceBreakUp?>(size).apply {
                repeat(size) {
                    // A zero flag adds null at that position, so [a, null] is written as 1, 2, 1,
                    // a's fields, 0 and read back with the same length and order.
                    add(if (parcel.readInt() != 0) PriceBreakUp.CREATOR.createFromParcel(parcel) else null)
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        // A null list writes a single 0 and reads back as null. An empty list writes 1, 0 and
        // reads back as an empty ArrayList, not null.
        additionalPriceBreakupList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item?.let { breakUp ->
                    parcel.writeInt(1)
                    // The nested item is always written with flags 0, whatever flags this call
                    // received.
                    breakUp.writeToParcel(parcel, 0)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionWisePriceBreakup> {
        override fun createFromParcel(parcel: Parcel): OptionWisePriceBreakup {
            return OptionWisePriceBreakup(parcel)
        }

        override fun newArray(size: Int): Array<OptionWisePriceBreakup?> {
            return arrayOfNulls(size)
        }
    }
}
