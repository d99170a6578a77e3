/*
 * A footer entry with an optional category and title from JSON, parcelled as two strings that are
 * read back in the same order.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FooterItem(
    @SerializedName("category") val category: String?,
    @SerializedName("title") val title: String?
) : Parcelable {

    companion object {
        const val CATEGORY_CURRENT_HOTEL = "current_hotel"
        const val CATEGORY_SIMILAR_HOTEL = "similar_hotel"

        /**
         * JvmField exposes CREATOR as a static field on FooterItem, where the Android Parcelable
         * mechanism looks it up. The other types here get the same result by naming their
         * companion object CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FooterItem> = object : Parcelable.Creator<FooterItem> {
            override fun createFromParcel(parcel: Parcel): FooterItem {
                return FooterItem(category = parcel.readString(), title = parcel.readString())
            }

            override fun newArray(size: Int): Array<FooterItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(title)
    }
}
