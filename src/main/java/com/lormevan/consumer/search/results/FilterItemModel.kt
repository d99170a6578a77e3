/*
 * Carries the filterType and availHotels strings and the filterIcon int between Android components
 * through a Parcel. writeToParcel writes the two strings and then the int, and ParcelCreator reads
 * them back in that same order. The platform reaches ParcelCreator through the static CREATOR
 * field, which it looks up by name.
 */
package com.lormevan.consumer.search.results

import android.os.Parcel
import android.os.Parcelable

import com.lormevan.consumer.api.model.BaseModel

data class FilterItemModel(
    var filterType: String? = null,
    var availHotels: String? = null,
    var filterIcon: Int = 0
) : BaseModel(), Parcelable {

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel exactly; changing one
     * side alone would put values into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(filterType)
            writeString(availHotels)
            writeInt(filterIcon)
        }
    }

    class ParcelCreator : Parcelable.Creator<FilterItemModel> {
        override fun createFromParcel(parcel: Parcel): FilterItemModel {
            return parcel.run {
                FilterItemModel(
                    filterType = readString(),
                    availHotels = readString(),
                    filterIcon = readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<FilterItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<FilterItemModel> = ParcelCreator()
    }
}
