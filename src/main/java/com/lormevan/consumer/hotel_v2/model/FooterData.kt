/*
 * Wraps an optional CTA for a footer. In the parcel the CTA is preceded by a presence marker: 1
 * followed by the CTA's own data, or a lone 0 when there is no CTA.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable

import com.lormevan.consumer.hotel_v2.model.common.CTA

import com.google.gson.annotations.SerializedName

data class FooterData(
        @SerializedName("cta") val cta: CTA?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // run returns Unit here, which is non-null, so the elvis branch runs only when cta itself
        // is null.
        cta?.run {
            dest.writeInt(1)
            cta.writeToParcel(dest, 0)
        } ?: kotlin.run {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<FooterData> {
        override fun createFromParcel(parcel: Parcel): FooterData {
            // A marker of 0 gives a FooterData with a null cta, and no CTA data is read.
            return FooterData(
                    cta = parcel.takeIf { (it.readInt() != 0) }?.let { CTA.CREATOR.createFromParcel(it) }
            )
        }

        override fun newArray(size: Int): Array<FooterData?> {
            return arrayOfNulls(size)
        }
    }
}
