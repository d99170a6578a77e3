/*
 * Carries one tab's payment data, a category string plus three optional nested parcelables,
 * through an Android Parcel. writeToParcel emits the category, then for each nested object an int
 * presence marker followed by that object's own fields. The Parcel constructor reads them back in
 * the same order, and the two must stay in step because a Parcel holds no field names.
 */
package com.lormevan.consumer.bookingconfirmation.model.common

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.bookingconfirmation.model.widgets.OptionWisePriceBreakup
import com.lormevan.consumer.bookingconfirmation.model.widgets.PaymentOptionData
import com.lormevan.consumer.bookingconfirmation.model.widgets.PaymentOptionTabs

data class PartialWidgetTabData(
    var category: String? = null,
    var paymentOptionTab: PaymentOptionTabs? = null,
    var paymentOptionData: PaymentOptionData? = null,
    var categorySpecificPriceBreakUp: OptionWisePriceBreakup? = null
) : Parcelable {

    /**
     * A 0 marker yields null and reads nothing more, while any nonzero marker lets the nested
     * CREATOR read from the current position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            if(it != 0) PaymentOptionTabs.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let {
            if(it != 0) PaymentOptionData.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let {
            if(it != 0) OptionWisePriceBreakup.CREATOR.createFromParcel(parcel) else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        // A null paymentOptionTab writes only 0, so the reader moves straight to
        // paymentOptionData's marker.
        paymentOptionTab?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        }
            ?: parcel.writeInt(0)
        paymentOptionData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        }
            ?: parcel.writeInt(0)
        categorySpecificPriceBreakUp?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        }
            ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion as the CREATOR field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PartialWidgetTabData> {
        override fun createFromParcel(parcel: Parcel): PartialWidgetTabData {
            return PartialWidgetTabData(parcel)
        }

        override fun newArray(size: Int): Array<PartialWidgetTabData?> {
            return arrayOfNulls(size)
        }
    }


}
