package unnamed;

import com.lormevan.consumer.api.model.Booking;

/** A booking's status text for analytics: its status, else the text of its status key. */
public class BookingStatusResolver {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public String getStatus(Booking booking) {
            if (booking == null) return null;
            return booking.status != null ? booking.status : BookingStatusUtils.getStatusText(booking.statusKey);
        }
    }
}
