/*
 * Groups a list of PaymentData rows with a category, an analytics label and up to three CTAs, and
 * copies them through an Android Parcel. The layout is the two strings, then the row list, then
 * cta, preferredCta and secondaryCta, each behind a presence flag. List entries are non-null, so
 * unlike OptionWisePriceBreakup no per-item flag is written. Each row is parcelled by PaymentData
 * itself, so this layout depends on PaymentData's own layout being stable.
 */
package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.google.gson.annotations.SerializedName

data class PaymentOptionData(
    @BookingPaymentCategory val category: String? = null,
    @field:SerializedName(value = "ga_label") val gaLabel: String? = null,
    val data: MutableList<PaymentData>? = null,
    val cta: CTA? = null,
    @field:SerializedName(value = "preferred_cta") val preferredCta: CTA? = null,
    @field:SerializedName(value = "secondary_cta") val secondaryCta: CTA? = null
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // Presence flag, then size, then the items without per-item flags
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            ArrayList<PaymentData>(size).apply {
                repeat(size) {
                    // Each row consumes exactly the ints and strings PaymentData writes, which is
                    // what separates one row from the next. A row that reads more or less than it
                    // wrote shifts all the rows and CTAs after it.
                    add(PaymentData.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.run {
            CTA.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { it != 0 }?.run {
            CTA.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { it != 0 }?.run {
            CTA.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(gaLabel)
        // A null list writes 0 and reads back as null. An empty list writes 1, 0 and reads back as
        // an empty list.
        data?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        cta?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        preferredCta?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        secondaryCta?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentOptionData> {
        override fun createFromParcel(parcel: Parcel): PaymentOptionData {
            return PaymentOptionData(parcel)
        }

        override fun newArray(size: Int): Array<PaymentOptionData?> {
            return arrayOfNulls(size)
        }
    }
}
