/*
 * Describes a fallback call-to-action as six optional strings plus optional nested extra data and
 * a CTA model, all mapped from JSON and parcelled as a fixed sequence. writeToParcel emits the six
 * strings first, then for each nested object an int flag, followed by that object's data only when
 * the flag is 1. createFromParcel replays the same sequence and delegates each nested read to that
 * type's CREATOR. A field added, removed or moved on one side has to change on the other side too.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTAData

data class FallBackCTA(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("title_color") val titleColor: String? = null,
    @SerializedName("stroke_color") val strokeColor: String? = null,
    @SerializedName("extra_data") val extraData: ExtraData? = null,
    @SerializedName("cta_model") val ctaModel: CTAData? = null
) : Parcelable {
    /**
     * The strings need no presence flag because Parcel.writeString accepts null and readString
     * returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(category)
        parcel.writeString(type)
        parcel.writeString(titleColor)
        parcel.writeString(strokeColor)
        if (extraData != null) {
            parcel.writeInt(1)
            extraData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (ctaModel != null) {
            parcel.writeInt(1)
            ctaModel.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FallBackCTA> {
        /**
         * The named arguments are evaluated in the order they appear in the source, so this list
         * has to keep the order used by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): FallBackCTA {
            return FallBackCTA(
                title = parcel.readString(),
                subTitle = parcel.readString(),
                category = parcel.readString(),
                type = parcel.readString(),
                titleColor = parcel.readString(),
                strokeColor = parcel.readString(),
                extraData = if (parcel.readInt() != 0) ExtraData.CREATOR.createFromParcel(parcel) else null,
                ctaModel = if (parcel.readInt() != 0) CTAData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<FallBackCTA?> = arrayOfNulls(size)
    }
}
