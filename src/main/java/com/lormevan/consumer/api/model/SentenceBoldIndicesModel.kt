/*
 * Holds a bold range that Gson reads and that crosses a Parcel as two ints.
 */
package com.lormevan.consumer.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A bold range [start, end) of an autocomplete sentence. */
data class SentenceBoldIndicesModel(
    @SerializedName("start")
    val start: Int,
    @SerializedName("end")
    val end: Int
) : BaseModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(start)
        parcel.writeInt(end)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SentenceBoldIndicesModel> {
        /**
         * Reads start then end, the order writeToParcel writes them; for a range written as 3 and
         * 7, the first readInt gives start 3 and the second gives end 7.
         */
        override fun createFromParcel(parcel: Parcel) =
            SentenceBoldIndicesModel(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<SentenceBoldIndicesModel?> = arrayOfNulls(size)
    }
}
