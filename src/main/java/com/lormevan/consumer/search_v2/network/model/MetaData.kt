/*
 * Identifies the hotel behind a card, with its city, chosen room category, the JSON of the request
 * for its page and its pricing, all as Gson reads them. It passes between screens as a Parcelable.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The hotel a card stands for, and the request that opens its page. Parcelled field by field with writeValue, read back in the same order. */
data class MetaData(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("city") val city: String? = null,
        @SerializedName("selected_room_category_id") val selectedRoomCategoryId: Int? = null,
        @SerializedName("hdp_request_json") val hdpRequestJson: String? = null,
        @SerializedName("pricing_info") val pricingInfo: PricingData? = null
) : Parcelable {

    /**
     * Reads in write order: Int, String, Int, String, then PricingData.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as String?,
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as String?,
        parcel.readValue(null) as PricingData?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(city)
        parcel.writeValue(selectedRoomCategoryId)
        parcel.writeValue(hdpRequestJson)
        // PricingData is not Parcelable but implements java.io.Serializable, so writeValue stores
        // it as a serialized object. The PricingData? cast in the Parcel constructor relies on
        // that.
        parcel.writeValue(pricingInfo)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaData> = object : Parcelable.Creator<MetaData> {
            override fun createFromParcel(parcel: Parcel) = MetaData(parcel)
            override fun newArray(size: Int): Array<MetaData?> = arrayOfNulls(size)
        }
    }
}
