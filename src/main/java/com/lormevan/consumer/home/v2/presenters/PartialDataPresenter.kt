/*
 * Starts unprocessed-booking requests on background coroutines and passes itself to the interactor
 * as the PartialDataView callback. Loading and result callbacks are forwarded to the real view.
 * Each request is launched in a scope tied to a SupervisorJob, and stop() cancels that job so
 * pending work ends with the screen.
 */
package com.lormevan.consumer.home.v2.presenters

import com.lormevan.consumer.base.BasePresenter
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig
import com.lormevan.consumer.home.v2.interactor.UnprocessedBookingInteractor
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PartialDataContract
import unnamed.PartialDataView
import kotlin.coroutines.CoroutineContext

class PartialDataPresenter(
    private val view: PartialDataView,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BasePresenter(),
    PartialDataContract,
    PartialDataView,
    CoroutineScope {

    /**
     * With a supervisor job, a failing request does not cancel the other requests running under
     * it. After stop() cancels it, later launches start already cancelled and do nothing.
     */
    private val scope: CompletableJob = SupervisorJob()

    /**
     * Coroutines launch on Dispatchers.IO, and each body then switches to ioDispatcher, which the
     * constructor can replace.
     */
    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.IO

    /**
     * Called by the interactor, not by the screen, because this presenter is the listener handed
     * to it.
     */
    override fun setLoading(isLoading: Boolean) {
        view.setLoading(isLoading)
    }

    override fun setPartialData(config: BookingPartialPaymentWidgetConfig?) {
        view.setPartialData(config)
    }

    private val interactor: UnprocessedBookingInteractor by lazy { UnprocessedBookingInteractor() }

    override fun fetchPartialData(bookingId: String?) {
        // A null booking ID starts no request, so the view gets no loading or data callback.
        bookingId?.let {
            launch {
                withContext(ioDispatcher) {
                    interactor.fetchPartialData(it, this@PartialDataPresenter)
                }
            }
        }
    }

    override fun fetchData(url: String) {
        launch {
            withContext(ioDispatcher) {
                interactor.fetchPartialDataFromUrl(url, this@PartialDataPresenter)
            }
        }
    }

    override fun cancelUnprocessedBooking(bookingId: String) {
        launch {
            withContext(ioDispatcher) {
                interactor.cancelBooking(bookingId, this@PartialDataPresenter)
            }
        }
    }

    /**
     * The job is cancelled before the base presenter stops, so running requests are cancelled
     * first.
     */
    override fun stop() {
        scope.cancel()
        super.stop()
    }

}
