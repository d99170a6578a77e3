/*
 * Holds a booking banner's heading, description, their icon codes and text sizes and a background
 * colour, filled from JSON by Gson through the serialized names and passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order. Each nullable number is preceded by an int marker, 0 for null and 1 for present,
 * so both sides must agree on that layout.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookingBanner(
    @SerializedName("heading_icon_code")
    val headingIcon: Int? = null,

    @SerializedName("heading")
    val heading: String? = null,

    @SerializedName("heading_size")
    val headingSize: Float? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("description_size")
    val descriptionSize: Float? = null,

    @SerializedName("bg_color")
    val bg_color: String? = null,

    @SerializedName("description_icon_code")
    val descriptionIcon: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: headingIcon = 5 writes the int 1 and then 5, while a null headingIcon writes only
     * 0. Strings go straight through writeString, which handles null on its own.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (headingIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(headingIcon)
        }
        parcel.writeString(heading)
        if (headingSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(headingSize)
        }
        parcel.writeString(description)
        if (descriptionSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(descriptionSize)
        }
        parcel.writeString(bg_color)
        if (descriptionIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(descriptionIcon)
        }
    }

    class Creator : Parcelable.Creator<BookingBanner> {

        /**
         * Each readInt, readFloat or readString call consumes the next value, so the argument
         * order here must match the write order. Reordering the constructor parameters without
         * changing both sides would shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): BookingBanner = BookingBanner(
            // headingIcon
            if (parcel.readInt() == 0) null else parcel.readInt(),

            // heading
            parcel.readString(),

            // headingSize
            if (parcel.readInt() == 0) null else parcel.readFloat(),

            // description
            parcel.readString(),

            // descriptionSize
            if (parcel.readInt() == 0) null else parcel.readFloat(),

            // bg_color
            parcel.readString(),

            // descriptionIcon
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<BookingBanner?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField val CREATOR = Creator()
    }
}
