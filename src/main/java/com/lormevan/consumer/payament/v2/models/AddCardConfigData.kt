/*
 * Holds the server's settings for the new-card payment mode, read by Gson through the serialized
 * names, along with mutable @Transient fields that Gson ignores. Parcelable is written by hand:
 * writeToParcel writes every field in declaration order, and the parcel constructor reads them
 * back in that same order, so the two must always change together. Nullable Booleans and nested
 * parcelables are preceded by a presence flag. The @Transient fields are skipped by Gson but are
 * still carried through the parcel.
 */
package com.lormevan.consumer.payament.v2.models

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.api.model.BinMappings
import com.lormevan.consumer.api.model.BaseModel
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName

data class AddCardConfigData(
        @SerializedName("mode")
        val mode: String? = null,
        @SerializedName("mode_name")
        val modeName: String? = null,
        @SerializedName("header_data")
        val headerData: AddCardHeaderData? = null,
        @SerializedName("emi_applicable")
        val emiApplicable: Boolean? = false,
        @SerializedName("paylater")
        val paylater: Boolean? = false,
        @SerializedName("checked")
        val checked: Boolean? = true,
        @SerializedName("can_save_card")
        val canSaveCard: Boolean = true,
        @SerializedName("mode_warning")
        val modeWarning: String? = null,
        @SerializedName("bin_mappings")
        val binMappings: BinMappings? = null,
        @SerializedName("security_details")
        val securityDetails: SecurityDetails? = null,
        @Transient
        var cardType: String? = null,
        @Transient
        var cardInfo: JsonObject? = null,
        @Transient
        var payLaterInfo: PayLaterPaymentInfo? = null,
        var checkOutDate: String? = null) : BaseModel(), Parcelable {

    /**
     * Reads are positional and match writeToParcel step for step, so a missing or reordered read
     * shifts every value after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) AddCardHeaderData.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) BinMappings.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) SecurityDetails.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString()?.let { JsonParser.parseString(it).asJsonObject },
        parcel.readValue(PayLaterPaymentInfo::class.java.classLoader) as PayLaterPaymentInfo?,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode)
        parcel.writeString(modeName)
        // Writing 1 before the nested object tells the constructor to call
        // AddCardHeaderData.CREATOR; 0 marks null and nothing follows it.
        if (headerData != null) {
            parcel.writeInt(1)
            headerData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (emiApplicable != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (emiApplicable) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (paylater != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (paylater) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (checked != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (checked) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // No flag here, matching the single read in the constructor.
        parcel.writeInt(if (canSaveCard) 1 else 0)
        parcel.writeString(modeWarning)
        if (binMappings != null) {
            parcel.writeInt(1)
            binMappings.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (securityDetails != null) {
            parcel.writeInt(1)
            securityDetails.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cardType)
        // A JsonObject can't go in a parcel, so cardInfo travels as its JSON text.
        parcel.writeString(cardInfo?.toString())
        // writeValue tags the value with its type, so readValue can restore it, null included,
        // using the class loader passed there.
        parcel.writeValue(payLaterInfo)
        parcel.writeString(checkOutDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddCardConfigData> = object : Parcelable.Creator<AddCardConfigData> {
            override fun createFromParcel(parcel: Parcel): AddCardConfigData {
                return AddCardConfigData(parcel)
            }

            override fun newArray(size: Int): Array<AddCardConfigData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
