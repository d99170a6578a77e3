/*
 * Holds the home checkout page's state in memory: the last loaded booking, the widget list and the
 * chosen payment mode. fetchHceData loads a booking on the IO dispatcher through a blocking
 * request and wraps it with the current widgets in a Resource. updateWidgets only stores a list;
 * refreshWidgets must follow for fetchWidgets to return it.
 */
package com.lormevan.consumer.home_checkout.model.api

import android.content.Intent
import com.android.volley.Request
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home_checkout.model.common.HceDataConfig
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiHeaders
import unnamed.ApiRequest
import unnamed.ApiUrls
import unnamed.RequestQueueManager
import unnamed.Resource
import unnamed.ResponseFuture

/**
 * The home checkout page's data: the booking (loaded by its number), the page's widgets and the
 * payment mode the user picked. fetchWidgets hands the widgets out once after each change.
 */
class HceRepository {
    private var booking: Booking? = null
    private var widgets: List<OyoWidgetConfig?>? = null
    private var widgetsChanged = false
    var paymentMode: PaymentOptionItemConfig? = null
        private set

    fun getBooking(): Booking? = booking

    fun getWidgets(): List<OyoWidgetConfig?>? = widgets

    fun updateWidgets(list: List<OyoWidgetConfig?>) {
        widgets = list
    }

    fun refreshWidgets() {
        widgetsChanged = true
    }

    suspend fun fetchWidgets(): List<OyoWidgetConfig>? {
        // Returns null both when nothing changed and when no list was stored; null entries are
        // dropped, so [a, null, b] comes back as [a, b].
        if (!widgetsChanged) return null
        widgetsChanged = false
        return widgets?.filterNotNull()
    }

    suspend fun updatePaymentMode(data: PaymentOptionItemConfig) {
        paymentMode = data
    }

    suspend fun fetchHceData(invoiceNumber: String?, hasLocationPermission: Boolean): Resource<HceData> =
        withContext(Dispatchers.IO) {
            // A null invoice number skips the request; it and a failed request end in the same
            // error.
            val loaded = invoiceNumber?.let { send(ApiUrls.getBookingByIdUrl(it)) }
            if (loaded == null) {
                Resource.error<HceData>("The booking could not be loaded")
            } else {
                // The booking is replaced only on success; a failed load keeps the previous one.
                booking = loaded
                Resource.success(HceData().apply {
                    bookingObject = loaded
                    widgets = this@HceRepository.widgets
                })
            }
        }

    /** The change flag and the config of a booking page's result: (null, null) when it has none. */
    fun parseBookingIntent(intent: Intent): Array<Any?> {
        // Without the extra the result is (null, null); with it but unreadable, (false, null);
        // otherwise (true, config).
        if (!intent.hasExtra("hce_data_config")) return arrayOf(null, null)
        val config = intent.getParcelableExtra<HceDataConfig>("hce_data_config")
        return arrayOf(config != null, config)
    }

    private fun send(url: String): Booking? {
        val future = ResponseFuture.newFuture<Booking>()
        return try {
            RequestQueueManager.getInstance().add(ApiRequest(Booking::class.java, Request.Method.GET, url, ApiHeaders.getHeaders(), null, future, future))
            // Blocks the IO thread for up to 20 seconds; a timeout or any other exception is
            // caught and becomes null.
            future.get(20, TimeUnit.SECONDS)
        } catch (e: Exception) {
            null
        }
    }
}
