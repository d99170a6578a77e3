/*
 * Carries a price and a slasher price as strings, parsed from JSON by Gson and sent through a
 * Parcel with slasherPrice written first.
 */
package com.lormevan.consumer.hotel_v2.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("slasher_price") val slasherPrice: String? = null,
    @SerializedName("price") val price: String? = null

) :Parcelable {
    companion object CREATOR : Parcelable.Creator<Price> {
        /**
         * Both fields are strings, so reading them in the wrong order would swap the values
         * without any error.
         */
        override fun createFromParcel(parcel: Parcel): Price {
            return Price(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(slasherPrice)
        out.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }
}
