/*
 * Holds the results header's filter button as Gson reads it, and parcels it in a fixed order:
 * title, icon code, badge count, action URL.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.api.model.BaseModel
import com.google.gson.annotations.SerializedName

/** The filter button at the end of the results header: its label, icon, badge and action. */
data class FilterButtonData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("icon_code")
    val iconCode: Int?,
    @SerializedName("badge_count")
    val badgeCount: Int?,
    @SerializedName("action_url")
    val actionUrl: String?
) : BaseModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Uses writeValue rather than writeInt, so a missing icon code or badge count stays null
        // after the round trip.
        parcel.writeValue(iconCode)
        parcel.writeValue(badgeCount)
        parcel.writeString(actionUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FilterButtonData> {
        override fun createFromParcel(parcel: Parcel) = FilterButtonData(
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<FilterButtonData?> = arrayOfNulls(size)
    }
}
