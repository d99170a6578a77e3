/*
 * Holds the home screen header content that Gson fills from JSON keys, and carries it between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle
 * fields in the same order: title and subtitle strings, the left and search icons, the logo URL,
 * then a 0/1 marker followed by the search config only when the marker is 1. Changing one side
 * without the other misaligns every later read.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.home.v2.model.IconActionCta
import com.google.gson.annotations.SerializedName

data class HomeHeaderDataV2(
    @SerializedName("search_bar_title")
    var searchBarTitle: String? = null,

    @SerializedName("search_bar_subtitle")
    val searchBarSubtitle: String? = null,

    @SerializedName("left_icon")
    val leftIcon: IconActionCta? = null,

    @SerializedName("search_icon")
    val searchIcon: IconActionCta? = null,

    @SerializedName("center_image_url")
    val logoUrl: String? = null,

    @SerializedName("search_config")
    val searchConfig: SearchConfig? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchBarTitle)
        parcel.writeString(searchBarSubtitle)
        parcel.writeParcelable(leftIcon, flags)
        parcel.writeParcelable(searchIcon, flags)
        parcel.writeString(logoUrl)
        // The search config is written inline through its own writeToParcel rather than
        // writeParcelable, so a leading marker tells the reader whether those fields follow.
        if (searchConfig != null) {
            parcel.writeInt(1)
            searchConfig.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomeHeaderDataV2> {
        override fun createFromParcel(parcel: Parcel): HomeHeaderDataV2 {
            // Arguments are positional and consume the parcel in write order; a marker of 0 yields
            // a null search config and reads nothing more.
            return HomeHeaderDataV2(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(HomeHeaderDataV2::class.java.classLoader),
                parcel.readParcelable(HomeHeaderDataV2::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else SearchConfig.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HomeHeaderDataV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeHeaderDataV2> = Creator()
    }
}
