/*
 * Holds nested SelectiveFilterData and a data source string mapped from JSON by Gson, copies them
 * through an Android Parcel, and reports the type string and number its parent config class asks
 * for.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.google.gson.annotations.SerializedName

data class VerticalSelectiveFilterConfig(
    @SerializedName("data")
    val data: SelectiveFilterData?,
    @SerializedName("data_source")
    val dataSource: String?
) : OyoWidgetConfig(), Parcelable {
    /**
     * Declared in the body, so it is outside equals, hashCode and copy and is not parcelled, and a
     * restored instance starts at 0.
     */
    var parentPosition = 0

    /**
     * SelectiveFilterData.CREATOR must consume exactly what data.writeToParcel wrote, or
     * dataSource is read from the wrong position.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) SelectiveFilterData.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(dataSource)
    }

    override fun getType(): String {
        return "selective_vertical_filter"
    }

    override fun getTypeInt(): Int {
        return 233
    }

    companion object CREATOR : Parcelable.Creator<VerticalSelectiveFilterConfig> {
        override fun createFromParcel(parcel: Parcel): VerticalSelectiveFilterConfig {
            return VerticalSelectiveFilterConfig(parcel)
        }

        override fun newArray(size: Int): Array<VerticalSelectiveFilterConfig?> {
            return arrayOfNulls(size)
        }
    }

}
