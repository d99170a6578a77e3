package unnamed;

import com.lormevan.consumer.api.model.Booking;

import java.util.LinkedHashMap;
import java.util.Map;

/** Bookings kept in memory for the home cards, by id; a paid booking leaves it. */
public final class BookingCache {
    static final Map<Integer, Booking> BOOKINGS = new LinkedHashMap<>();

    private BookingCache() {
    }

    public static synchronized void remove(Booking booking) {
        BOOKINGS.remove(booking.id);
    }
}
