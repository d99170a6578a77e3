/*
 * Describes a widget config for a horizontal selective filter, holding its filter data and a
 * source string. It identifies itself to the widget system through a fixed type string and a fixed
 * type id. It parcels only its two constructor fields, with a presence flag before the nested
 * data.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.google.gson.annotations.SerializedName

data class HorizontalSelectiveFilterConfig(
        @SerializedName("data")
        val data: SelectiveFilterData?,
        @SerializedName("data_source")
        val dataSource: String?
) : OyoWidgetConfig(), Parcelable {

    /**
     * This is not a constructor property, so it is left out of writeToParcel and of the data class
     * equality, and it returns to 0 after unparceling.
     */
    var parentPosition: Int = 0

    override fun getType(): String {
        return "selective_horizontal_filter"
    }

    override fun getTypeInt(): Int {
        return 234
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data != null) {
            dest.writeInt(1)
            data.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // Written last, so createFromParcel reads it after the nested data's fields.
        dest.writeString(dataSource)
    }

    companion object CREATOR : Parcelable.Creator<HorizontalSelectiveFilterConfig> {
        override fun createFromParcel(parcel: Parcel): HorizontalSelectiveFilterConfig {
            return HorizontalSelectiveFilterConfig(
                    if (parcel.readInt() != 0) {
                        SelectiveFilterData.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<HorizontalSelectiveFilterConfig?> {
            return arrayOfNulls(size)
        }
    }
}
