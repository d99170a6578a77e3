package unnamed;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.bookingconfirmation.logger.BookingConfirmationLogger;

/** The booking page's logger for the home checkout page's booking. */
public class HceLogger extends BookingConfirmationLogger {
    public HceLogger(Booking booking) {
        super(booking, booking == null ? null : booking.id, booking == null ? null : booking.statusKey, "Post Booking Home Page");
    }
}
