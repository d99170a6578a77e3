package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * id holds the "is_sold_out" value. It is written as a presence int and then 1 or 0; null writes a
 * single 0. title follows as a string, then isNearbyAlgo written the same way as id.
 */
data class SoldOutConfig(
    @SerializedName("is_sold_out") val id: Boolean?,
    @SerializedName("label") val title: String?,
) : Parcelable {
    /** Whether a sold-out hotel opens as a nearby search around it. */
    @SerializedName("is_nearby_algo")
    var isNearbyAlgo: Boolean? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id != null) {
            out.writeInt(1)
            out.writeInt(if (id) 1 else 0)
        } else {
            out.writeInt(0)
        }
        out.writeString(title)
        val nearby = isNearbyAlgo
        if (nearby != null) {
            out.writeInt(1)
            out.writeInt(if (nearby) 1 else 0)
        } else {
            out.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<SoldOutConfig> {
        override fun createFromParcel(input: Parcel): SoldOutConfig {
            var id: Boolean? = null
            if (input.readInt() != 0) {
                id = input.readInt() != 0
            }
            val title = input.readString()
            var isNearbyAlgo: Boolean? = null
            if (input.readInt() != 0) {
                isNearbyAlgo = input.readInt() != 0
            }
            return SoldOutConfig(id, title).also { it.isNearbyAlgo = isNearbyAlgo }
        }

        override fun newArray(size: Int): Array<SoldOutConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoldOutConfig> = Creator()
    }


}
