/*
 * Carries a description text, a plain list of feature strings and a list of Tag entries, all
 * nullable. The parcel layout is the text, then the string list, then a flag, a count and each Tag
 * in turn, and createFromParcel reads them back in that order.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DescriptionData(
        @SerializedName("description_text") val descriptionText: String? = null,
        @SerializedName("feature_list") val featureList: List<String>? = null,
        @SerializedName("description_list") val descriptionList: List<Tag>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(descriptionText)
        parcel.writeStringList(featureList)
        // For two tags this writes 1, then 2, then both tags' own parcel data; a null list writes
        // only 0.
        descriptionList?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(descriptionList.size)
            for (e in it) {
                e.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DescriptionData> {
        override fun createFromParcel(parcel: Parcel): DescriptionData {
            val descriptionText = parcel.readString()
            // Reads the data written by writeStringList, including the null case, so featureList
            // comes back null when it was null.
            val featureList = parcel.createStringArrayList()
            // takeIf consumes the flag; when it is nonzero the next int is the count, and the loop
            // runs that many times. A count of 0 yields an empty list rather than null.
            val descriptionList = parcel.takeIf { it.readInt() != 0 }?.readInt()?.let {
                val list = ArrayList<Tag>(it)
                var size = it
                while (size != 0) {
                    list.add(Tag.CREATOR.createFromParcel(parcel) as Tag)
                    size -= 1
                }
                list
            }
            return DescriptionData(descriptionText, featureList, descriptionList)
        }

        override fun newArray(size: Int): Array<DescriptionData?> {
            return arrayOfNulls(size)
        }
    }
}
