/*
 * Extends WidgetPlugin with what the confirmation page's payment widget needs: event tracking,
 * LiveData of payment navigation and offer results, a view listener and CTA taps.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.lormevan.consumer.api.model.PaymentResponseModel
import com.lormevan.consumer.bookingconfirmation.model.widgets.OfferData
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** The confirmation page's handler of its payment widget: its data, taps and events. */
interface BookingPartialPaymentWidgetPlugin : WidgetPlugin {
    fun trackEvent(action: String, cta: CTA?, category: String?, itemCount: Int, gaLabels: String?, paymentMode: String?)

    fun trackWidgetLoad(itemCount: Int, gaLabels: String?)

    /**
     * May return null, so callers check before observing.
     */
    fun getPaymentNavigationData(): LiveData<ApiResult<PaymentResponseModel>>?

    fun getOfferData(): LiveData<ApiResult<OfferData>>?

    fun setViewListener(listener: BookingConfirmationView?)

    fun onCtaClick(cta: CTA?, clickType: Int)
}
