/*
 * Holds one unprocessed booking, filled by Gson from snake_case JSON keys, and lets it pass
 * between Android components as a Parcelable. writeToParcel flattens the fields in a fixed order,
 * and Creator.createFromParcel reads them back in that same order, so the two must change
 * together. Strings are written directly, while each nested object is preceded by an int flag that
 * says whether it is present. CREATOR in the companion is the static field that Android looks up
 * to rebuild instances.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so the class can be built with no arguments and
 * any key missing from the JSON stays null.
 */
data class UnprocessedBookingsData(
    @SerializedName("booking_id") val bookingId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("img_url") val imageUrl: String? = null,
    @SerializedName("price_label") val labelPrice: String? = null,
    @SerializedName("booking_status") val bookingStatus: BookingStatus? = null,
    @SerializedName("total_amount") val totalAmount: String? = null,
    @SerializedName("slasher_amount") val slasherAmount: String? = null,
    @SerializedName("booking_banner") val bookingBanner: BookingBanner? = null,
    @SerializedName("expiry_time") val expiryTime: ExpiryTime? = null,
    @SerializedName("partial_payment_cta") val partialPaymentCta: CTA? = null,
    @SerializedName("fallback_positive_cta") val fallbackPositiveCta: FallBackCTA? = null,
    @SerializedName("fallback_negative_cta") val fallbackNegativeCta: FallBackCTA? = null


) : Parcelable {
    /**
     * Returns 0 because none of the written values carry file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingId)
        parcel.writeString(name)
        parcel.writeString(subtitle)
        parcel.writeString(imageUrl)
        parcel.writeString(labelPrice)
        // A flag of 1 comes before the nested object's own fields, and a flag of 0 stands alone
        // for null. For example, if bookingStatus is null, the stream after the five strings holds
        // just 0 and then totalAmount and slasherAmount. The properties are vals, so the smart
        // cast allows the direct call.
        if (bookingStatus != null) {
            parcel.writeInt(1)
            bookingStatus.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(totalAmount)
        parcel.writeString(slasherAmount)

        if (bookingBanner != null) {
            parcel.writeInt(1)
            bookingBanner.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (expiryTime != null) {
            parcel.writeInt(1)
            expiryTime.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // partialPaymentCta is a CTA rebuilt through CTA.CREATOR, while both fallback fields are
        // FallBackCTA, so the reader must keep these types in this position.
        if (partialPaymentCta != null) {
            parcel.writeInt(1)
            partialPaymentCta.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (fallbackPositiveCta != null) {
            parcel.writeInt(1)
            fallbackPositiveCta.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (fallbackNegativeCta != null) {
            parcel.writeInt(1)
            fallbackNegativeCta.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

    }

    class Creator : Parcelable.Creator<UnprocessedBookingsData> {
        override fun createFromParcel(`in`: Parcel): UnprocessedBookingsData {
            // Arguments are positional and consume the parcel in write order: five strings, the
            // bookingStatus flag and object, two amount strings, then four flag-guarded objects.
            // Any nonzero flag counts as present, and reading out of order would misalign every
            // later field.
            return UnprocessedBookingsData(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() != 0) BookingStatus.CREATOR.createFromParcel(`in`) else null,
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() != 0) BookingBanner.CREATOR.createFromParcel(`in`) else null,
                if (`in`.readInt() != 0) ExpiryTime.CREATOR.createFromParcel(`in`) else null,
                if (`in`.readInt() != 0) CTA.CREATOR.createFromParcel(`in`) else null,
                if (`in`.readInt() != 0) FallBackCTA.CREATOR.createFromParcel(`in`) else null,
                if (`in`.readInt() != 0) FallBackCTA.CREATOR.createFromParcel(`in`) else null
            )
        }

        /**
         * Returns an array filled with nulls so the platform can allocate typed arrays when it
         * unparcels lists of this class.
         */
        override fun newArray(size: Int): Array<UnprocessedBookingsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UnprocessedBookingsData> = Creator()
    }
}
