/*
 * Holds a preferred payment mode, a list of payment options, a request JSON string and a lazy-load
 * CTA, filled from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle fields in the same order: the string,
 * modeData, a list presence flag with size and items, then a CTA presence flag with its fields.
 * Changing one side without the other misaligns every value read after the change.
 */
package com.lormevan.consumer.hotel_v2.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig

data class PreferredModeResponse(
    @SerializedName("request_json") val requestJson: String?,
    @SerializedName("preferred_mode_data") val modeData: PaymentOptionItemConfig?,
    @SerializedName("payment_data_list") val paymentModeList: List<PaymentOptionItemConfig>?,
    @SerializedName("lazy_data_cta") val lazyDataCta: CTA?

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(requestJson)
        // writeParcelable records the class name before the fields, so readParcelable in
        // createFromParcel can rebuild the object or return null.
        out.writeParcelable(modeData, flags)
        // Presence flag, then size and items
        if (paymentModeList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(paymentModeList.size)
            for (item in paymentModeList) {
                out.writeParcelable(item, flags)
            }
        }
        // CTA is written inline through its own writeToParcel instead of writeParcelable, so only
        // this 1/0 flag lets the reader tell a null CTA apart.
        if (lazyDataCta == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lazyDataCta.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreferredModeResponse> {
        override fun createFromParcel(parcel: Parcel): PreferredModeResponse {
            val requestJson = parcel.readString()
            val modeData = parcel.readParcelable<PaymentOptionItemConfig>(PreferredModeResponse::class.java.classLoader)
            // Elements are nullable here because readParcelable may return null; the list is cast
            // to the non-null element type at construction.
            val paymentModeList: ArrayList<PaymentOptionItemConfig?>?
            if (parcel.readInt() == 0) {
                paymentModeList = null
            } else {
                // Example: a two-item list was written as 1, 2, item, item, so the flag 1 is read
                // above, then size 2, then two readParcelable calls.
                val size = parcel.readInt()
                paymentModeList = ArrayList(size)
                for (i in 0 until size) {
                    paymentModeList.add(parcel.readParcelable(PreferredModeResponse::class.java.classLoader))
                }
            }
            // A nonzero flag means the CTA fields follow directly, so they go through CTA.CREATOR
            // and not readParcelable.
            val lazyDataCta = if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null
            @Suppress("UNCHECKED_CAST")
            return PreferredModeResponse(
                requestJson,
                modeData,
                paymentModeList as List<PaymentOptionItemConfig>?,
                lazyDataCta
            )
        }

        override fun newArray(size: Int): Array<PreferredModeResponse?> {
            return arrayOfNulls(size)
        }
    }

}
