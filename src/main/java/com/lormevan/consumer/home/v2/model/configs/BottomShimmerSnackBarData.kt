/*
 * Carries the content of a bottom snackbar with an optional shimmer: title, description, hint, a
 * right-hand icon CTA, an action URL, colours and an optional show count. Gson fills it from JSON,
 * and its Parcelable methods write and read the nine fields in one fixed order.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.home.v2.model.IconActionCta
import unnamed.ConfigModel

data class BottomShimmerSnackBarData(
    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("hint")
    val hint: String?,

    @SerializedName("right_icon_cta")
    val rightCta: IconActionCta?,

    @SerializedName("action_url")
    val actionUrl: String?,

    @SerializedName("show_shimmer")
    val showShimmer: Boolean,

    @SerializedName("bg_color")
    val bgColor: String?,

    @SerializedName("text_color")
    val textColor: String?,

    @SerializedName("show_count")
    val showCount: Int?
) : ConfigModel, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(hint)
        // rightCta goes through writeParcelable, which records its class, so createFromParcel
        // reads it back with readParcelable and a class loader.
        parcel.writeParcelable(rightCta, flags)
        parcel.writeString(actionUrl)
        // The non-null Boolean is stored as an int, 1 for true and 0 for false, and the reader
        // treats any non-zero value as true.
        parcel.writeInt(if (showShimmer) 1 else 0)
        parcel.writeString(bgColor)
        parcel.writeString(textColor)
        // showCount uses a presence marker: a value of 3 is written as 1 and then 3, while null is
        // written as a single 0.
        if (showCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(showCount)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<BottomShimmerSnackBarData> {

        override fun createFromParcel(parcel: Parcel): BottomShimmerSnackBarData = BottomShimmerSnackBarData(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(BottomShimmerSnackBarData::class.java.classLoader),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int): Array<BottomShimmerSnackBarData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
