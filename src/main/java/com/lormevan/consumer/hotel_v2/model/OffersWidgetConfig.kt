/*
 * Describes the offers widget: its data source, URL, title, nested OffersWidgetData and coupon
 * list, with Gson names for the JSON fields. The object travels between Android components through
 * a Parcel. writeToParcel and the nested Creator share one fixed field order. Each nullable nested
 * object and each list element is preceded by an int flag (1 present, 0 null), and the reader
 * checks that flag before calling the matching CREATOR.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.common.Anchorable
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon

data class OffersWidgetConfig(
    @SerializedName("data_source")
    val dataSource: String = "api",
    @SerializedName("data_url")
    val dataUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("data")
    val data: OffersWidgetData? = null,
    var couponList: List<Coupon?>? = null
) : OyoWidgetConfig(), Parcelable, Anchorable {

    /**
     * Declared in the class body rather than the constructor, so data-class equals, copy and
     * writeToParcel all ignore it. An instance rebuilt from a Parcel always starts at 1.
     */
    @OyoWidgetConfig.DataState
    var dataState: Int = 1

    override fun getStringId(): String {
        return id.toString()
    }

    override fun getType(): String {
        return "offers_widget"
    }

    override fun getTypeInt(): Int {
        return 289
    }

    /**
     * The read order in Creator must mirror this exactly. For example, couponList [c, null] writes
     * 1 (list present), 2 (size), 1, c's own fields, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dataSource)
        parcel.writeString(dataUrl)
        parcel.writeString(title)
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (couponList != null) {
            parcel.writeInt(1)
            // couponList is a var, so Kotlin cannot smart-cast it after the null check, and the
            // `!!` is needed here and on the loop below.
            parcel.writeInt(couponList!!.size)
            for (v in couponList!!) {
                if (v != null) {
                    parcel.writeInt(1)
                    v.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<OffersWidgetConfig> {
        /**
         * Arguments are read in constructor order, which equals write order. dataSource was
         * written from a non-null String, so the `!!` holds for parcels written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = OffersWidgetConfig(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) OffersWidgetData.CREATOR.createFromParcel(parcel)
            else null,
            if (parcel.readInt() != 0) {
                // The element count is written once and used both as capacity and as loop count
                val size = parcel.readInt()
                ArrayList<Coupon?>(size).apply {
                    repeat(size) {
                        add(
                            if (parcel.readInt() != 0) Coupon.CREATOR.createFromParcel(parcel)
                            else null
                        )
                    }
                }
            } else null
        )

        override fun newArray(size: Int) = arrayOfNulls<OffersWidgetConfig?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OffersWidgetConfig> = Creator()
    }
}
