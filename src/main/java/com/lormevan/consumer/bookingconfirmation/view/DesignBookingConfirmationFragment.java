package com.lormevan.consumer.bookingconfirmation.view;

/**
 * The booking confirmation page's fragment that its Hilt base injects. It gives only the screen
 * name; BookingDetailActivity's confirmation mode shows the page.
 */
public class DesignBookingConfirmationFragment extends Hilt_DesignBookingConfirmationFragment {

    @Override
    public String getScreenName() {
        return "Booking Confirmed Page";
    }
}
