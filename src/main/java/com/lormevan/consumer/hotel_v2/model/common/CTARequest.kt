/*
 * Describes the API call a CTA makes and parcels it. url and type go in as plain strings, while
 * body round-trips through Gson: toJson on write and fromJson into CTARequestBody on read.
 */
package com.lormevan.consumer.hotel_v2.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/** The API call a CTA makes: [url], its HTTP [type] and the [body] to send. */
data class CTARequest(
    @SerializedName("url") val url: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("body") val body: CTARequestBody? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(type)
        // A null body writes a null string, which comes back as a null body. Each call builds a
        // new Gson instance.
        parcel.writeString(body?.let { Gson().toJson(it) })
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CTARequest> {
        override fun createFromParcel(parcel: Parcel): CTARequest = CTARequest(
            url = parcel.readString(),
            type = parcel.readString(),
            body = parcel.readString()?.let { Gson().fromJson(it, CTARequestBody::class.java) }
        )

        override fun newArray(size: Int): Array<CTARequest?> = arrayOfNulls(size)
    }
}
