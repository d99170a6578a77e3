package com.lormevan.consumer.bookingconfirmation.view;

/**
 * The booking confirmation page's fragment that its Hilt base injects; the page's body is not in
 * the first commit (BookingDetailActivity's confirmation mode runs instead).
 */
public class DesignBookingConfirmationFragment extends Hilt_DesignBookingConfirmationFragment {

    @Override
    public String getScreenName() {
        return "Booking Confirmed Page";
    }
}
