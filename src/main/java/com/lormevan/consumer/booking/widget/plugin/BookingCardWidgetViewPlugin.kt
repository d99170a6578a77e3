/*
 * Contract a booking card's plugin implements. It exposes the partial-payment config and its
 * visibility, a loading flag and the refund claim state. It also receives one callback for each
 * card action, from paying or cancelling to directions and feedback.
 */
package com.lormevan.consumer.booking.widget.plugin

import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig
import unnamed.BookingCardActionListener
import unnamed.WidgetPlugin

/** The booking card's plugin: tracks its taps and holds its partial-payment state. */
interface BookingCardWidgetViewPlugin : WidgetPlugin {
    val actionListener: BookingCardActionListener?
    fun setLoading(loading: Boolean)
    /**
     * Passes a new partial-payment config together with the card's booking, which may be null.
     */
    fun onPartialDataChanged(config: BookingPartialPaymentWidgetConfig, booking: Booking?)
    fun isPartialPaymentVisible(): Boolean
    fun getPartialPaymentConfig(): BookingPartialPaymentWidgetConfig?
    fun setClaimRefund(claimRefund: Boolean)
    fun onConfigBound()
    fun onInfoIconTapped()
    fun onCancelUnprocessed()
    fun onPayNow()
    fun openNeighbouringOyos()
    fun onBookAgain()
    fun onFeedbackCollection()
    fun onDirections()
    fun onOyoAssist()
    fun onCtaTapped(title: String?)
    fun onBookingOpened()
}
