/*
 * A filter entry made of a key, an id and a display text that can be passed through a Parcel.
 */
package com.lormevan.consumer.search_v2.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.lormevan.consumer.api.model.BaseModel

data class AppliedFilterData(
    val key: String?,
    val id: String?,
    val displayText: String?
) : BaseModel(), Parcelable {

    /**
     * Fields are written in the order key, id, displayText. createFromParcel reads them back
     * positionally in the same order, so both methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(id)
        parcel.writeString(displayText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AppliedFilterData> {

        override fun createFromParcel(source: Parcel): AppliedFilterData {
            return AppliedFilterData(source.readString(), source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<AppliedFilterData?> {
            return arrayOfNulls(size)
        }
    }
}
