/*
 * Holds the text, action URL, text colour and background colour of a footer call-to-action, all
 * nullable and mapped from JSON, and parcels them as four strings in a fixed order.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FooterCta(
    @SerializedName("text") val ctaText: String?,
    @SerializedName("action_url") val ctaActionUrl: String?,
    @SerializedName("cta_text_color") val ctaTextColor: String?,
    @SerializedName("cta_bg_color") val ctaBgColor: String?
) : Parcelable {

    /**
     * Each string is written directly, null included, and createFromParcel reads them back in this
     * same order, so swapping two of these lines would silently swap the values when the object is
     * read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ctaText)
        parcel.writeString(ctaActionUrl)
        parcel.writeString(ctaTextColor)
        parcel.writeString(ctaBgColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FooterCta> {
        override fun createFromParcel(parcel: Parcel): FooterCta {
            return FooterCta(
                ctaText = parcel.readString(),
                ctaActionUrl = parcel.readString(),
                ctaTextColor = parcel.readString(),
                ctaBgColor = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FooterCta?> = arrayOfNulls(size)
    }

}
