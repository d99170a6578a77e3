/*
 * Carries a title and subtitle mapped from JSON keys by Gson, and copies both through an Android
 * Parcel.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.api.model.BaseModel
import com.google.gson.annotations.SerializedName

data class TitleSubtitleData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?
) : BaseModel(), Parcelable {
    /**
     * Reads the two strings in the order writeToParcel wrote them, so swapping either side would
     * exchange title and subtitle on restore.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitleSubtitleData> {
        override fun createFromParcel(parcel: Parcel): TitleSubtitleData {
            return TitleSubtitleData(parcel)
        }

        override fun newArray(size: Int): Array<TitleSubtitleData?> {
            return arrayOfNulls(size)
        }
    }
}
