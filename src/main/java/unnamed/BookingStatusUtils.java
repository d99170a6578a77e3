package unnamed;

import com.lormevan.consumer.api.enums.BookingStatus;

/**
 * A booking's status key as the status text the server sends: 0 confirmed, 1 checked in,
 * 2 checked out, 3 cancelled, 18 on hold; null for any other key.
 */
public class BookingStatusUtils {

    public static String getStatusText(int statusKey) {
        switch (statusKey) {
            case 0: return BookingStatus.CONFIRM_BOOKING;
            case 1: return BookingStatus.CHECKED_IN;
            case 2: return BookingStatus.CHECKED_OUT;
            case 3: return BookingStatus.CANCELLED_BOOKING;
            case 18: return BookingStatus.HOLD;
            default: return null;
        }
    }
}
