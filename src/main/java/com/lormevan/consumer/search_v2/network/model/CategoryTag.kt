/*
 * Holds a card's category label, with its colours and icons, under the names Gson maps from JSON,
 * and passes between screens as a Parcelable.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A hotel card's category label (top or bottom of the card). Parcelled field by field with writeValue, read back in the same order. */
data class CategoryTag(
        @SerializedName("label") val label: String? = null,
        @SerializedName("label_color") val labelColor: String? = null,
        @SerializedName("icon") val icon: Int? = null,
        @SerializedName("icon_url") val iconUrl: String? = null,
        @SerializedName("icon_color") val iconColor: String? = null,
        @SerializedName("bg_color") val bgColor: String? = null
) : Parcelable {

    /**
     * Each readValue returns what writeValue tagged: null, a String or an Integer, none of which
     * needs a class loader. The casts tie each position to a type, so moving icon after iconUrl in
     * writeToParcel alone would read a String into Int? and throw ClassCastException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(null) as String?,
        parcel.readValue(null) as String?,
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as String?,
        parcel.readValue(null) as String?,
        parcel.readValue(null) as String?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(label)
        parcel.writeValue(labelColor)
        parcel.writeValue(icon)
        parcel.writeValue(iconUrl)
        parcel.writeValue(iconColor)
        parcel.writeValue(bgColor)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryTag> = object : Parcelable.Creator<CategoryTag> {
            override fun createFromParcel(parcel: Parcel) = CategoryTag(parcel)
            override fun newArray(size: Int): Array<CategoryTag?> = arrayOfNulls(size)
        }
    }
}
