/*
 * Holds a payment-mode label and an optional numeric icon code from JSON, and parcels them as the
 * title string followed by a presence-flagged int. The read side mirrors that order, so both
 * methods must change together.
 */
package com.lormevan.consumer.hotel_v2.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentSelectModeData(
        @SerializedName("title")
        val title: String?,
        @SerializedName("icon_code")
        val iconCode: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PaymentSelectModeData> {
        override fun createFromParcel(parcel: Parcel): PaymentSelectModeData {
            return PaymentSelectModeData(
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // This read happens only when the flag was 1. For example, iconCode 7 is
                    // stored as 1, 7, and a null iconCode is stored as just 0.
                    parcel.readInt()
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<PaymentSelectModeData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Parcel has no nullable int, so a 1/0 presence int comes before the value. writeString
        // already handles a null title.
        if (iconCode != null) {
            parcel.writeInt(1)
            parcel.writeInt(iconCode)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
