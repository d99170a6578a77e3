/*
 * Holds one urgency line of a hotel card, with its text, colour and icons under the names Gson
 * maps, and passes between screens as a Parcelable.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** An urgency line on a hotel card. Parcelled field by field with writeValue, read back in the same order. */
data class ExtraInfo(
        @SerializedName("text") val text: String? = null,
        @SerializedName("text_color") val textColor: String? = null,
        @SerializedName("icon") val icon: Int? = null,
        @SerializedName("badge_icon") val badgeIcon: String? = null
) : Parcelable {

    /**
     * Reads four values in the order writeToParcel wrote them, and nulls come back as null because
     * writeValue records them as such. Writing badgeIcon before icon without changing this would
     * cast a String to Int? and throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(null) as String?,
        parcel.readValue(null) as String?,
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as String?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(text)
        parcel.writeValue(textColor)
        parcel.writeValue(icon)
        parcel.writeValue(badgeIcon)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraInfo> = object : Parcelable.Creator<ExtraInfo> {
            override fun createFromParcel(parcel: Parcel) = ExtraInfo(parcel)
            override fun newArray(size: Int): Array<ExtraInfo?> = arrayOfNulls(size)
        }
    }
}
