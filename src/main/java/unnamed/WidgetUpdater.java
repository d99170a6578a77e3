package unnamed;

import com.lormevan.consumer.bookingconfirmation.model.common.DiffWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.BookingInlineData;
import com.lormevan.consumer.home.v2.model.configs.UpcomingBookingV2Config;

/** Re-renders a home card's widget with a change, or with a new payment state. */
public interface WidgetUpdater {
    void updateWidget(BookingInlineData data, DiffWidgetConfig<?> diff);

    void updateState(UpcomingBookingV2Config config, int state);
}
