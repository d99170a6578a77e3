/*
 * Carries the progress screen's title, subtitle and tags through a Parcel. writeToParcel writes
 * them in that order, and the CREATOR companion reads them back in the same order; Kotlin exposes
 * that companion as the static CREATOR field Android looks up.
 */
package com.lormevan.consumer.search.results.info

import android.os.Parcel
import android.os.Parcelable

/** What the search progress screen shows while results load: a title, a subtitle and tags. */
data class SearchProgressConfig(
    val title: String?,
    val subtitle: String?,
    val tags: List<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeStringList(tags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchProgressConfig> {
        override fun createFromParcel(parcel: Parcel) =
            SearchProgressConfig(parcel.readString(), parcel.readString(), parcel.createStringArrayList())

        override fun newArray(size: Int): Array<SearchProgressConfig?> = arrayOfNulls(size)
    }
}
