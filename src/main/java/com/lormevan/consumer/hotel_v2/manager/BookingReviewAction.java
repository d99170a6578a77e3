/*
 * Callback that BookingBtnPresenter.onBookingSuccessNavigate hands to dismissBookingAnimation.
 * Invoking it opens booking confirmation for the created booking with the presenter's search event
 * id and booking source, read at call time, and returns Unit.
 */
package com.lormevan.consumer.hotel_v2.manager;

import com.lormevan.consumer.api.model.Booking;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BookingReviewAction extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }
}
