/*
 * Describes one payment-option tab: title, subtitle, category, selection state and background
 * colour. isSelected is a var, so selection can change after the tab is built. The Parcel layout
 * is three strings, then isSelected as a presence flag plus value, then bgColor last.
 */
package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentOptionTabs(
    val title: String? = null,
    @field:SerializedName(value = "sub_title") val subtitle: String? = null,
    @BookingPaymentCategory val category: String? = null,
    @field:SerializedName(value = "is_selected") var isSelected: Boolean? = null,
    @field:SerializedName(value = "bg_color") val bgColor: String? = null
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(category)
        // For example, true writes 1, 1, false writes 1, 0 and null writes 0.
        isSelected?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(bgColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentOptionTabs> {
        override fun createFromParcel(parcel: Parcel): PaymentOptionTabs {
            return PaymentOptionTabs(parcel)
        }

        override fun newArray(size: Int): Array<PaymentOptionTabs?> {
            return arrayOfNulls(size)
        }
    }
}
