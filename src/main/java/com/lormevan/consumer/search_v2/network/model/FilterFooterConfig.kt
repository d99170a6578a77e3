package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.api.model.BaseModel

/** One footer widget of a filter page; HeaderFilterData only carries it through parcels. */
class FilterFooterConfig : BaseModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FilterFooterConfig> {
        override fun createFromParcel(parcel: Parcel) = FilterFooterConfig()

        override fun newArray(size: Int): Array<FilterFooterConfig?> = arrayOfNulls(size)
    }
}
