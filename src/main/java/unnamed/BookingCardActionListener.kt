/*
 * Declares the callbacks a booking card uses to pass taps to the screen hosting it, from URLs and
 * price breakup to cancellation, CTA errors, directions and booking details.
 */
package unnamed

import android.view.View
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingInfoDirectionsData
import com.lormevan.consumer.home.v2.model.configs.CancelDialogModel
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** What a booking card asks its screen to do. */
interface BookingCardActionListener {
    /**
     * Takes a non-null URL, whereas onActionUrlNotified accepts null.
     */
    fun onActionUrl(url: String)
    fun onActionUrlNotified(url: String?)
    fun onPriceBreakup(data: BcpPriceBreakupData?)
    fun onCancelRequested(view: View, cancelDialog: CancelDialogModel?)
    fun onCtaError(cta: CTA?, message: String?)
    fun onDirections(data: BookingInfoDirectionsData)
    fun onBookingDetails(booking: Booking?)
}
