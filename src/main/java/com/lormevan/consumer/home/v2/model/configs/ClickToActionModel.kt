/*
 * Button data from JSON that can also be written to a Parcel; both fields may be null.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A button that a widget shows: its title and the url it opens. */
data class ClickToActionModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("action_url") val actionUrl: String? = null
) : Parcelable {

    /**
     * Writes title, then actionUrl; createFromParcel reads them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(actionUrl)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so Java sees a static CREATOR field, which Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<ClickToActionModel> {
        override fun createFromParcel(parcel: Parcel): ClickToActionModel =
            ClickToActionModel(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<ClickToActionModel?> = arrayOfNulls(size)
    }
}
