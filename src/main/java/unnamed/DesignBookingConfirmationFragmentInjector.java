package unnamed;

import com.lormevan.consumer.bookingconfirmation.view.DesignBookingConfirmationFragment;

/** The fragment component's injector for DesignBookingConfirmationFragment, as its Hilt base calls it. */
public interface DesignBookingConfirmationFragmentInjector {
    void injectDesignBookingConfirmationFragment(DesignBookingConfirmationFragment fragment);
}
