/*
 * Holds a title, subtitle and optional price breakup for an already-paid section, filled by Gson
 * from JSON and moved through an Android Parcel. The strings go first, then a presence int and,
 * only when that int is 1, the nested BcpPriceBreakupData's own fields. The constructor reads them
 * in that same order.
 */
package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData
import com.google.gson.annotations.SerializedName

data class AlreadyPaidInfo(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("price_breakup_list") val priceBreakupList: BcpPriceBreakupData? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let
        { if (it != 0) BcpPriceBreakupData.CREATOR.createFromParcel(parcel) else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        priceBreakupList?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlreadyPaidInfo> {
        override fun createFromParcel(parcel: Parcel): AlreadyPaidInfo {
            return AlreadyPaidInfo(parcel)
        }

        override fun newArray(size: Int): Array<AlreadyPaidInfo?> {
            return arrayOfNulls(size)
        }
    }

}
