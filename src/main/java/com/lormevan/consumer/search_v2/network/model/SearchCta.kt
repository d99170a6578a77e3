/*
 * Holds one header or card button as Gson reads it, and parcels it as title, icon code, action URL
 * and type, in that order.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.api.model.BaseModel
import com.google.gson.annotations.SerializedName

/** A button of the filter page's header or a booking card: its title, icon code, action URL and type ("directions"...). */
data class SearchCta(
    @SerializedName("title")
    val title: String?,
    @SerializedName("icon_code")
    val iconCode: Int?,
    @SerializedName("action_url")
    val actionUrl: String?,
    @SerializedName("type")
    val type: String? = null
) : BaseModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // iconCode uses writeValue so that a null code survives, and the three Strings go through
        // writeString, which also keeps null.
        parcel.writeValue(iconCode)
        parcel.writeString(actionUrl)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchCta> {
        /**
         * Reads in write order. type, which defaults to null, is read back like the other Strings.
         */
        override fun createFromParcel(parcel: Parcel): SearchCta = SearchCta(
            parcel.readString(), parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<SearchCta?> = arrayOfNulls(size)
    }
}
