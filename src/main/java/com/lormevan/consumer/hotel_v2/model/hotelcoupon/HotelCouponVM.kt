/*
 * Holds a list of coupons and a count string. It is parcelled as a presence flag, then the list
 * size, then each Coupon inline, and finally the count.
 */
package com.lormevan.consumer.hotel_v2.model.hotelcoupon

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelCouponVM(
    val offers : List<Coupon>? = null,
    @SerializedName("count") val couponCount : String? = null
) : Parcelable{
    /**
     * Mirrors writeToParcel. A zero flag yields a null list rather than an empty one. Two offers,
     * for example, are read as flag 1, size 2, then two Coupon records in order.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() != 0){
            val size = parcel.readInt()
            mutableListOf<Coupon>().apply {
                for(i in 0 until size){
                    add(Coupon.CREATOR.createFromParcel(parcel))
                }
            }
        }else{ null },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(offers != null){
            parcel.writeInt(1)
            parcel.writeInt(offers.size)
            for(item in offers){
                item.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(couponCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelCouponVM> {
        override fun createFromParcel(parcel: Parcel): HotelCouponVM {
            return HotelCouponVM(parcel)
        }

        override fun newArray(size: Int): Array<HotelCouponVM?> {
            return arrayOfNulls(size)
        }
    }
}
