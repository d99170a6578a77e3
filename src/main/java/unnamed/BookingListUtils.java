package unnamed;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingListResponse;

/**
 * Helpers over the user's list of bookings.
 */
public class BookingListUtils {

    /** The first booking of the response, or null when there is none. */
    public static Booking getFirstBooking(BookingListResponse response) {
        return response == null || response.bookings == null || response.bookings.isEmpty()
                ? null : response.bookings.get(0);
    }

    /** The icon-font character of a CTA's icon code, or null when it has none. */
    public String getIcon(Integer iconCode) {
        return iconCode == null ? null : IconLibrary.createIcon(iconCode);
    }
}
