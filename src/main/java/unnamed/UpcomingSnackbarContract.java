package unnamed;

import com.lormevan.consumer.home.v2.model.configs.HomeUpcomingSnackbarWidgetConfig;

/** What the upcoming-stay snackbar asks of its presenter. */
public interface UpcomingSnackbarContract {
    void fetchClosestBooking(String apiUrl);

    String bookingNumber();

    void trackWidgetView(HomeUpcomingSnackbarWidgetConfig config);

    void trackWidgetClick(HomeUpcomingSnackbarWidgetConfig config);

    void stop();
}
