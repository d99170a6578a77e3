package com.lormevan.consumer.home.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** An icon in the home header or snack bar, drawn from the icon font by [iconCode], that opens [actionUrl]. */
data class IconActionCta @JvmOverloads constructor(
    @SerializedName("icon_code") val iconCode: Int? = null,
    @SerializedName("icon_color") val iconColor: String? = null,
    @SerializedName("action_url") val actionUrl: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(iconCode)
        parcel.writeString(iconColor)
        parcel.writeString(actionUrl)
    }

    override fun describeContents(): Int = 0

    /** The font icon of [iconCode], or null without one. */
    val icon: com.lormevan.consumer.api.model.OyoIcon?
        get() = iconCode?.let { unnamed.IconResolver.getIcon(it) }

    companion object CREATOR : Parcelable.Creator<IconActionCta> {
        override fun createFromParcel(parcel: Parcel): IconActionCta = IconActionCta(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<IconActionCta?> = arrayOfNulls(size)
    }
}
