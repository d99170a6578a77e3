package com.lormevan.consumer.home.v2.interactor

import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.api.model.BookingListResponse
import unnamed.ApiHeaders
import unnamed.ApiRequest
import unnamed.RequestQueueManager
import unnamed.Resource
import unnamed.ResponseFuture
import java.util.concurrent.TimeUnit

/** Loads the user's closest booking from the url that the snackbar widget's config names. */
class UpcomingSnackbarInteractor {

    /** Blocks the calling (background) thread; the first booking of the answer, or an error. */
    fun fetchClosestBooking(apiUrl: String): Resource<Booking> {
        val future = ResponseFuture.newFuture<BookingListResponse>()
        return try {
            RequestQueueManager.getInstance().add(
                ApiRequest(BookingListResponse::class.java, 0, apiUrl, ApiHeaders.getHeaders(), null, future, future)
            )
            val booking = future.get(20, TimeUnit.SECONDS)?.bookings?.firstOrNull()
            if (booking != null) Resource.success(booking) else Resource.error("no booking")
        } catch (e: Exception) {
            Resource.error(e.message)
        }
    }
}
