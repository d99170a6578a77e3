/*
 * Carries an optional list of footer items mapped from the JSON ctas key and parcels it as a
 * presence flag, then an item count, then each item's own data.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FooterData(
    @SerializedName("ctas") val footerSelectionCtas: List<FooterItem>?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (footerSelectionCtas != null) {
            parcel.writeInt(1)
            // The count tells the reader how many items to rebuild. For example, two items are
            // written as 1, 2, then both items, while an empty list is written as 1, 0 and reads
            // back as an empty list rather than null.
            parcel.writeInt(footerSelectionCtas.size)
            footerSelectionCtas.forEach { footerItem ->
                footerItem.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FooterData> {
        override fun createFromParcel(parcel: Parcel): FooterData {
            return FooterData(
                footerSelectionCtas = if (parcel.readInt() == 0) {
                    null
                } else {
                    val ctas: MutableList<FooterItem> = mutableListOf()
                    var size = parcel.readInt()
                    while (size != 0) {
                        ctas.add(FooterItem.CREATOR.createFromParcel(parcel))
                        size--
                    }
                    ctas
                }
            )
        }

        override fun newArray(size: Int): Array<FooterData?> = arrayOfNulls(size)
    }
}
