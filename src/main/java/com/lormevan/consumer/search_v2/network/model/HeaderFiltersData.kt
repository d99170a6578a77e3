/*
 * Wraps an optional filter button and the list of header filter entries from the response, and
 * flattens both into a Parcel for passing between Android components. writeToParcel and
 * createFromParcel walk the same sequence: a flag and then the button, followed by a count and one
 * flagged entry per item.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.api.model.BaseModel
import com.google.gson.annotations.SerializedName

data class HeaderFiltersData(
        @SerializedName("static_filter")
        val filterButtonData: FilterButtonData?,
        @SerializedName("content_list")
        val filtersData: List<HeaderFilterData?>
) : BaseModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (filterButtonData != null) {
            parcel.writeInt(1)
            filterButtonData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The list itself is non-null, so only a count comes before the items; [a, null] writes 2,
        // 1, a's fields, 0.
        parcel.writeInt(filtersData.size)
        filtersData.forEach {
            if (it != null) {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeaderFiltersData> {
        override fun createFromParcel(parcel: Parcel): HeaderFiltersData {
            return HeaderFiltersData(
                    if (parcel.readInt() != 0) {
                        FilterButtonData.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    arrayListOf<HeaderFilterData?>().apply {
                        // The readInt that sets the range bound runs once, when the loop starts,
                        // so the count is read a single time before any entry.
                        for (i in 0 until parcel.readInt()) {
                            this.add(if (parcel.readInt() != 0) {
                                HeaderFilterData.CREATOR.createFromParcel(parcel)
                            } else {
                                null
                            })
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<HeaderFiltersData?> {
            return arrayOfNulls(size)
        }
    }
}
