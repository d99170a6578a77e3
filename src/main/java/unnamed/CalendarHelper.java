package unnamed;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.search.calendar.CalendarInitProvider;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/** The hotel calendar's setup, and the date and room picker's request, mode and saved state. */
public final class CalendarHelper {
    private final Map<String, Object> state = new HashMap<>();
    private CalendarRequest calendarRequest;
    private int mode;

    public CalendarHelper() {
    }

    public void setCalendarRequest(CalendarRequest calendarRequest) {
        this.calendarRequest = calendarRequest;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void saveState(String key, Object value) {
        state.put(key, value);
    }

    /** The label of the date being picked: 0 check-in, 1 check-out. */
    public String getText(int type) {
        if (type != 0 && type != 1) {
            return "";
        }
        return AppController.getAppContext().getString(type == 0 ? R.string.check_in_date : R.string.check_out_date);
    }

    /** Keeps the check-in the range mode changed at, for the state saved with the request. */
    public void onRangeModeChanged(Calendar checkIn) {
        saveState("range_check_in", checkIn);
    }

    public void onActionClicked() {
        saveState("action_mode", mode);
    }

    public void release() {
        state.clear();
        calendarRequest = null;
    }

    /** Gives a calendar its opening config and its log names. */
    public interface Callback {
        CalendarInitProvider getCalendarInitProvider(int maxDate, int minDate, CalendarPagerConfig calendarPagerConfig,
                CalendarLogParam calendarLogParam);

        CalendarLogParam getCalendarLogParam();
    }
}
