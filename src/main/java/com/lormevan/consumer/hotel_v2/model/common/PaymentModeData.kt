/*
 * Holds the payment mode shown for a hotel, Gson-mapped from JSON, plus three optional CTAs for
 * fetching the preferred mode, changing mode and loading lazy data. As a Parcelable, writeToParcel
 * and createFromParcel must handle the four constructor fields in the same order. The parcel
 * carries only those four fields, so paymentModeList and isPreferredResponse, which are declared
 * in the class body, are filled only by Gson.
 */
package com.lormevan.consumer.hotel_v2.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig

data class PaymentModeData (
        @SerializedName("payment_data")
        var paymentMode: PaymentOptionItemConfig?,
        @SerializedName("get_preferred_mode_cta")
        val getDataCta: CTA? = null,
        @SerializedName("change_mode_cta")
        val changeModeCta: CTA? = null,
        @SerializedName("lazy_data_cta")
        val lazyDataCta: CTA? = null

) : Parcelable {

    /** The modes offered, when the server sends a list; whether they answer a preferred-mode request. */
    @SerializedName("payment_mode_list")
    var paymentModeList: List<PaymentOptionItemConfig>? = null

    @SerializedName("is_preferred_response")
    var isPreferredResponse: Boolean? = null

    companion object CREATOR : Parcelable.Creator<PaymentModeData> {
        override fun createFromParcel(parcel: Parcel): PaymentModeData {
            // Named arguments make the mapping clear, but the reads still run top to bottom and
            // must follow the write order.
            return PaymentModeData(
                paymentMode=parcel.readValue(PaymentOptionItemConfig::class.java.classLoader) as PaymentOptionItemConfig?,
                getDataCta = if (parcel.readInt() != 0) CTA.createFromParcel(parcel) else null,
                changeModeCta = if (parcel.readInt() != 0) CTA.createFromParcel(parcel) else null,
                lazyDataCta = if (parcel.readInt() != 0) CTA.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<PaymentModeData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(paymentMode)
        // Each CTA is preceded by a 1/0 presence int, and the reader checks it before calling
        // CTA.createFromParcel.
        if(getDataCta!=null){
            parcel.writeInt(1)
            getDataCta.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
        if(changeModeCta!=null){
            parcel.writeInt(1)
            changeModeCta.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
        if(lazyDataCta!=null){
            parcel.writeInt(1)
            lazyDataCta.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
