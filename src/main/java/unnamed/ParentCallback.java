package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;

/** The screen that opened a calendar, told of the dates and rooms chosen on it. */
public interface ParentCallback {
    void onDatesChanged(SearchDate checkIn, SearchDate checkOut, RoomsConfig roomsConfig);
}
