/*
 * Builds and drives a CalendarPickerView date picker. setUp runs once from the constructor: it
 * inflates or reuses the layout, labels the weekday header and initialises the picker over a fixed
 * window from today to the end of the month five months ahead. A date filter and a cell decorator
 * both read minDate at call time, so setMinDate affects any check made after it. Selection events
 * and tap permission go through one forwarding listener to whatever CalendarDateListener is set,
 * and resetSelection re-initialises the same stored window.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarController {
    private final Context context;
    private View view;
    private TextView titleView;
    private String title;
    private CalendarPickerView calendarView;
    private boolean titleVisible;
    private Date minDate;
    private CalendarDateListener dateListener;
    /**
     * Despite its name this holds the picker's selection mode; setUp and resetSelection both pass
     * it to inMode.
     */
    private CalendarPickerView.SelectionMode selectionListener;
    /**
     * Stored by setUp so resetSelection can rebuild the picker over exactly the same window.
     */
    private Date rangeStart, rangeEnd;

    public CalendarController(Context context, View view, CalendarPickerView.SelectionMode selectionListener) {
        this.context = context;
        this.view = view;
        this.selectionListener = selectionListener;
        setUp();
    }

    /**
     * Forwards to whatever dateListener is current, so setDateListener can be called after setUp.
     * With no listener, isDateClickAllowed returns false.
     */
    private final CalendarDateListener cellListener = new CalendarDateListener() {
        @Override
        public void onDateSelected(Date date) {
            if (dateListener != null) dateListener.onDateSelected(date);
        }

        @Override
        public void onDateUnselected(Date date) {
            if (dateListener != null) dateListener.onDateUnselected(date);
        }

        @Override
        public boolean isDateClickAllowed(Date date) {
            return dateListener != null && dateListener.isDateClickAllowed(date);
        }
    };

    private void setUp() {
        // A caller-supplied view is used as is; only a null view is inflated, with no parent.
        if (view == null) view = LayoutInflater.from(context).inflate(R.layout.calendar_customized, null);
        titleView = (TextView) view.findViewById(R.id.title);
        updateTitle();
        Calendar nextYear = Calendar.getInstance(Locale.getDefault());
        int firstDayOfWeek = nextYear.getFirstDayOfWeek();
        ViewGroup weekLayout = (ViewGroup) view.findViewById(R.id.week_layout);

        // Index 0 is blank because Calendar numbers Sunday as 1, so slots 1 to 7 line up with
        // Sunday to Saturday.
        String[] weekDayStrings = {"", "S", "M", "T", "W", "T", "F", "S",};
        DateFormatSymbols symbols = new DateFormatSymbols(Locale.ENGLISH);
        symbols.setShortWeekdays(weekDayStrings);
        SimpleDateFormat dateFormat = new SimpleDateFormat(context.getString(R.string.day_name_format), symbols);
        for (int i = 0; i < weekLayout.getChildCount(); i++) {
            // With a Monday-first locale (2), i = 6 sets day 8, which the lenient Calendar rolls
            // over to Sunday, so the last header still reads S.
            nextYear.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + i);
            // Non-text children keep their slot in the count but get no label.
            if (weekLayout.getChildAt(i) instanceof TextView)
                ((TextView) weekLayout.getChildAt(i)).setText(dateFormat.format(nextYear.getTime()));
        }

        calendarView = (CalendarPickerView) view.findViewById(R.id.calendar_view);
        calendarView.setCustomDayView(new DayCellInitializer());
        final Calendar today = Calendar.getInstance();
        final Calendar nextMonth = Calendar.getInstance();
        // Example: in March, adding five months gives August, and the next line moves to the 31st,
        // the last day of August.
        nextMonth.add(Calendar.MONTH, 5);
        nextMonth.set(Calendar.DATE, nextMonth.getActualMaximum(Calendar.DATE));
        // The hour is never below 0, so from midnight to 06:59 the window starts on the previous
        // day.
        if (today.get(Calendar.HOUR_OF_DAY) >= 0 && today.get(Calendar.HOUR_OF_DAY) <= 6)
            today.add(Calendar.DATE, -1);
        calendarView.setDateSelectableFilter(new CalendarPickerView.DateSelectableFilter() {
            @Override
            public boolean isDateSelectable(Date date) {
                // The comparison is strict: a date equal to minDate is not selectable, and a null
                // minDate allows every date.
                return minDate == null || date.after(minDate);
            }
        });

        List<CalendarCellDecorator> cellDecorators = new ArrayList<>();
        cellDecorators.add(new CellDecorator() {
            @Override
            public void decorate(CalendarCellView view, Date date) {
                // With no minDate the decorator leaves the cell's selectable state as the library
                // set it.
                if (minDate != null) {
                    view.setSelectable(date.after(minDate));
                }
            }
        });
        calendarView.setDecorators(cellDecorators);

        rangeStart = today.getTime();
        rangeEnd = nextMonth.getTime();
        calendarView.init(rangeStart, rangeEnd).inMode(selectionListener);
        // Registered on the forwarding listener rather than on dateListener, so a listener set
        // later still receives events.
        calendarView.setOnDateSelectedListener(cellListener);
        // A tap goes through only when the listener allows it.
        calendarView.setCellClickInterceptor(new CalendarPickerView.CellClickInterceptor() {
            @Override
            public boolean onCellClicked(Date date) {
                // Returning true consumes the tap; with no dateListener set, every tap is
                // consumed.
                return !cellListener.isDateClickAllowed(date);
            }
        });
    }


    /**
     * title and titleVisible start as null and false, so unless they are changed the title view is
     * hidden with GONE.
     */
    private void updateTitle() {
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void resetSelection(boolean scrollToDate) {
        // Initialising the same range again clears the selected and highlighted dates.
        calendarView.init(rangeStart, rangeEnd).inMode(selectionListener);
        // Scrolling happens only if a date is still selected after the re-init.
        if (scrollToDate) scrollToSelected();
    }

    public void setMinDate(Calendar calendar) {
        DateUtils.clearTime(calendar);
        minDate = calendar.getTime();
    }

    /**
     * Can be called before or after setUp; each event looks up the current value.
     */
    public void setDateListener(CalendarDateListener dateListener) {
        this.dateListener = dateListener;
    }

    public View getView() {
        return view;
    }

    public CalendarPickerView getCalendarView() {
        return calendarView;
    }

    public void scrollToSelected() {
        Date selected = calendarView.getSelectedDate();
        // Does nothing when no date is selected.
        if (selected != null) calendarView.scrollToDate(selected);
    }
}
