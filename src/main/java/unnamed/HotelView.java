package unnamed;

import com.lormevan.consumer.hotel_v2.model.HotelDetailRefreshRequest;
import com.lormevan.consumer.search.calendar.CalendarData;

/** The hotel page as its presenter drives it. */
public interface HotelView {
    void initView();

    void refreshHotelDetails(HotelDetailRefreshRequest request, CalendarData calendarData);

    void dismissCalendar();
}
