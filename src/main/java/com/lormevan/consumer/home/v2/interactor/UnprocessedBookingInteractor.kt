package com.lormevan.consumer.home.v2.interactor

import com.google.gson.JsonObject
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig
import com.android.volley.Request
import unnamed.ApiHeaders
import unnamed.ApiRequest
import unnamed.ApiUrls
import unnamed.PartialDataView
import unnamed.RequestQueueManager
import unnamed.ResponseFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads and cancels an unprocessed booking off the main thread; the view hears back on the main thread. */
class UnprocessedBookingInteractor {

    /** Hands the booking's partial-payment widget to the view, or null when it can't be had. */
    suspend fun fetchPartialData(bookingId: String, view: PartialDataView) =
        fetchPartialDataFromUrl(ApiUrls.getBookingPartialPaymentUrl(bookingId), view)

    /** The same, from the url that a widget's cta names. */
    suspend fun fetchPartialDataFromUrl(url: String, view: PartialDataView) {
        onMain { view.setLoading(true) }
        val config = send(BookingPartialPaymentWidgetConfig::class.java, Request.Method.GET, url, null)
        onMain {
            view.setPartialData(config)
            view.setLoading(false)
        }
    }

    /** Cancels the booking; the view's data is cleared once the server has cancelled it. */
    suspend fun cancelBooking(bookingId: String, view: PartialDataView) {
        onMain { view.setLoading(true) }
        val body = JsonObject().apply { addProperty("status", "Cancelled Booking") }
        val cancelled = send(JsonObject::class.java, Request.Method.PUT, ApiUrls.getBookingByIdUrl(bookingId), body.toString()) != null
        onMain {
            if (cancelled) view.setPartialData(null)
            view.setLoading(false)
        }
    }

    private suspend fun onMain(block: () -> Unit) = withContext(Dispatchers.Main) { block() }

    private fun <T> send(cls: Class<T>, method: Int, url: String, body: String?): T? {
        val future = ResponseFuture.newFuture<T>()
        return try {
            RequestQueueManager.getInstance().add(ApiRequest(cls, method, url, ApiHeaders.getHeaders(), body, future, future))
            future.get(20, TimeUnit.SECONDS)
        } catch (e: Exception) {
            null
        }
    }
}
