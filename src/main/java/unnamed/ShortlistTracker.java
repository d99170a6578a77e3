package unnamed;

import com.lormevan.consumer.api.model.Booking;

/** Builds the params that every booking event starts with: which booking of which hotel. */
public final class ShortlistTracker {

    private ShortlistTracker() {
    }

    public static EventParams createParams(Booking booking) {
        EventParams params = new EventParams();
        params.putString("booking_id", booking.invoiceNumber);
        params.putInt("hotel_id", booking.hotelId);
        params.putString("hotel_name", booking.getHotelName());
        return params;
    }
}
