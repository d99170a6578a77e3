/*
 * Holds the offers widget payload: a right-side CTA, a CTA list, the applied coupon code and text,
 * an offer count and a payment-offer flag. It is parcelled with the same scheme as
 * OffersWidgetConfig, which embeds it after its own presence flag. Each nullable object or element
 * gets a leading 1 or 0 int, and Creator reads fields back in constructor order, which is also the
 * write order.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

data class OffersWidgetData(
    @SerializedName("right_cta")
    val rightCta: CTA? = null,

    @SerializedName("cta")
    val ctaList: List<CTA?>? = null,

    @SerializedName("coupon_code")
    var appliedCoupon: String? = null,

    @SerializedName("coupon_text")
    var couponText: String? = null,

    @SerializedName("offer_count")
    var offerCount: Int = 5,

    @SerializedName("show_payment_offer")
    val showPaymentOffer: Boolean = false
) : Parcelable {
    /**
     * Returns 0, so no parcelled field is flagged as a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Strings are written without flags because Parcel.writeString encodes null itself. Only the
     * CTA objects and the list need explicit presence ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rightCta != null) {
            parcel.writeInt(1)
            rightCta.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (ctaList != null) {
            parcel.writeInt(1)
            parcel.writeInt(ctaList.size)
            // ctaList is a val, so the null check above smart-casts it and no `!!` is needed,
            // unlike couponList in OffersWidgetConfig.
            for (v in ctaList) {
                if (v != null) {
                    parcel.writeInt(1)
                    v.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(appliedCoupon)
        parcel.writeString(couponText)
        // Always written, so the default of 5 only applies to instances built without this
        // argument, such as JSON lacking offer_count.
        parcel.writeInt(offerCount)
        // Parcel has no Boolean field here, so true/false travel as 1/0 and Creator turns them
        // back with `!= 0`.
        parcel.writeInt(if (showPaymentOffer) 1 else 0)
    }

    class Creator : Parcelable.Creator<OffersWidgetData> {
        override fun createFromParcel(parcel: Parcel) = OffersWidgetData(
            if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) {
                // The element count is written once and used both as capacity and as loop count
                val size = parcel.readInt()
                ArrayList<CTA?>(size).apply {
                    repeat(size) {
                        add(if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null)
                    }
                }
            } else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<OffersWidgetData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OffersWidgetData> = Creator()
    }
}
