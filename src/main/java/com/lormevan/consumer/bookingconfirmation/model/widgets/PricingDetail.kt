/*
 * Price breakup data that Gson fills and that moves between screens as a Parcelable: a heading,
 * common rows, a discount colour and per-option breakups. The parcel constructor reads in exactly
 * the order writeToParcel writes, with the two lists read as typed lists through their CREATORs.
 */
package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.bookingconfirmation.model.api.PriceBreakUp

/** A booking's price breakup: the common rows, the rows of each payment option and the discount colour. */
data class PricingDetail(
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("price_breakup_list") val priceBreakupList: List<PriceBreakUp?>? = null,
    @SerializedName("discount_colour") val discountColour: String? = null,
    @SerializedName("option_wise_price_breakup") val optionWisePriceBreakup: List<OptionWisePriceBreakup?>? = null
) : Parcelable {

    /**
     * Secondary constructor that the CREATOR calls. createTypedArrayList returns null where
     * writeTypedList wrote a null list, so null fields stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(PriceBreakUp.CREATOR),
        parcel.readString(),
        parcel.createTypedArrayList(OptionWisePriceBreakup.CREATOR)
    )

    /**
     * Null entries inside the lists are written as nulls and read back as nulls.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeTypedList(priceBreakupList)
        parcel.writeString(discountColour)
        parcel.writeTypedList(optionWisePriceBreakup)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PricingDetail> {
        override fun createFromParcel(parcel: Parcel): PricingDetail = PricingDetail(parcel)

        override fun newArray(size: Int): Array<PricingDetail?> = arrayOfNulls(size)
    }
}
