package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcel
import android.os.Parcelable

/**
 * A change sent to the partial-payment widget: ctaType says what changes (1 the payment button's
 * loader, 2 the offers' loader, 4 the chosen payment mode in data), ctaBtnState its [CtaState].
 */
data class BookingPaymentWidgetCtaState(
    @CtaState val ctaBtnState: Int? = null,
    val ctaType: Int? = null,
    val data: Any? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(ctaBtnState)
        parcel.writeValue(ctaType)
        parcel.writeValue(data)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BookingPaymentWidgetCtaState> {
        override fun createFromParcel(parcel: Parcel): BookingPaymentWidgetCtaState {
            val loader = BookingPaymentWidgetCtaState::class.java.classLoader
            return BookingPaymentWidgetCtaState(parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?, parcel.readValue(loader))
        }

        override fun newArray(size: Int): Array<BookingPaymentWidgetCtaState?> = arrayOfNulls(size)
    }
}
