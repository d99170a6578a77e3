/*
 * Carries one payment row's text, icon codes, an optional CTA and an optional bottom-divider flag,
 * and copies them through an Android Parcel. The layout is five strings in declaration order, then
 * the CTA as a presence flag followed by its own fields, then the divider flag. writeToParcel and
 * the Parcel constructor must stay in step field by field. Any shift would make every later read
 * land on the wrong bytes.
 */
package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.google.gson.annotations.SerializedName

data class PaymentData(
    val title: String? = null,
    @field:SerializedName(value = "sub_title") val subtitle: String? = null,
    @PaymentDataCategory val category: String? = null,
    @field:SerializedName(value = "title_icon_code") val titleIconCode: String? = null,
    @field:SerializedName(value = "subtitle_icon_code") val subtitleIconCode: String? = null,
    @field:SerializedName(value = "cta") val cta: CTA? = null,
    @field:SerializedName(value = "show_bottom_divider") val bottomDivider: Boolean? = null
): Parcelable {

    /**
     * The reads follow writeToParcel exactly: title, subtitle, category, titleIconCode,
     * subtitleIconCode, cta, bottomDivider.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run {
            // The CTA body is read only when the leading int is non-zero. The flag's value is
            // otherwise ignored.
            CTA.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(category)
        parcel.writeString(titleIconCode)
        parcel.writeString(subtitleIconCode)
        cta?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // A nullable Boolean takes one int when null and two when set. For example, false writes
        // 1, 0 and reads back as false, while null writes 0 and reads back as null.
        bottomDivider?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentData> {
        override fun createFromParcel(parcel: Parcel): PaymentData {
            return PaymentData(parcel)
        }

        override fun newArray(size: Int): Array<PaymentData?> {
            return arrayOfNulls(size)
        }
    }
}
