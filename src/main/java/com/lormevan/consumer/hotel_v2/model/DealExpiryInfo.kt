/*
 * Holds a deal's expiry window and animation settings. Gson fills it from JSON, and it moves
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: title, start time, end time, animation URL, animate flag.
 * Each nullable number or boolean is preceded by an int marker, 0 for null and 1 for present, so a
 * null value comes back as null instead of a default.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable

import com.lormevan.consumer.api.model.BaseModel

import com.google.gson.annotations.SerializedName

/**
 * Model class to hold deal expiry info
 *
 * @property startTime Deal expiry start time
 * @property endTime Deal expiry end time
 * @property shouldAnimate Whether the animation should play
 * @property animationUrl URL of the animation
 */
data class DealExpiryInfo(
        @SerializedName("expiry_title") val title: String? = null,
        @SerializedName("start_time") val startTime: Long?,
        @SerializedName("end_time") val endTime: Long?,
        @SerializedName("animation_url") val animationUrl: String? = null,
        @SerializedName("should_animate") var shouldAnimate: Boolean?
) : BaseModel(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        // A present startTime of 1000 is written as int 1 followed by long 1000, and a null
        // startTime is written as a single int 0.
        if (this.startTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.startTime!!)
        }
        if (this.endTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.endTime!!)
        }
        dest.writeString(this.animationUrl)
        if (this.shouldAnimate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The parcel has no boolean slot here, so true is stored as int 1 and false as int 0
            // after the presence marker.
            dest.writeInt(if (this.shouldAnimate!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DealExpiryInfo> {
        override fun createFromParcel(parcel: Parcel): DealExpiryInfo {
            // Each argument reads its marker first and only then the value, matching the write
            // order; reading out of order would shift every later field.
            return DealExpiryInfo(
                    title = parcel.readString(),
                    startTime = (if ((parcel.readInt() == 0)) null else parcel.readLong()),
                    endTime = (if ((parcel.readInt() == 0)) null else parcel.readLong()),
                    animationUrl = parcel.readString(),
                    shouldAnimate = (if ((parcel.readInt() == 0)) null else parcel.readInt() != 0)
            )
        }

        /**
         * Used by the framework to size arrays when it unparcels collections of this type.
         */
        override fun newArray(size: Int): Array<DealExpiryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
