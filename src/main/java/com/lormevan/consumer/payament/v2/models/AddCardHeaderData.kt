/*
 * Header for the add-card section: a left image, a title and the list of supported card images
 * taken from "right_images". It is parcelled by writing the three fields in order and reading them
 * back in that same order.
 */
package com.lormevan.consumer.payament.v2.models

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.api.model.BaseModel
import com.google.gson.annotations.SerializedName

data class AddCardHeaderData(
        @SerializedName("left_image")
        val leftImage: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("right_images")
        val supportedCardImage: List<String>?): BaseModel(), Parcelable {

    /**
     * createStringArrayList pairs with writeStringList and returns null when a null list was
     * written, so supportedCardImage keeps its nullness across the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leftImage)
        parcel.writeString(title)
        parcel.writeStringList(supportedCardImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddCardHeaderData> = object : Parcelable.Creator<AddCardHeaderData> {
            override fun createFromParcel(parcel: Parcel): AddCardHeaderData {
                return AddCardHeaderData(parcel)
            }

            override fun newArray(size: Int): Array<AddCardHeaderData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
