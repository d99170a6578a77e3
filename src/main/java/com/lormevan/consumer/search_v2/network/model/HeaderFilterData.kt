/*
 * Carries one header filter entry, mapped from JSON field names, and flattens it into a Parcel so
 * it can be passed between Android components. writeToParcel emits every field in declaration
 * order, and CREATOR.createFromParcel reads the fields back in exactly that order. The two must
 * change together: a field added, removed or reordered in only one of them shifts every later
 * read. Nested widget configs are written through writeParcelable, while footer entries are
 * written inline through their own writeToParcel and rebuilt through FilterFooterConfig.CREATOR.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.api.model.BaseModel
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.google.gson.annotations.SerializedName

data class HeaderFilterData(
        @SerializedName("left_icon_code")
        val leftIconCode: Int?,
        @SerializedName("right_icon_code")
        val rightIconCode: Int?,
        @SerializedName("left_icon_color")
        val leftIconColor: String?,
        @SerializedName("right_icon_color")
        val rightIconColor: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("ga_field")
        val gaField: String?,
        @SerializedName("theme_color")
        val color: String?,
        @SerializedName("is_selected")
        val isSelected: Boolean?,
        @SerializedName("is_sort")
        val isSort: Boolean?,
        @SerializedName("show_apply_button")
        val showApplyButton: Boolean?,
        @SerializedName("filter_list")
        val filterList: List<OyoWidgetConfig>?,
        @SerializedName("footer_widgets")
        val footerWidget: List<FilterFooterConfig?>?
) : BaseModel(), Parcelable {
    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, leftIconCode = 5 writes 1 then 5, while null writes only 0, so the reader
        // consumes one int or two depending on the flag.
        if (leftIconCode != null) {
            dest.writeInt(1)
            dest.writeInt(leftIconCode)
        } else {
            dest.writeInt(0)
        }
        if (rightIconCode != null) {
            dest.writeInt(1)
            dest.writeInt(rightIconCode)
        } else {
            dest.writeInt(0)
        }
        // Strings need no flag because Parcel.writeString records null itself and readString
        // returns it.
        dest.writeString(leftIconColor)
        dest.writeString(rightIconColor)
        dest.writeString(title)
        dest.writeString(gaField)
        dest.writeString(color)
        // A Boolean takes up to two ints: true is written as 1 then 1, false as 1 then 0, and null
        // as a single 0.
        if (isSelected != null) {
            dest.writeInt(1)
            dest.writeInt(if (isSelected) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (isSort != null) {
            dest.writeInt(1)
            dest.writeInt(if (isSort) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (showApplyButton != null) {
            dest.writeInt(1)
            dest.writeInt(if (showApplyButton) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // Each list writes its flag, then its size, then its items, so the reader knows how many
        // items to pull before moving on to the next field.
        if (filterList != null) {
            dest.writeInt(1)
            dest.writeInt(filterList.size)
            filterList.forEach {
                // writeParcelable also stores each item's class name, which lets the reader
                // rebuild the concrete OyoWidgetConfig subclass, such as
                // HorizontalSelectiveFilterConfig.
                dest.writeParcelable(it, flags)
            }
        } else {
            dest.writeInt(0)
        }
        if (footerWidget != null) {
            dest.writeInt(1)
            dest.writeInt(footerWidget.size)
            footerWidget.forEach {
                // Footer items can be null one by one, so each gets its own presence flag ahead of
                // its fields; a list [x, null] writes 1, 2, 1, x's fields, 0.
                if (it != null) {
                    dest.writeInt(1)
                    it.writeToParcel(dest, 0)
                } else {
                    dest.writeInt(0)
                }
            }
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * Returning 0 reports that no file descriptors are among the flattened contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android framework can find it when reading this class
     * out of a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HeaderFilterData> {
        override fun createFromParcel(parcel: Parcel): HeaderFilterData {
            return HeaderFilterData(
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        parcel.readInt() != 0
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt() != 0
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt() != 0
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        val count = parcel.readInt()
                        val list = arrayListOf<OyoWidgetConfig>()
                        for (i in 0 until count) {
                            // The class loader of HeaderFilterData is passed so that the class
                            // name stored with each widget config can be resolved.
                            list.add(parcel.readParcelable<OyoWidgetConfig>(HeaderFilterData::class.java.classLoader) as OyoWidgetConfig)
                        }
                        list
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        val count = parcel.readInt()
                        val list = arrayListOf<FilterFooterConfig?>()
                        for (i in 0 until count) {
                            list.add(
                                    if (parcel.readInt() != 0) {
                                        // Footer entries carry no class name, so on this path they
                                        // are rebuilt as FilterFooterConfig through its CREATOR.
                                        FilterFooterConfig.CREATOR.createFromParcel(parcel)
                                    } else {
                                        null
                                    }
                            )
                        }
                        list
                    } else {
                        null
                    }
            )
        }

        /**
         * Supplies an array of nulls of the requested size for the framework's array unparceling.
         */
        override fun newArray(size: Int): Array<HeaderFilterData?> {
            return arrayOfNulls(size)
        }
    }
}
