/*
 * Holds a sponsored label's text, colour, size and icon code as Gson reads them from JSON, and
 * lets the label be passed between components as a Parcelable. writeToParcel writes the two
 * strings directly and puts each nullable number behind a presence int. Creator.createFromParcel
 * reads them back in the same order.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Sponsored(
        @SerializedName("label") val label: String?,
        @SerializedName("label_color") val labelColor: String?,
        @SerializedName("label_size") val labelSize: Float?,
        @SerializedName("icon_code") val iconCode: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(labelColor)
        // labelSize is written as a float after flag 1: 12.5 writes 1, 12.5, while null writes
        // only 0. The reader must therefore call readFloat at this point, not readInt.
        if (labelSize != null) {
            out.writeInt(1)
            out.writeFloat(labelSize)
        } else {
            out.writeInt(0)
        }
        if (iconCode != null) {
            out.writeInt(1)
            out.writeInt(iconCode)
        } else {
            out.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<Sponsored> {
        override fun createFromParcel(input: Parcel): Sponsored {
            val label = input.readString()
            val labelColor = input.readString()
            var labelSize: Float? = null
            if (input.readInt() != 0) {
                labelSize = input.readFloat()
            }
            var iconCode: Int? = null
            // iconCode uses the same flag: 3 writes 1, 3, and null writes only 0.
            if (input.readInt() != 0) {
                iconCode = input.readInt()
            }
            return Sponsored(label, labelColor, labelSize, iconCode)
        }

        override fun newArray(size: Int): Array<Sponsored?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sponsored> = Creator()
    }
}
