package unnamed;

import com.lormevan.consumer.search.calendar.CalendarInitProvider;

/** The hotel calendar's setup. */
public final class CalendarHelper {
    private CalendarHelper() {
    }

    /** Gives a calendar its opening config and its log names. */
    public interface Callback {
        CalendarInitProvider getCalendarInitProvider(int maxDate, int minDate, CalendarPagerConfig calendarPagerConfig,
                CalendarLogParam calendarLogParam);

        CalendarLogParam getCalendarLogParam();
    }
}
