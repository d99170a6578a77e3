package unnamed;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.core.ga.models.AnalyticsEvent;

/** A booking's base analytics dimensions (hotel, city, check-in, booking id), as EcommerceDimensions gives them. */
public final class BookingEventFactory {

    private BookingEventFactory() {
    }

    public static AnalyticsEvent create(Booking booking) {
        EcommerceDimensions dimensions = EcommerceDimensions.fromBooking(booking);
        AnalyticsEvent event = new AnalyticsEvent();
        for (int i = 0; i < dimensions.size(); i++) {
            event.putValue(dimensions.keyAt(i), dimensions.valueAt(i));
        }
        return event;
    }
}
