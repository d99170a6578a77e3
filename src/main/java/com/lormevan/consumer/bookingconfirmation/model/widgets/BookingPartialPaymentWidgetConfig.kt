/*
 * Wraps the partial-payment data as a diffable widget config with a mutable CTA state and makes
 * both parcelable. The widget is identified by a fixed type string and number, and getDiffChange
 * reports the current state. Parceling writes data then state, each behind a presence flag, and
 * CREATOR reads them back in that order.
 */
package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.bookingconfirmation.model.common.DiffWidgetConfig
import com.lormevan.consumer.bookingconfirmation.model.common.DiffableOyoWidgetConfig

/**
 * Model class for Booking Partial Payment Widget
 */
data class BookingPartialPaymentWidgetConfig(

    @SerializedName("data")
    val data: BookingPartialPaymentData? = null,

    var state: BookingPaymentWidgetCtaState? = null

) : DiffableOyoWidgetConfig(), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingPartialPaymentWidgetConfig> {
            // Data must be read before state, matching the order in writeToParcel.
            override fun createFromParcel(source: Parcel): BookingPartialPaymentWidgetConfig {
                return BookingPartialPaymentWidgetConfig(
                    data = if (source.readInt() != 0) {
                        BookingPartialPaymentData.CREATOR.createFromParcel(source)
                    } else {
                        null
                    },
                    state = if (source.readInt() != 0) {
                        BookingPaymentWidgetCtaState.CREATOR.createFromParcel(source)
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<BookingPartialPaymentWidgetConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * getType and getTypeInt return fixed identifiers for this widget kind.
     */
    override fun getType(): String = "booking_partial_payment"

    override fun getTypeInt() = 291

    /**
     * Returns null only when config is null. Otherwise it pairs the given config's type with this
     * config's state, without comparing the two configs' states.
     */
    override fun getDiffChange(config: DiffableOyoWidgetConfig?): DiffWidgetConfig<BookingPaymentWidgetCtaState>? {
        return config?.let {
            DiffWidgetConfig(
                it.type,
                this.state
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // data is a val, so the null check smart-casts it directly.
            if (data != null) {
                writeInt(1)
                data.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // state is a var, so it is copied to a local before the null check; Kotlin cannot
            // smart-cast a mutable property.
            val currentState = state
            if (currentState != null) {
                writeInt(1)
                currentState.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
        }
    }
}
