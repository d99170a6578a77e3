/*
 * A Parcelable that carries no state: writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so an instance read back is just a newly built empty one.
 */
package com.lormevan.consumer.payament.v2.models

import android.os.Parcel
import com.lormevan.consumer.api.model.BaseModel
import android.os.Parcelable

/** Security notes the add-card config shows with the card form (security_details). */
class SecurityDetails() : BaseModel(), Parcelable {

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecurityDetails> = object : Parcelable.Creator<SecurityDetails> {
            override fun createFromParcel(parcel: Parcel) = SecurityDetails(parcel)
            override fun newArray(size: Int): Array<SecurityDetails?> = arrayOfNulls(size)
        }
    }
}
