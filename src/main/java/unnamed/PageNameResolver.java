package unnamed;

import com.lormevan.consumer.api.model.Booking;

/** The confirmation page's name for a booking: its status ("Confirmed", "Checked In"...). */
public final class PageNameResolver {
    public static final PageNameResolver INSTANCE = new PageNameResolver();

    public String resolve(Booking booking) {
        return booking == null ? null : BookingStatusUtils.getStatusText(booking.statusKey);
    }
}
