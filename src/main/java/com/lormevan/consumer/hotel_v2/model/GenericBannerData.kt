/*
 * Pairs a banner image URL with an optional CTA. The URL is written as a plain string, which can
 * be null. The CTA follows after an int presence marker, and createFromParcel reads both in that
 * order.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable

import com.lormevan.consumer.hotel_v2.model.common.CTA

import com.google.gson.annotations.SerializedName

data class GenericBannerData(
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("cta") val cta: CTA? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.imageUrl)
        // Writes 1 and then the CTA's own fields when a CTA exists, otherwise a single 0; the
        // elvis fires only for a null cta because run yields Unit.
        cta?.run {
            dest.writeInt(1)
            cta.writeToParcel(dest, 0)
        } ?: kotlin.run {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<GenericBannerData> {
        override fun createFromParcel(parcel: Parcel): GenericBannerData {
            // The image URL must be read before the marker because writeToParcel writes it first.
            return GenericBannerData(
                    imageUrl = parcel.readString(),
                    cta = parcel.takeIf { it.readInt() != 0 }?.let { CTA.CREATOR.createFromParcel(it) }
            )
        }

        override fun newArray(size: Int): Array<GenericBannerData?> {
            return arrayOfNulls(size)
        }
    }
}
