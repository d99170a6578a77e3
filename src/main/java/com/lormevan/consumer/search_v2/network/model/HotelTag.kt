/*
 * Holds one chip of a hotel card (its text, type, colours, images and is_tag flag) as Gson reads
 * them, and moves between screens as a Parcelable.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A badge, tag or distance chip on a hotel card. Parcelled field by field with writeValue, read back in the same order. */
data class HotelTag(
        @SerializedName("label") val label: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("text_color") val textColor: String? = null,
        @SerializedName("icon_url") val iconUrl: String? = null,
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("badge_color") val badgeColor: String? = null,
        @SerializedName("badge_icon") val badgeIcon: String? = null,
        @SerializedName("border_color") val borderColor: String? = null,
        @SerializedName("bg_color") val bgColor: String? = null,
        @SerializedName("is_tag") val isTag: Boolean? = null
) : Parcelable {

    /**
     * The nine String reads come first and the Boolean comes last, matching writeToParcel. Because
     * nine fields are String?, swapping two of them in one method only would not throw. The values
     * would just land in the wrong fields; for example, textColor would end up in iconUrl.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(null) as String?,
        parcel.readValue(null) as String?,
        parcel.readValue(null) as String?,
        parcel.readValue(null) as String?,
        parcel.readValue(null) as String?,
        parcel.readValue(null) as String?,
        parcel.readValue(null) as String?,
        parcel.readValue(null) as String?,
        parcel.readValue(null) as String?,
        parcel.readValue(null) as Boolean?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(label)
        parcel.writeValue(type)
        parcel.writeValue(textColor)
        parcel.writeValue(iconUrl)
        parcel.writeValue(imageUrl)
        parcel.writeValue(badgeColor)
        parcel.writeValue(badgeIcon)
        parcel.writeValue(borderColor)
        parcel.writeValue(bgColor)
        // isTag goes last as a Boolean. writeValue stores it tagged, so readValue returns a
        // Boolean, or null when the JSON had no is_tag.
        parcel.writeValue(isTag)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelTag> = object : Parcelable.Creator<HotelTag> {
            override fun createFromParcel(parcel: Parcel) = HotelTag(parcel)
            override fun newArray(size: Int): Array<HotelTag?> = arrayOfNulls(size)
        }
    }
}
