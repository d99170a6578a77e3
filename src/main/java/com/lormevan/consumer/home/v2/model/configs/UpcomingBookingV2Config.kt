/*
 * Describes the version 2 upcoming booking widget as a widget config that can also travel through
 * a Parcel. getTypeInt and getType return constants that identify the widget, while title,
 * subtitle, data and state are mutable vars. writeToParcel writes title, subtitle and dataSource,
 * then a flag-guarded BookingInlineData and a flag-guarded state. Creator reads them back in that
 * same order.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.google.gson.annotations.SerializedName

/**
 * state defaults to 0 but stays nullable, so callers can still pass null explicitly.
 */
data class UpcomingBookingV2Config(var title: String?,
                                   @SerializedName("sub_title")
                                   var subtitle: String?,
                                   @SerializedName("data_source")
                                   val dataSource: String?,
                                   var data: BookingInlineData?,
                                   var state: Int? = 0) : OyoWidgetConfig(), Parcelable {

    /**
     * Both type methods return constants, so every instance reports the same widget type whatever
     * its data.
     */
    override fun getTypeInt(): Int = 292

    override fun getType(): String = "upcoming_booking_widget_v2"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(dataSource)

        // data is a var, so Kotlin cannot smart-cast it after the null check. That is why it uses
        // the safe call here and state uses !! below.
        if (data != null) {
            parcel.writeInt(1)
            data?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // A null state writes a lone 0 and comes back as null, not as the constructor default of
        // 0, because Creator passes null explicitly.
        if (state != null) {
            parcel.writeInt(1)
            parcel.writeInt(state!!)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<UpcomingBookingV2Config> {
        override fun createFromParcel(`in`: Parcel): UpcomingBookingV2Config {
            // Reads positionally: three strings, then the data flag and object, then the state
            // flag and value.
            return UpcomingBookingV2Config(`in`.readString(), `in`.readString(), `in`.readString(),
                    if (`in`.readInt() != 0) BookingInlineData.CREATOR.createFromParcel(`in`) else null,
                    if (`in`.readInt() != 0) `in`.readInt() else null)
        }

        override fun newArray(size: Int): Array<UpcomingBookingV2Config?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpcomingBookingV2Config> = Creator()
    }

}
