/*
 * Pairs an optional title TextItem with an optional Conditions, both filled by Gson, and parcels
 * them by nesting each child's own layout. Each child is preceded by an int flag, 1 when present,
 * and the Parcel constructor reads flags and children in the order writeToParcel writes them.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TermsNCondition(@SerializedName("title")
                           val title: TextItem? = null,
                           @SerializedName("conditions")
                           val conditions: Conditions? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { TextItem.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { Conditions.CREATOR.createFromParcel(parcel) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        title?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        conditions?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermsNCondition> = object : Parcelable.Creator<TermsNCondition> {
            override fun createFromParcel(parcel: Parcel): TermsNCondition {
                return TermsNCondition(parcel)
            }

            override fun newArray(size: Int): Array<TermsNCondition?> {
                return arrayOfNulls(size)
            }
        }
    }
}
