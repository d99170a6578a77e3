/*
 * Carries the hotel detail payload that Gson fills from the JSON keys named in @SerializedName,
 * and makes it Parcelable so it can travel through an Intent or Bundle. writeToParcel and the
 * private Parcel constructor form one format: each field after the hotel is preceded by an int
 * flag (1 present, 0 null), and each list or map also by its size. The reader must consume values
 * in exactly the order the writer emits them, so any field added, removed or reordered on one side
 * must be mirrored on the other. Android rebuilds instances through the CREATOR companion.
 */
package com.lormevan.consumer.hotel_v2.model.common

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetResponse
import com.lormevan.consumer.hotel_v2.model.HotelHeaderAnchorWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelHeaderWidgetConfig
import com.google.gson.annotations.SerializedName

data class HotelDetailDataModel(
    @SerializedName("request_json")
    val requestJson: String? = null,
    @SerializedName("hotel")
    val hotelInfo: Hotel? = null,
    @SerializedName("pricing_state")
    val pricingState: Map<String, Boolean>? = null,
    @SerializedName("payment_mode_data")
    val payModeData: PaymentModeData? = null,
    @SerializedName("header_anchor_widgets")
    val headerAnchorWidgets: List<HotelHeaderAnchorWidgetConfig>? = null,
    @SerializedName("header_widgets")
    val headerWidgets: List<HotelHeaderWidgetConfig>? = null,
    @SerializedName("content_widgets")
    val widgetList: List<OyoWidgetConfig>? = null,

    @SerializedName("footer_widgets")
    val footerWidgets: List<OyoWidgetConfig>? = null,
    @SerializedName("bottom_sheet_widgets")
    val bottomSheetData: HotelBottomSheetResponse? = null
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel wrote them; a single mismatched read shifts
     * every later value and corrupts the rest of the object.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
        parcel.readParcelable(HotelDetailDataModel::class.java.classLoader),
        if (parcel.readInt() != 0) {
            // The size is read only when the flag is non-zero, because a null map is written as a
            // lone 0 with no size after it.
            val size = parcel.readInt()
            val map = mutableMapOf<String, Boolean>()
            for (i in 0 until size) {
                // Each entry is a key string followed by an int standing for the boolean; for
                // example, {"a" to true} is written as 1, 1, "a", 1.
                map.put(parcel.readString()!!, parcel.readInt() != 0)
            }
            map
        } else null,
        if (parcel.readInt() != 0) {
            // Nested types are read straight from the parcel with no class-name header, which
            // matches writeToParcel calling their writeToParcel directly instead of
            // writeParcelable.
            PaymentModeData.createFromParcel(parcel)
        } else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = mutableListOf<HotelHeaderAnchorWidgetConfig>()
            for (i in 0 until size) {
                list.add(HotelHeaderAnchorWidgetConfig.createFromParcel(parcel))
            }
            list
        } else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = mutableListOf<HotelHeaderWidgetConfig>()
            for (i in 0 until size) {
                list.add(HotelHeaderWidgetConfig.createFromParcel(parcel))
            }
            list
        } else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = mutableListOf<OyoWidgetConfig>()
            for (i in 0 until size) {
                // readParcelable reads the class name stored by writeParcelable and loads it with
                // this class's loader; the !! throws if a null element was written.
                list.add(parcel.readParcelable<OyoWidgetConfig>(HotelDetailDataModel::class.java.classLoader)!!)
            }
            list
        } else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = mutableListOf<OyoWidgetConfig>()
            for (i in 0 until size) {
                list.add(parcel.readParcelable<OyoWidgetConfig>(HotelDetailDataModel::class.java.classLoader)!!)
            }
            list
        } else null,
        if (parcel.readInt() != 0) {
            HotelBottomSheetResponse.createFromParcel(parcel)
        } else null
    )

    /**
     * The write order here defines the format the private constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestJson)
        // writeParcelable records the hotel's class name, or a null marker, so no separate
        // presence flag is written for this field.
        parcel.writeParcelable(hotelInfo, flags)
        if (pricingState != null) {
            parcel.writeInt(1)
            parcel.writeInt(pricingState.size)
            pricingState.forEach { (s, b) ->
                parcel.writeString(s)
                parcel.writeInt(if (b) 1 else 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (payModeData != null) {
            parcel.writeInt(1)
            // Written inline with flags 0, while the OyoWidgetConfig lists below pass on the
            // caller's flags.
            payModeData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (headerAnchorWidgets != null) {
            parcel.writeInt(1)
            parcel.writeInt(headerAnchorWidgets?.size!!)
            headerAnchorWidgets.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (headerWidgets != null) {
            parcel.writeInt(1)
            parcel.writeInt(headerWidgets?.size!!)
            headerWidgets.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (widgetList != null) {
            parcel.writeInt(1)
            parcel.writeInt(widgetList.size)
            // Each element goes through writeParcelable, so its concrete class name is stored and
            // a subclass of OyoWidgetConfig is restored as the same type.
            widgetList.forEach { parcel.writeParcelable(it, flags) }
        } else {
            parcel.writeInt(0)
        }
        if (footerWidgets != null) {
            parcel.writeInt(1)
            parcel.writeInt(footerWidgets.size)
            footerWidgets.forEach { parcel.writeParcelable(it, flags) }
        } else {
            parcel.writeInt(0)
        }
        if (bottomSheetData != null) {
            parcel.writeInt(1)
            bottomSheetData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<HotelDetailDataModel> {
        override fun createFromParcel(parcel: Parcel): HotelDetailDataModel {
            return HotelDetailDataModel(parcel)
        }

        /**
         * Returns an array of nulls that the caller fills with instances.
         */
        override fun newArray(size: Int): Array<HotelDetailDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
