package unnamed

import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig

/** Where a booking's partial-payment data and its loading state are shown. */
interface PartialDataView {
    /** A view that shows no loading state leaves this as it is. */
    fun setLoading(isLoading: Boolean) {}

    fun setPartialData(config: BookingPartialPaymentWidgetConfig?)
}
