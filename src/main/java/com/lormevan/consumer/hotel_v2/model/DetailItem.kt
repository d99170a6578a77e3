/*
 * Describes one detail row: an icon URL, an optional border width and color, and a title and
 * subtitle as nested TextItem objects. writeToParcel writes the nullable width and both TextItems
 * behind int markers (1 present, 0 null). createFromParcel checks each marker before reading the
 * value, in the same order as writeToParcel.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DetailItem(
        @SerializedName("icon") val iconUrl: String? = null,
        @SerializedName("border_width") val borderWidth: Int? = null,
        @SerializedName("border_color") val borderColor: String? = null,
        @SerializedName("title") val title: TextItem? = null,
        @SerializedName("subtitle") val subTitle: TextItem? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.iconUrl)
        // A width of 2 is written as ints 1 then 2, and null as a single 0.
        if (this.borderWidth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.borderWidth!!)
        }
        dest.writeString(this.borderColor)
        if (this.title == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested TextItem writes its own fields directly into this parcel, so its layout
            // must stay in step with TextItem.CREATOR.
            this.title.writeToParcel(dest, 0)
        }
        if (this.subTitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.subTitle.writeToParcel(dest, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DetailItem> {
        /**
         * Each takeIf consumes one marker int before deciding whether to build a TextItem, so
         * title and subtitle are read strictly in sequence.
         */
        override fun createFromParcel(parcel: Parcel): DetailItem {
            return DetailItem(
                    iconUrl = parcel.readString(),
                    borderWidth = if ((parcel.readInt() != 0)) parcel.readInt() else null,
                    borderColor = parcel.readString(),
                    title = parcel.takeIf { (it.readInt() != 0) }?.let { TextItem.CREATOR.createFromParcel(it) as TextItem },
                    subTitle = parcel.takeIf { (it.readInt() != 0) }?.let { TextItem.CREATOR.createFromParcel(it) as TextItem }
            )
        }

        override fun newArray(size: Int): Array<DetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
