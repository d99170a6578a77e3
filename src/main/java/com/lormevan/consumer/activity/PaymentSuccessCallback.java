/*
 * When the success message is dismissed, hides the loading dialog and reports a successful result
 * for the booking, using the activity and payment mode held by the BookingResponseListener that
 * created it.
 */
package com.lormevan.consumer.activity;

import com.lormevan.consumer.api.model.Booking;

import unnamed.SuccessCallbackHolder;

public class PaymentSuccessCallback implements SuccessCallbackHolder.SuccessCallback {

    public final BookingResponseListener bookingResponseListener;
    public final Booking booking;

    public PaymentSuccessCallback(BookingResponseListener listener, Booking booking) {
        this.bookingResponseListener = listener;
        this.booking = booking;
    }

    @Override
    public void onMessageDismissed() {
      bookingResponseListener.activity.hideLoadingDialog();
      bookingResponseListener.activity.finishPaymentResult(true, booking, bookingResponseListener.paymentMode, false);
    }
}
