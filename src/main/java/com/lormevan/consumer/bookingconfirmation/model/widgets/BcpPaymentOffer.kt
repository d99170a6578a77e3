/*
 * Describes a payment offer with a title, an image URL and two fields that have no SerializedName.
 * It writes them to an Android Parcel in a fixed order, and the Parcel constructor mirrors that
 * order.
 */
package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.api.model.BaseModel
import com.google.gson.annotations.SerializedName

data class BcpPaymentOffer(
    @SerializedName("title") val title: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    val isTncAvailable: Boolean? = null,
    val descriptionLinkText: String? = null
) : BaseModel(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        // Presence flag, followed by the value only when present
        isTncAvailable?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(descriptionLinkText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android reads this companion as the CREATOR when restoring from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BcpPaymentOffer> {
        override fun createFromParcel(parcel: Parcel): BcpPaymentOffer {
            return BcpPaymentOffer(parcel)
        }

        override fun newArray(size: Int): Array<BcpPaymentOffer?> {
            return arrayOfNulls(size)
        }
    }


}
