/*
 * Carries a sentence and an optional list of bold ranges, and writes itself to a Parcel by hand.
 * The layout is an int presence flag for the list (0 for null, 1 for present), then the list
 * count, then for each element a 0/1 flag followed by the element's own fields, and finally the
 * sentence. createFromParcel must read in exactly this order.
 */
package com.lormevan.consumer.search.autocomplete.vm

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.api.model.SentenceBoldIndicesModel
import com.lormevan.consumer.api.model.BaseModel

data class AutocompleteSentenceBoldVm(val boldIndices: List<SentenceBoldIndicesModel?>?,
                                      val sentence: String
                                      ): BaseModel(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (boldIndices == null) {
            dest.writeInt(0)
        } else {
            // Example: [null, x] with "abc" writes 1, 2, 0, 1, x's fields, "abc".
            dest.writeInt(1)
            dest.writeInt(boldIndices.size)
            for (i in boldIndices) {
                if (i == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    i.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(sentence)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutocompleteSentenceBoldVm> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AutocompleteSentenceBoldVm> {
        override fun createFromParcel(parcel: Parcel): AutocompleteSentenceBoldVm {
            // Despite its name, this holds the presence flag written first, not the list size; the
            // real size is read next.
            val boldIndicesSize = parcel.readInt()
            return AutocompleteSentenceBoldVm(
                if (boldIndicesSize == 0) null else {
                    val sizeTemp = parcel.readInt()
                    val temp = ArrayList<SentenceBoldIndicesModel?>(sizeTemp)
                    repeat(sizeTemp) {
                        temp.add(if (parcel.readInt() == 0) null else SentenceBoldIndicesModel.CREATOR.createFromParcel(parcel))
                    }
                    temp
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AutocompleteSentenceBoldVm?> = arrayOfNulls(size)
    }
}
