/*
 * Holds one filter section from the search response: Gson fills the fields from the JSON keys, and
 * the class is Parcelable so it can be carried in a Bundle or Intent. writeToParcel flattens the
 * fields in a fixed order, putting a presence int in front of each nullable number, flag and list.
 * Creator.createFromParcel reads them back in exactly that order. Each filter item is written by
 * SelectiveFilterItemData's own writeToParcel and read back through its CREATOR, so the two
 * classes must keep the item layout in step.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.api.model.BaseModel

data class SelectiveFilterData(
        @SerializedName("title") val title: String?,
        @SerializedName("filterKey") val filterKey: String?,
        @SerializedName("selectionType") val selectionType: String?,
        @SerializedName("show_count") val showCount: Int?,
        @SerializedName("multiselect") val multiselect: Boolean?,
        @SerializedName("content_list") val filterItems: List<SelectiveFilterItemData?>?
) : BaseModel(), Parcelable {
    /**
     * This property is declared in the body, not the constructor, so it is left out of equals,
     * hashCode and copy. It is also not parceled, so an instance rebuilt from a Parcel starts with
     * false.
     */
    var isExpandable: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format, and createFromParcel reads in the same order. A new
     * field must take the same slot on both sides, or every later read shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(filterKey)
        out.writeString(selectionType)
        // The presence flag comes before the value: showCount 5 writes 1, 5, while null writes
        // only 0. This lets the reader tell null apart from 0.
        if (showCount != null) {
            out.writeInt(1)
            out.writeInt(showCount)
        } else {
            out.writeInt(0)
        }
        if (multiselect != null) {
            out.writeInt(1)
            out.writeInt(if (multiselect) 1 else 0)
        } else {
            out.writeInt(0)
        }
        // The list is written as flag 1, then its size, then a flag and the item for each entry.
        // For example, [a, null] writes 1, 2, 1, a's fields, 0.
        if (filterItems != null) {
            out.writeInt(1)
            out.writeInt(filterItems.size)
            for (filterItems in filterItems) {
                if (filterItems != null) {
                    out.writeInt(1)
                    filterItems.writeToParcel(out, 0)
                } else {
                    out.writeInt(0)
                }
            }
        } else {
            out.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<SelectiveFilterData> {
        override fun createFromParcel(input: Parcel): SelectiveFilterData {
            val title = input.readString()
            val filterKey = input.readString()
            val selectionType = input.readString()
            var showCount: Int? = null
            if (input.readInt() != 0) {
                showCount = input.readInt()
            }
            var multiselect: Boolean? = null
            if (input.readInt() != 0) {
                multiselect = input.readInt() != 0
            }
            var filterItems: MutableList<SelectiveFilterItemData?>? = null
            if (input.readInt() != 0) {
                val filterItemsCount = input.readInt()
                filterItems = ArrayList<SelectiveFilterItemData?>(filterItemsCount)
                // This loop runs filterItemsCount times, so a count of 0 gives an empty list
                // rather than null.
                for (i in filterItemsCount downTo 1) {
                    var filterItemsItem: SelectiveFilterItemData? = null
                    // A 0 flag adds a null entry, which keeps the list's size and positions as
                    // they were written.
                    if (input.readInt() != 0) {
                        filterItemsItem = SelectiveFilterItemData.CREATOR.createFromParcel(input)
                    }
                    filterItems.add(filterItemsItem)
                }
            }
            return SelectiveFilterData(title, filterKey, selectionType, showCount, multiselect, filterItems)
        }

        override fun newArray(size: Int): Array<SelectiveFilterData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectiveFilterData> = Creator()
    }
}
