/*
 * Holds one selectable option inside a filter section: Gson fills it from the JSON keys, and it is
 * passed between components as a Parcelable. writeToParcel writes id and title as strings, puts
 * each nullable Int, Boolean and the tool tip behind a presence int (1 then the value, or only 0),
 * and ends with uiType. Creator.createFromParcel reads the same sequence back. SelectiveFilterData
 * writes its items through writeToParcel here and reads them through CREATOR, so each item's
 * stream must stay in this order.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.api.model.BaseModel

data class SelectiveFilterItemData(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val title: String?,
        @SerializedName("count") val count: Int?,
        @SerializedName("icon_id") val iconCode: Int?,
        @SerializedName("tool_tip_data") val toolTipData: ToolTipData?,
        @SerializedName("selected") var selected: Boolean?,
        @SerializedName("isEnabled") var isEnabled: Boolean?,
        @SerializedName("is_sort") var isSort: Boolean?,
        @SerializedName("descending_order") val isDecreasing: Boolean?,
        @SerializedName("ui_type") val uiType: String?
) : BaseModel(), Parcelable {

    /**
     * key is declared in the body, so it is not part of equals or copy. It is also not parceled,
     * so a rebuilt item has key null.
     */
    var key: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        if (count != null) {
            out.writeInt(1)
            out.writeInt(count)
        } else {
            out.writeInt(0)
        }
        // For example, iconCode 7 writes 1, 7, while null writes just 0.
        if (iconCode != null) {
            out.writeInt(1)
            out.writeInt(iconCode)
        } else {
            out.writeInt(0)
        }
        // ToolTipData writes its own fields inline after the flag. The reader hands the parcel to
        // ToolTipData.CREATOR at the same point, so that class must read back exactly what it
        // writes, or uiType and every earlier-unread field after it shift.
        if (toolTipData != null) {
            out.writeInt(1)
            toolTipData.writeToParcel(out, 0)
        } else {
            out.writeInt(0)
        }
        if (selected != null) {
            out.writeInt(1)
            // selected is a var, so Kotlin will not smart-cast it after the null check, and the !!
            // is needed to read it as non-null.
            out.writeInt(if (selected!!) 1 else 0)
        } else {
            out.writeInt(0)
        }
        if (isEnabled != null) {
            out.writeInt(1)
            out.writeInt(if (isEnabled!!) 1 else 0)
        } else {
            out.writeInt(0)
        }
        if (isSort != null) {
            out.writeInt(1)
            out.writeInt(if (isSort!!) 1 else 0)
        } else {
            out.writeInt(0)
        }
        if (isDecreasing != null) {
            out.writeInt(1)
            // isDecreasing is a val, so the smart cast works here without !!.
            out.writeInt(if (isDecreasing) 1 else 0)
        } else {
            out.writeInt(0)
        }
        out.writeString(uiType)
    }

    class Creator : Parcelable.Creator<SelectiveFilterItemData> {
        override fun createFromParcel(input: Parcel): SelectiveFilterItemData {
            val id = input.readString()
            val title = input.readString()
            var count: Int? = null
            if (input.readInt() != 0) {
                count = input.readInt()
            }
            var iconCode: Int? = null
            if (input.readInt() != 0) {
                iconCode = input.readInt()
            }
            var toolTipData: ToolTipData? = null
            if (input.readInt() != 0) {
                toolTipData = ToolTipData.CREATOR.createFromParcel(input)
            }
            var selected: Boolean? = null
            if (input.readInt() != 0) {
                // Any nonzero int after the flag reads as true, though the writer only ever emits
                // 1 or 0.
                selected = input.readInt() != 0
            }
            var enabled: Boolean? = null
            if (input.readInt() != 0) {
                enabled = input.readInt() != 0
            }
            var isSort: Boolean? = null
            if (input.readInt() != 0) {
                isSort = input.readInt() != 0
            }
            var isDecreasing: Boolean? = null
            if (input.readInt() != 0) {
                isDecreasing = input.readInt() != 0
            }
            // uiType is written last, so it must be read last.
            val uiType = input.readString()
            return SelectiveFilterItemData(id, title, count, iconCode, toolTipData, selected, enabled, isSort, isDecreasing, uiType)
        }

        override fun newArray(size: Int): Array<SelectiveFilterItemData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectiveFilterItemData> = Creator()
    }
}
