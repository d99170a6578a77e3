/*
 * Animation listener for CTA categories without a dedicated route:
 * BookingBtnPresenter.openDeepLinkFallback passes it to showBookingAnimation together with the CTA
 * URL. Once the animation finishes, it serializes the presenter's current hotel update info and
 * sends it to that URL through the shared repository, with the presenter as callback. An
 * interrupted animation does nothing.
 */
package com.lormevan.consumer.hotel_v2.manager;

import com.lormevan.consumer.api.model.BaseModel;
import com.lormevan.consumer.hotel_v2.model.BookingAssociatedData;

import unnamed.BookingAnimationListener;
import unnamed.MediaRepository;
import kotlin.jvm.internal.Intrinsics;

public final class BookingRetryCallback implements BookingAnimationListener {
    public final BookingBtnPresenter presenter;
    public final String url;

    public BookingRetryCallback(BookingBtnPresenter
                                        presenter,
                                String url) {
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public void onAnimationFinished() {
        MediaRepository bookingApi = presenter.getBookingApiInstance();
        String requestUrl = url;
        BookingAssociatedData bookingData = presenter.bookingAssociatedData;
        // Throws if the booking data or its update info is missing when the animation ends.
        Intrinsics.checkNotNull(bookingData);
        BaseModel hotelUpdateInfo = bookingData.getHotelUpdateInfo();
        Intrinsics.checkNotNull(hotelUpdateInfo);
        String json = hotelUpdateInfo.toJson();
        bookingApi.requestBooking(requestUrl, presenter, json);
    }

    @Override
    public void onAnimationInterrupted() {
    }
}
