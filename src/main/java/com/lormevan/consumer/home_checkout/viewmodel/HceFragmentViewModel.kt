/*
 * Loads home checkout data from the repository, keyed by the invoice number and location
 * permission in hceDataConfig, and publishes widgets, booking status, booking and loading,
 * refreshing and failure flags as LiveData. The repository holds the booking and widget lists that
 * later calls read back. updateHceDataConfig must run before any fetch or before
 * onLocationPermissionGranted, because hceDataConfig is lateinit and reading it unset throws.
 * startTimeMillis and pendingPaymentCheck are state shared between calls: one times page-open
 * logging, the other arms a single refresh in retryPendingCheck.
 */
package com.lormevan.consumer.home_checkout.viewmodel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.bookingconfirmation.logger.BookingConfirmationLogger
import com.lormevan.consumer.bookingconfirmation.model.widgets.BcpSecondaryActionConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingStatusData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home_checkout.model.api.HceData
import com.lormevan.consumer.home_checkout.model.api.HceRepository
import com.lormevan.consumer.home_checkout.model.common.HceDataConfig
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppMutableLiveData
import unnamed.BaseViewModel
import unnamed.BookingUtils
import unnamed.CommonUtils
import unnamed.NumberHelper
import unnamed.Resource
import unnamed.StringHelper
import unnamed.UriUtils

class HceFragmentViewModel : BaseViewModel() {

    //<editor-fold desc="variables">
    lateinit var hceDataConfig: HceDataConfig
    /**
     * Owns the booking and widget state that currentBooking, handleViewResponse and the
     * widget-filtering code read back after each fetch.
     */
    private val repository = HceRepository()

    private val _widgetsLiveData = AppMutableLiveData<List<OyoWidgetConfig>>()
    val widgetsLiveData: LiveData<List<OyoWidgetConfig>> get() = _widgetsLiveData

    private val _bookingStatusLiveData = AppMutableLiveData<Resource<BookingStatusData>>()
    val bookingStatusLiveData: LiveData<Resource<BookingStatusData>> get() = _bookingStatusLiveData

    private val _loadingState = AppMutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> get() = _loadingState

    private val _refreshingState = AppMutableLiveData<Boolean>()
    val refreshingState: LiveData<Boolean> get() = _refreshingState

    private val _failureState = AppMutableLiveData<Boolean>()
    val failureState: LiveData<Boolean> get() = _failureState

    private val _hceDataConfigLiveData = AppMutableLiveData<Resource<HceDataConfig>>()
    val hceDataConfigLiveData: LiveData<Resource<HceDataConfig>> get() = _hceDataConfigLiveData

    private val _bookingLiveData = AppMutableLiveData<Booking>()
    val bookingLiveData: LiveData<Booking> get() = _bookingLiveData

    private val _successBookingLiveData = AppMutableLiveData<Booking>()
    val successBooking: LiveData<Booking> get() = _successBookingLiveData

    var logger: BookingConfirmationLogger? = null
    /**
     * Set when the view model is built and again by resetAndFetch; logPageOpen gets the elapsed
     * time, so a start at 1000 ms and logging at 3500 ms reports 2500.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()
    private var pendingPaymentCheck: Boolean = false
    //</editor-fold>

    val currentBooking: Booking? get() = repository.getBooking()

    //<editor-fold desc="private members">
    suspend fun handleViewResponse(apiResponse: Resource<HceData>) {
        // On any non-success status only the loading and failure flags change, so previously
        // posted widgets and status stay visible.
        if (apiResponse.status != Resource.Status.SUCCESS) {
            markFailed()
            return
        }
        _failureState.update(false)
        // Widgets are posted first, then status, then the booking the repository holds after the
        // fetch.
        handleWidgetsView()
        updateBookingStatus(apiResponse.data?.statusData)
        _bookingLiveData.update(repository.getBooking())
    }

    suspend fun handleWidgetsView() {
        val widgets = repository.fetchWidgets()
        // An empty result leaves the last posted widget list in place rather than clearing it.
        if (CommonUtils.isEmpty(widgets)) return
        _widgetsLiveData.update(widgets)
    }

    fun markFailed() {
        _loadingState.update(false)
        _failureState.update(true)
    }
    //</editor-fold>

    //<editor-fold desc="public members">
    fun updateHceDataConfig(hceDataConfig: HceDataConfig) {
        this.hceDataConfig = hceDataConfig
    }

    fun updatePendingPaymentCheck(pendingPaymentCheck: Boolean) {
        this.pendingPaymentCheck = pendingPaymentCheck
    }

    fun onPayModeUpdated(data: PaymentOptionItemConfig?) {
        // A null option is ignored; the repository update runs in the coroutine, and only the
        // logger call is moved to the main thread.
        data?.apply {
            viewModelScope.launch {
                repository.updatePaymentMode(data)
                withContext(Dispatchers.Main) {
                    logger?.onPaymentMethodSelected(data.getPaymentMode())
                }
            }
        }
    }

    fun updateBookingStatus(data: BookingStatusData?) {
        // Both branches post a success resource, so observers receive success with a null payload
        // when no status data came back.
        if (data != null) {
            _bookingStatusLiveData.update(Resource.success(data))
        } else {
            _bookingStatusLiveData.update(Resource.success(null))
        }
    }

    fun fetchRemoteWidgetsData() {
        viewModelScope.launch {
            // Logging and the success-booking check below run whatever the response status, with a
            // booking object that may be null.
            _loadingState.update(true)
            val response = repository.fetchHceData(
                hceDataConfig.invoiceNumber,
                hceDataConfig.hasLocationPermission
            )
            handleViewResponse(response)
            withContext(Dispatchers.Main) {
                logger?.setBooking(response.data?.bookingObject)
                logger?.logPageOpen(
                    System.currentTimeMillis() - startTimeMillis,
                    null,
                    null
                )
                logger?.trackPageViewed()
            }
            postSuccessBooking(response.data?.bookingObject)
            // markFailed may already have cleared this on failure; clearing it again here is
            // harmless.
            _loadingState.update(false)
        }
    }

    fun resetAndFetch()  {
        // Restarts the timer so the next page-open log measures from this call.
        startTimeMillis = System.currentTimeMillis()
        fetchRemoteWidgetsData()
    }

    fun onLocationPermissionGranted() {
        // Rebuilds the cached widget list without null entries and deeplink widgets, stores and
        // refreshes it in the repository, then republishes widgets off the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val clonedWidgets = repository.getWidgets()
            val availableWidgets: MutableList<OyoWidgetConfig?> = ArrayList()
            clonedWidgets?.forEach { widget ->
                if (widget != null && !isDeeplinkWidget(widget)) { // Drop deeplink widgets
                    availableWidgets.add(widget)
                }
            }
            repository.updateWidgets(availableWidgets)
            repository.refreshWidgets()
            withContext(Dispatchers.Default) {
                handleWidgetsView()
                // Later fetches pass the granted permission to the repository.
                hceDataConfig.hasLocationPermission = true
            }
        }
    }

    fun retryPendingCheck() {
        // The flag is cleared right after the refresh is launched, not after it completes, so a
        // second call before the fetch ends does nothing.
        if(pendingPaymentCheck) {
            refreshWidgetsData()
            pendingPaymentCheck = false
            BookingUtils.logBookingStatus(repository.getBooking())
        }
    }

    fun onPaymentResult(resultCode: Int) {
        // Only RESULT_OK triggers a refresh; any other result code is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                refreshWidgetsData()
            }
        }
    }

    /**
     * Passing false skips the refreshing flags but still fetches; unlike fetchRemoteWidgetsData it
     * does no logging and no success-booking post.
     */
    fun refreshWidgetsData(isShowLoading: Boolean = true) {
        viewModelScope.launch {
           if(isShowLoading) _refreshingState.update(true)
                val response = repository.fetchHceData(
                    hceDataConfig.invoiceNumber,
                    hceDataConfig.hasLocationPermission
                )
                handleViewResponse(response)
            if(isShowLoading) _refreshingState.update(false)
        }
    }

    fun handleActivityResult(intent: Intent) {
        val values = repository.parseBookingIntent(intent)
        // The parsed values are read by position: index 0 is the change flag and index 1 the new
        // config.
        val hasChanges = values[0]
        val data = values[1]
        // A null flag posts nothing; false posts an error holding a blank ServerErrorModel.
        hasChanges?.let {
            if (it as Boolean) {
                _hceDataConfigLiveData.update(Resource.success(data as HceDataConfig))
            } else {
                _hceDataConfigLiveData.update(Resource.error(ServerErrorModel()))
            }
        }
    }

    /**
     * Unlike updateBookingStatus, a null status is skipped instead of posted as empty success.
     */
    fun postBookingStatus(bookingStatus: BookingStatusData?) {
        bookingStatus?.let {
            _bookingStatusLiveData.update(Resource.success(it))
        }
    }

    fun onChangePayModeClicked(referenceId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            logger?.onPaymentSheetOpened(referenceId)
        }
    }

    // True for a secondary action widget whose CTA opens a supported deeplink
    private fun isDeeplinkWidget(widget: OyoWidgetConfig): Boolean {
        // Returns true only when the widget matches this type and config class, its CTA type is
        // "deeplink", the action URL is not empty and UriUtils accepts the parsed URI; every other
        // case falls through to false.
        if (widget.typeInt == 196 && widget is BcpSecondaryActionConfig) {
            (widget.getData())?.cta?.let {
                if ("deeplink" == it.type) {
                    var actionUrl: String? = null
                    if ((widget.getData())?.cta?.ctaData != null) {
                        actionUrl = (widget.getData())?.cta?.ctaData?.actionUrl
                    }
                    // deeplink url is supported
                    return !StringHelper.isEmpty(actionUrl)
                            && UriUtils.isDeeplink(Uri.parse(actionUrl))
                }
            }
        }
        return false
    }

    private fun postSuccessBooking(booking: Booking?) {
        // Only status key 1 reaches successBooking; null bookings and other keys post nothing.
        if (booking != null && 1 == booking.statusKey) {
            _successBookingLiveData.update(booking)
        }
    }

    fun onBookingStatusIntent(intent: Intent) {
        // Mark failed when the intent carries this booking with status key 3
        val bookingId = intent.getStringExtra("booking_id")
        // A missing extra gives -1, which never equals 3, so no failure is marked.
        val statusKey: Int = intent.getIntExtra("status_key", -1)
        val booking = repository.getBooking()
        // The extra is compared with the string form of the booking id after NumberHelper.safeInt;
        // a booking id of 42 matches an extra of "42".
        if (CommonUtils.isEqual(bookingId, NumberHelper.safeInt(booking?.id).toString())
            && CommonUtils.isEqual(statusKey, 3)) {
            markFailed()
        }
    }
    //</editor-fold>
}
