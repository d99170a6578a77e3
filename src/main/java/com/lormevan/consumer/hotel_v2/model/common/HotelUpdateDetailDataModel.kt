/*
 * Carries one hotel-detail update as Gson fills it from JSON: a request string, per-key pricing
 * flags, payment mode data, the hotel, and header, body, footer and bottom-sheet widget configs.
 * As a Parcelable it can be put in a Bundle or Intent. writeToParcel and createFromParcel share
 * one wire format, so they must visit the nine constructor fields in the same order. Each nullable
 * collection or nested object gets a leading 1/0 presence int, and collections then add their
 * size. requestJson and hotel skip that flag because writeString and writeParcelable record null
 * themselves.
 */
package com.lormevan.consumer.hotel_v2.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetResponse
import com.lormevan.consumer.hotel_v2.model.HotelHeaderWidgetConfig

data class HotelUpdateDetailDataModel (
    @SerializedName("request_json")
    val requestJson: String? = null,
    @SerializedName("pricing_state")
    val pricingState: Map<String, Boolean>? = null,
    @SerializedName("payment_mode_data")
    val payModeData: PaymentModeData? = null,

    val hotel: Hotel?,
    @SerializedName("header_operation_list")
    var headerWidgets: List<HotelHeaderWidgetConfig>? = null,
    @SerializedName("operation_list")
    var widgetList: List<OyoWidgetConfig>? = null,
    @SerializedName("footer_operation_list")
    var footerWidgets: List<OyoWidgetConfig>? = null,
    @SerializedName("bottom_sheet_operation_list")
    var bottomSheetData: HotelBottomSheetResponse?=null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<HotelUpdateDetailDataModel> {
        /**
         * Reads the fields in the exact order writeToParcel wrote them. Each positional argument
         * lines up with one constructor parameter, so any reordering on either side shifts every
         * later read.
         */
        override fun createFromParcel(parcel: Parcel): HotelUpdateDetailDataModel {
            return HotelUpdateDetailDataModel(
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // For a map holding one entry with key "a" set to true, the stream is 1
                    // (present), 1 (size), "a", 1 (true). Here the size int comes right after the
                    // presence flag.
                    val size=parcel.readInt()
                    // The size only presizes the map. A key that was written as null comes back as
                    // an empty string through orEmpty.
                    buildMap(size) {
                        repeat(size){
                            put(
                                key=parcel.readString().orEmpty(),
                                value= parcel.readInt()!=0,
                            )
                        }
                    }
                } else { null },
                if (parcel.readInt() != 0) PaymentModeData.createFromParcel(parcel) else null,
                parcel.readParcelable(HotelUpdateDetailDataModel::class.java.classLoader),
                if (parcel.readInt() != 0) {
                    // Header widgets were written with their own writeToParcel and no class name,
                    // so they are rebuilt straight through
                    // HotelHeaderWidgetConfig.createFromParcel.
                    val size = parcel.readInt()
                    buildList(size) {
                        repeat(size) {
                            add(HotelHeaderWidgetConfig.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    buildList() {
                        repeat(size) {
                            // Body widgets were written with writeParcelable, which stores the
                            // class name, so readParcelable needs a class loader. The !! relies on
                            // no element being null, which the non-null element type of widgetList
                            // ensures when writing.
                            add(parcel.readParcelable(HotelUpdateDetailDataModel::class.java.classLoader)!!)
                        }
                    }
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    buildList() {
                        repeat(size) {
                            // Same encoding as the body list above, with the footer list's size
                            // read first.
                            add(parcel.readParcelable(HotelUpdateDetailDataModel::class.java.classLoader)!!)
                        }
                    }
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                   // Read only when the writer set the presence flag to 1, using the nested
                   // class's own format.
                   HotelBottomSheetResponse.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<HotelUpdateDetailDataModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The write order here defines the format that createFromParcel reads back. Adding a field
     * means adding it at the same position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestJson)
        // pricingState is a val, so it smart-casts after the null check. Each value is stored as
        // an int, 1 for true and 0 for false.
        if(pricingState!=null){
            parcel.writeInt(1)
            parcel.writeInt(pricingState.size)
            for(item in pricingState){
                parcel.writeString(item.key)
                parcel.writeInt(if(item.value) 1 else 0)
            }
        }else{
            parcel.writeInt(0)
        }

        if(payModeData!=null){
            parcel.writeInt(1)
            // Flags are passed as 0 to the nested write, while the outer flags go to
            // writeParcelable calls.
            payModeData.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
        // writeParcelable writes its own null marker and class name, so hotel has no separate
        // presence flag.
        parcel.writeParcelable(hotel,flags)

        if(headerWidgets!=null){
            parcel.writeInt(1)
            // headerWidgets is a var, so Kotlin cannot smart-cast it after the null check, and
            // each use is asserted with !!.
            parcel.writeInt(headerWidgets!!.size)
            headerWidgets!!.forEach {
                it.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }

        if(widgetList!=null){
            parcel.writeInt(1)
            parcel.writeInt(widgetList!!.size)
            widgetList!!.forEach {
                // Each element carries its class name so readParcelable can pick the right creator
                // when reading.
                parcel.writeParcelable(it,flags)
            }
        }else{
            parcel.writeInt(0)
        }

        if(footerWidgets!=null){
            parcel.writeInt(1)
            parcel.writeInt(footerWidgets!!.size)
            footerWidgets!!.forEach {
                parcel.writeParcelable(it,flags)
            }
        }else{
            parcel.writeInt(0)
        }

        if(bottomSheetData!=null){
            parcel.writeInt(1)
            bottomSheetData!!.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }

    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
