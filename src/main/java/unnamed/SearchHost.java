package unnamed;

import com.lormevan.consumer.search.calendar.CalendarData;

/** An activity that hosts the search landing: its navigator and the shared calendar selection. */
public interface SearchHost {
    SearchNavigator getSearchNavigator();

    ObservableData<CalendarData> getCalendarObservable();
}
