/*
 * Keeps no data: writing it adds nothing to the Parcel and reading it consumes nothing, so it sits
 * among other parcelled values without shifting their positions. Any field added needs matching
 * write and read order.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable

/** Room categories of a hotel card (room_categories_config); nothing reads its fields yet. */
class RoomCategoryConfig() : Parcelable {

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomCategoryConfig> = object : Parcelable.Creator<RoomCategoryConfig> {
            override fun createFromParcel(parcel: Parcel) = RoomCategoryConfig(parcel)
            override fun newArray(size: Int): Array<RoomCategoryConfig?> = arrayOfNulls(size)
        }
    }
}
