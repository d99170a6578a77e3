/*
 * Describes an image widget's settings, namely a data source, title, data URL, an optional nested
 * OyoQData payload and a dataState integer, and lets them pass through Android Parcels.
 * writeToParcel and Creator.createFromParcel must walk the five constructor fields in the same
 * order. The nullable data and dataState are each preceded by a 0/1 presence flag.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.api.model.OyoQData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor.
 * dataState has no SerializedName, so Gson matches it by its field name.
 */
data class ImageWidgetOldConfig(
    @SerializedName("data_source")
    var dataSource: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("data_url")
    val dataUrl: String? = null,
    @SerializedName("data")
    var data: OyoQData? = null,
    var dataState: Int? = 1
) : OyoWidgetConfig() {

    override fun getType(): String
        = "image_widget"

    override fun getTypeInt(): Int
        = 316

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dataSource)
        dest.writeString(title)
        dest.writeString(dataUrl)
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data!!.writeToParcel(dest, flags)
        }
        // dataState is an Int?, so it needs its own flag: null writes just 0, while a value of 5
        // writes 1 then 5.
        if (dataState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dataState!!)
        }
    }

    class Creator : Parcelable.Creator<ImageWidgetOldConfig> {
        override fun createFromParcel(`in`: Parcel): ImageWidgetOldConfig {
            val result = ImageWidgetOldConfig(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else OyoQData.CREATOR.createFromParcel(`in`),
                if (`in`.readInt() == 0) null else `in`.readInt()
            )
            return result
        }

        override fun newArray(size: Int): Array<ImageWidgetOldConfig?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageWidgetOldConfig> = Creator()
    }
}
