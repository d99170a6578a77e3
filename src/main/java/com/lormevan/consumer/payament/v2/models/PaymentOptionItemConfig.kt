package com.lormevan.consumer.payament.v2.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the payment page's option items (cards, wallets, pay later...); the hotel page only passes
 * them on, parcelled. Subclasses with fields of their own write them in writeToParcel.
 */
@com.google.gson.annotations.JsonAdapter(PaymentOptionTypes::class)
abstract class PaymentOptionItemConfig : Parcelable {

    open val type: String? get() = null

    open fun isSingleClick(): Boolean = true

    open fun getTypeInt(): Int = 0

    open fun getDisplayName(): String? = getModeName()

    open fun getModeName(): String? = null

    open fun getPaymentMode(): String? = null

    open fun isPayEnabled(): Boolean = true
    /** Whether the row opens expanded; null leaves it as bound. */
    open fun getExpandByDefault(): Boolean? = null

    /** Extra request data that the option adds to its payment; the icon the progress dialog shows. */
    open fun getAdditionalData(): unnamed.AdditionalDataHolder? = null

    open fun getModeImageUrl(): String? = null

    /** Whether the row shows its loader while the page handles it. */
    var showLoader: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
