package unnamed;

import com.lormevan.consumer.api.model.GuestObject;

/**
 * What the booking modification page reports to its host: the original booking's details to show
 * and the taps on its sections and FAQs.
 */
public interface HostListener {
    ResultSource<BookingDetailsVm> getOriginalBookingDetails();

    void onFirstSectionClicked(boolean fromSection);

    void onThirdSectionClicked();

    void onGuestNameClicked(GuestObject guestObject);

    void onFifthSectionClicked();

    /** position is 1-based. */
    void onFaqExpanded(int position);
}
