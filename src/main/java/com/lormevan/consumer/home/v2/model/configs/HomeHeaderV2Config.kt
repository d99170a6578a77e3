/*
 * Wraps HomeHeaderDataV2 as a search-result widget config tagged with fixed type identifiers, and
 * parcels it. The parcel holds an int marker (1 when data is present, 0 when absent) followed by
 * the nested data's own fields.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.search_v2.network.model.SearchResultWidgetConfig
import com.google.gson.annotations.SerializedName

data class HomeHeaderV2Config(
    @SerializedName("data")
    val data: HomeHeaderDataV2?
) : SearchResultWidgetConfig() {

    /**
     * Both type methods return constants, so every instance reports the same identifiers whatever
     * its data.
     */
    override fun getType(): String {
        return "home_header_v2"
    }

    override fun getTypeInt(): Int {
        return 335
    }

    /**
     * Only the nested data is written here; nothing from the superclass goes into the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomeHeaderV2Config> {
        /**
         * A 0 marker produces a config with null data; otherwise HomeHeaderDataV2.CREATOR reads
         * the rest.
         */
        override fun createFromParcel(parcel: Parcel): HomeHeaderV2Config {
            return HomeHeaderV2Config(
                if (parcel.readInt() == 0) null else HomeHeaderDataV2.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HomeHeaderV2Config?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeHeaderV2Config> = Creator()
    }
}
