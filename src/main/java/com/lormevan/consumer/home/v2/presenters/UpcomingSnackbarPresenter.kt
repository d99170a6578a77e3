package com.lormevan.consumer.home.v2.presenters

import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.base.BasePresenter
import com.lormevan.consumer.home.v2.interactor.UpcomingSnackbarInteractor
import com.lormevan.consumer.home.v2.model.configs.HomeUpcomingSnackbarWidgetConfig
import com.lormevan.consumer.home_checkout.model.common.UpcomingDataVM
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CollectionUtils
import unnamed.DateUtils
import unnamed.HotelListFormatter
import unnamed.Resource
import unnamed.UpcomingSnackbarContract
import unnamed.UpcomingSnackbarView
import unnamed.WidgetTracker
import kotlin.coroutines.CoroutineContext

class UpcomingSnackbarPresenter @JvmOverloads constructor(
    private val view: UpcomingSnackbarView,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val homePageV2Logger: WidgetTracker = WidgetTracker()
) : BasePresenter(), UpcomingSnackbarContract, CoroutineScope {

    private val scope: CompletableJob = SupervisorJob()

    private val interactor by lazy {
        UpcomingSnackbarInteractor()
    }

    override fun fetchClosestBooking(apiUrl: String) {
        launch {
            val response = withContext(ioDispatcher) {
                interactor.fetchClosestBooking(apiUrl)
            }
            // A null response or null data returns early, without hiding the loading state.
            val booking = response?.data ?: return@launch
            // Any other status leaves the loading state and the current snackbar as they are.
            if (response.status == Resource.Status.SUCCESS) {
                val upcomingDataVM = UpcomingDataVM(formatBookingSummary(booking), booking.hotelImage, booking.bookingNo)
                view.showIfHidden()
                // Show only when the content differs from what was last shown, so repeat fetches
                // of the same booking don't show the snackbar again.
                if (!CollectionUtils.isEqual(upcomingDataVM, upcomingData)) {
                    upcomingData = upcomingDataVM
                    view.showSnackbarData(upcomingData?.subtitle, upcomingData?.imageUrl)
                }
            }
        }
    }
    /**
     * The last shown booking. It stays null until the first successful fetch, and bookingNumber
     * and tracking read it.
     */
    private var upcomingData: UpcomingDataVM? = null

    /**
     * For example, dates "Mar 05" and "Mar 07" with name "Grand" give "Mar 05 - Mar 07, Grand".
     * Null parts become empty, and a null booking gives "".
     */
    fun formatBookingSummary(booking: Booking?): String {
        if (booking == null) {
            return  ""
        }
        val checkinTime = DateUtils.reformatDate(booking.checkin, "MMM dd")
        val checkoutTime = DateUtils.reformatDate(booking.checkout, "MMM dd")
        val hotelName = HotelListFormatter.format(booking.hotel)
        return "${checkinTime ?: ""} - ${checkoutTime ?: ""}, ${hotelName ?: ""}"
    }

    override fun bookingNumber(): String? {
        return upcomingData?.bookingNumber
    }

    override fun stop() {
        scope.cancel()
        super.stop()
    }

    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.Default

    /**
     * Nothing is tracked for a null config, and bookigId is null until a booking has been shown.
     */
    override fun trackWidgetView(config: HomeUpcomingSnackbarWidgetConfig?) {
        config?.let {
            homePageV2Logger.trackView(
                widgetId = it.id,
                widgetTitle = it.title,
                widgetType = it.type,
                bookigId = bookingNumber()
            )
        }
    }

    override fun trackWidgetClick(config: HomeUpcomingSnackbarWidgetConfig?) {
        config?.let {
            homePageV2Logger.trackClick(
                widgetId = it.id,
                widgetTitle = it.title,
                widgetType = it.type,
                bookigId = bookingNumber()
            )
        }
    }
}
