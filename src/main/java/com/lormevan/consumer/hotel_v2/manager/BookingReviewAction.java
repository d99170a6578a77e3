package com.lormevan.consumer.hotel_v2.manager;

import com.lormevan.consumer.api.model.Booking;

import unnamed.kf6;
import unnamed.lw3;
import unnamed.nvc;

/**
 * Runs after the booking animation is dismissed. searchEventId and bookingSource are read from the
 * presenter when the action runs, not when it is built.
 */
public final class BookingReviewAction extends kf6 implements lw3 {
    public final BookingBtnPresenter presenter;
    public final Booking booking;

    public final void invokeAction() {
        this.presenter.navigator.openBookingConfirmation(this.booking,
                this.presenter.searchEventId,
                this.presenter.bookingSource);
    }

    public BookingReviewAction(BookingBtnPresenter presenter, Booking booking) {
        super(0);
        this.presenter = presenter;
        this.booking = booking;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return nvc.a;
    }
}
