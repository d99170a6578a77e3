/*
 * Timer-expiry callback: when a payment countdown finishes, it hides the timer view of the
 * UpcomingSavedBookingView it was built with. That view's setUpTimerView creates a new instance
 * each time it starts a timer.
 */
package com.lormevan.consumer.home.v2.view;

import android.view.View;

import com.lormevan.consumer.api.model.PaymentTimeOutDetails;
import com.lormevan.consumer.ui.view.TimerExpiryView;

public final class TimerExpiryListener implements TimerExpiryView.OnTimerExpiredListener {
    public final UpcomingSavedBookingView savedBookingView;

    public TimerExpiryListener(PaymentTimeOutDetails paymentTimeOutDetails,
            UpcomingSavedBookingView upcomingSavedBookingView) {
        this.savedBookingView = upcomingSavedBookingView;
    }

    // Hides the payment timer once it has run out
    @Override
    public void onTimerExpired() {
        savedBookingView.timerView.setVisibility(View.GONE);
    }
}
