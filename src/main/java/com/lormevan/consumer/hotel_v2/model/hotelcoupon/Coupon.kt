/*
 * Models one coupon as parsed by Gson, with JSON keys mapped through SerializedName, and makes it
 * Parcelable so it can travel alone or inside a HotelCouponVM. The secondary constructor and
 * writeToParcel form a matched pair. Strings are written directly, while optional numbers and CTA
 * objects get an int presence flag first. actionCta and isSelected are mutable, and their current
 * values are carried through the parcel.
 */
package com.lormevan.consumer.hotel_v2.model.hotelcoupon

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

data class Coupon(
    val title : String? = null,
    @SerializedName("short_title") val shortTitle : String? = null,
    @SerializedName("short_description") val shortDetail : String? = null,
    @SerializedName("short_icon") val shortIcons : String? = null,
    @SerializedName("header_title") val headerTitle : String? = null,
    @SerializedName("coupon_code") val couponCode : String? = null,
    val type : String? = null,
    val description : String?= null,
    @SerializedName("icon_code") val iconCode : Int? = null,
    @SerializedName("image_url") val imageUrl : String?= null,
    @SerializedName("tnc_cta") val cta : CTA?= null,
    @SerializedName("expiry_title") val expiryTitle : String? = null,
    @SerializedName("coupon_custom_token_expiry") val expiryTime : Long? = null,
    @SerializedName("action_cta") var actionCta : CTA? = null,
    @SerializedName("is_selected") var isSelected : Boolean = false
) : Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them. For nullable ints, longs and
     * CTAs it first reads a flag, and reads the value only when the flag is nonzero, so changing
     * one side alone shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(shortTitle)
        parcel.writeString(shortDetail)
        parcel.writeString(shortIcons)
        parcel.writeString(headerTitle)
        parcel.writeString(couponCode)
        parcel.writeString(type)
        parcel.writeString(description)
        // For iconCode 5 this writes 1 then 5; for null it writes only 0, and the reader then
        // skips the value.
        if(iconCode != null){
            parcel.writeInt(1)
            parcel.writeInt(iconCode)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(imageUrl)
        if(cta != null){
            parcel.writeInt(1)
            // The CTA writes its own fields inline here, and CTA.CREATOR reads them back in the
            // constructor.
            cta.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }

        parcel.writeString(expiryTitle)
        if(expiryTime != null){
            parcel.writeInt(1)
            parcel.writeLong(expiryTime)
        }else{
            parcel.writeInt(0)
        }

        if(actionCta != null){
            parcel.writeInt(1)
            actionCta?.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
        // The reader treats any nonzero int as true, so this 1 or 0 restores the flag exactly.
        parcel.writeInt(if(isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            return Coupon(parcel)
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }
}
