/*
 * Wraps a data source string and an optional BottomShimmerSnackBarData payload as a widget config
 * that reports fixed type identifiers. It is built from JSON by Gson and crosses component
 * boundaries as a Parcelable.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import unnamed.ConfigModel

data class BottomShimmerSnackBarConfig(
    @SerializedName("data_source")
    val dataSource: String?,

    @SerializedName("data")
    val data: BottomShimmerSnackBarData?
) : OyoWidgetConfig(), ConfigModel, Parcelable {

    override fun getType(): String {
        return "shimmer_bottom_snackbar"
    }

    override fun getTypeInt(): Int {
        return 223
    }

    /**
     * The nested data is written inline after a 1 marker rather than with writeParcelable, so no
     * class name is stored. Because of that, createFromParcel must call
     * BottomShimmerSnackBarData.CREATOR directly to read it back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dataSource)
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<BottomShimmerSnackBarConfig> {

        override fun createFromParcel(parcel: Parcel): BottomShimmerSnackBarConfig = BottomShimmerSnackBarConfig(
            // dataSource
            parcel.readString(),

            // data
            if (parcel.readInt() == 0) null else BottomShimmerSnackBarData.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<BottomShimmerSnackBarConfig?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField val CREATOR = Creator()
    }
}
