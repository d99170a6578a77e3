/*
 * Widget configuration for a banner widget: an optional title and a GenericBannerData payload. It
 * extends OyoWidgetConfig and implements Anchorable. writeToParcel writes the title, then a
 * presence marker and the banner data. createFromParcel reverses that, delegating the nested
 * object to GenericBannerData's creator.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.common.Anchorable

import com.google.gson.annotations.SerializedName

data class GenericBannerWidgetConfig(
        @SerializedName("title") val title: String? = null,
        @SerializedName("data") val data: GenericBannerData? = null
) : OyoWidgetConfig(), Anchorable {

    /**
     * Writes the title and then either 1 plus the banner data or a lone 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        data?.run {
            dest.writeInt(1)
            data.writeToParcel(dest, 0)
        } ?: kotlin.run {
            dest.writeInt(0)
        }
    }

    override fun getStringId(): String {
        // id comes from the base class and is turned into its string form.
        return id.toString()
    }

    override fun getType(): String {
        // Fixed type string returned for every instance of this config.
        return "generic_hotel_detail"
    }

    override fun getTypeInt(): Int {
        // Fixed numeric counterpart to getType, also the same for every instance.
        return 216
    }

    companion object CREATOR : Parcelable.Creator<GenericBannerWidgetConfig> {
        override fun createFromParcel(parcel: Parcel): GenericBannerWidgetConfig {
            // Reading the marker inside takeIf keeps the stream aligned; a 0 leaves data null and
            // nothing more is read.
            return GenericBannerWidgetConfig(
                    title = parcel.readString(),
                    data = parcel.takeIf { it.readInt() != 0 }?.let { GenericBannerData.createFromParcel(it) }
            )
        }

        override fun newArray(size: Int): Array<GenericBannerWidgetConfig?> {
            return arrayOfNulls(size)
        }
    }
}
