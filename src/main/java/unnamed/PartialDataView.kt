package unnamed

import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig

/** Where a booking's partial-payment data and its loading state are shown. */
interface PartialDataView {
    fun setLoading(isLoading: Boolean)

    fun setPartialData(config: BookingPartialPaymentWidgetConfig?)
}
