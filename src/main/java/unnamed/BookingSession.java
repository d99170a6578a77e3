package unnamed;

import com.lormevan.consumer.api.model.Booking;

/** The payment session of a booking (order type 1). */
public class BookingSession extends GatewaySession {
    public BookingSession(Booking booking) {
        order = booking;
    }
}
