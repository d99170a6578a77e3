/*
 * Describes what a CTA triggers and parcels it for CTA. The request travels behind a 1/0 presence
 * flag. extraData is a Gson JsonElement that Parcel cannot hold, so it travels as its JSON text
 * and is reparsed with JsonParser on read.
 */
package com.lormevan.consumer.hotel_v2.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName

/** What a CTA does: open [actionUrl], or send [request]; [extraData] is free-form JSON for the screen. */
data class CTAData(
    @SerializedName("action_url") val actionUrl: String? = null,
    @SerializedName("request") val request: CTARequest? = null,
    @SerializedName("extra_data") val extraData: JsonElement? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionUrl)
        if (request != null) {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // A null extraData writes a null string. readString returns that as null, so the reader's
        // let skips parsing and extraData stays null.
        parcel.writeString(extraData?.toString())
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CTAData> {
        /**
         * Reads in write order: actionUrl, then the flag and any request, then the JSON text.
         */
        override fun createFromParcel(parcel: Parcel): CTAData = CTAData(
            actionUrl = parcel.readString(),
            request = if (parcel.readInt() != 0) CTARequest.CREATOR.createFromParcel(parcel) else null,
            extraData = parcel.readString()?.let { JsonParser.parseString(it) }
        )

        override fun newArray(size: Int): Array<CTAData?> = arrayOfNulls(size)
    }
}
