/*
 * Holds the partial-payment content of a booking widget: a title, two nullable lists of payment
 * options and three nullable nested objects, mapped from JSON keys by Gson and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel share one
 * positional layout: title, the tab list, the option list, then pricing, payment mode and
 * corporate info. Both must read and write the same fields in the same order, because a parcel
 * carries no field names.
 */
package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData

/**
 * Every property is nullable. Absence is recorded in the parcel as a 0 flag rather than skipped,
 * so null survives a round trip.
 */
data class BookingPartialPaymentData(
    val title: String? = null,

    @SerializedName("user_payment_options_tabs")
    val paymentOptionTabs: List<PaymentOptionTabs?>? = null,

    @SerializedName("user_payment_options")
    val paymentOptionData: List<PaymentOptionData?>? = null,

    @SerializedName("price_breakup")
    val pricingDetails: PricingDetail? = null,

    @SerializedName("payment_mode_data")
    val paymentModeData: PaymentModeData? = null,

    @SerializedName("corporate_info")
    val corporateInfo: CorporateInfo? = null

) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<BookingPartialPaymentData> {
            override fun createFromParcel(source: Parcel): BookingPartialPaymentData {
                // Title comes first because writeToParcel writes it first. readString restores
                // null by itself, so title needs no presence flag.
                val title = source.readString()
                // Lists are written as a presence flag, the size, then a presence flag before each element
                var paymentOptionTabs: ArrayList<PaymentOptionTabs?>? = null
                if (source.readInt() != 0) {
                    // The size read here drives the loop. A size of 3 reads three flag/element
                    // pairs. A size of 0 gives an empty list, which differs from a null list,
                    // whose outer flag is 0.
                    var size = source.readInt()
                    paymentOptionTabs = ArrayList(size)
                    while (size != 0) {
                        paymentOptionTabs.add(
                            if (source.readInt() != 0) {
                                // An element is parsed only when its own flag is nonzero;
                                // otherwise a null keeps that position in the list.
                                PaymentOptionTabs.CREATOR.createFromParcel(source)
                            } else {
                                null
                            }
                        )
                        size--
                    }
                }
                // The option list uses the same layout as the tab list and must be read after it.
                var paymentOptionData: ArrayList<PaymentOptionData?>? = null
                if (source.readInt() != 0) {
                    var size = source.readInt()
                    paymentOptionData = ArrayList(size)
                    while (size != 0) {
                        paymentOptionData.add(
                            if (source.readInt() != 0) {
                                PaymentOptionData.CREATOR.createFromParcel(source)
                            } else {
                                null
                            }
                        )
                        size--
                    }
                }
                // The three single objects follow in a fixed order, pricing then payment mode then
                // corporate info, each behind its own presence flag.
                val pricingDetails = if (source.readInt() != 0) {
                    PricingDetail.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                val paymentModeData = if (source.readInt() != 0) {
                    PaymentModeData.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                val corporateInfo = if (source.readInt() != 0) {
                    CorporateInfo.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                return BookingPartialPaymentData(
                    title = title,
                    paymentOptionTabs = paymentOptionTabs,
                    paymentOptionData = paymentOptionData,
                    pricingDetails = pricingDetails,
                    paymentModeData = paymentModeData,
                    corporateInfo = corporateInfo
                )
            }

            override fun newArray(size: Int): Array<BookingPartialPaymentData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            if (paymentOptionTabs != null) {
                writeInt(1)
                // The size is written right after the presence flag so the reader can allocate the
                // list and know how many element pairs follow.
                writeInt(paymentOptionTabs.size)
                for (tab in paymentOptionTabs) {
                    if (tab != null) {
                        writeInt(1)
                        // Nested objects are written inline into the same parcel, so their own
                        // layout sits between this object's flags.
                        tab.writeToParcel(this, 0)
                    } else {
                        // A null element still writes a 0 flag, so positions are preserved. For
                        // example, [a, null] writes 1, 2, 1, a's fields, 0.
                        writeInt(0)
                    }
                }
            } else {
                writeInt(0)
            }
            if (paymentOptionData != null) {
                writeInt(1)
                writeInt(paymentOptionData.size)
                for (option in paymentOptionData) {
                    if (option != null) {
                        writeInt(1)
                        option.writeToParcel(this, 0)
                    } else {
                        writeInt(0)
                    }
                }
            } else {
                writeInt(0)
            }
            // Adding a field means writing it here and reading it at the matching position in
            // createFromParcel.
            if (pricingDetails != null) {
                writeInt(1)
                pricingDetails.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (paymentModeData != null) {
                writeInt(1)
                paymentModeData.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (corporateInfo != null) {
                writeInt(1)
                corporateInfo.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
        }
    }
}
