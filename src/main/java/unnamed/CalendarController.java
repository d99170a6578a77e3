package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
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
    private CalendarPickerView.h dateListener;
    private CalendarPickerView.j selectionListener;

    public CalendarController(Context context, View view, CalendarPickerView.j selectionListener) {
        this.context = context;
        this.view = view;
        this.selectionListener = selectionListener;
        // setUp runs while title is null and titleVisible is false, so the title view starts
        // hidden.
        setUp();
    }

    /**
     * Forwards to whatever dateListener is current, so setDateListener can be called after setUp.
     * With no listener, c returns false.
     */
    private final CalendarPickerView.h cellListener = new CalendarPickerView.h() {
        @Override
        public void a(Date date) {
            if (dateListener != null) dateListener.a(date);
        }

        @Override
        public void b(Date date) {
            if (dateListener != null) dateListener.b(date);
        }

        @Override
        public boolean c(Date date) {
            return dateListener != null && dateListener.c(date);
        }
    };

    private void setUp() {
        // With no view passed in, the layout is inflated with no parent.
        if (view == null) view = LayoutInflater.from(context).inflate(R.layout.calendar_customized, null);
        titleView = (TextView) view.findViewById(com.blueshift.R.id.title);
        updateTitle();
        Calendar nextYear = Calendar.getInstance(Locale.getDefault());
        int firstDayOfWeek = nextYear.getFirstDayOfWeek();
        ViewGroup weekLayout = (ViewGroup) view.findViewById(R.id.week_layout);

        // Index 0 is empty because the Calendar day constants start at 1 for Sunday and index this
        // array directly.
        String[] weekDayStrings = {"", "S", "M", "T", "W", "T", "F", "S",};
        DateFormatSymbols symbols = new DateFormatSymbols(Locale.ENGLISH);
        symbols.setShortWeekdays(weekDayStrings);
        SimpleDateFormat dateFormat = new SimpleDateFormat(context.getString(R.string.day_name_format), symbols);
        for (int i = 0; i < weekLayout.getChildCount(); i++) {
            // Days past Saturday rely on the lenient Calendar rolling into the next week, which
            // keeps the weekday name right.
            nextYear.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + i);
            if (weekLayout.getChildAt(i) instanceof TextView)
                ((TextView) weekLayout.getChildAt(i)).setText(dateFormat.format(nextYear.getTime()));
        }

        calendarView = (CalendarPickerView) view.findViewById(R.id.calendar_view);
        final Calendar today = Calendar.getInstance();
        final Calendar nextMonth = Calendar.getInstance();
        // The range ends on the last day of the month five months ahead: from any day in month M
        // it ends on the last day of month M+5.
        nextMonth.add(Calendar.MONTH, 5);
        nextMonth.set(Calendar.DATE, nextMonth.getActualMaximum(Calendar.DATE));
        // Between 00:00 and 06:59 the range starts on the previous day; at 02:30, for example,
        // yesterday is still offered.
        if (today.get(Calendar.HOUR_OF_DAY) >= 0 && today.get(Calendar.HOUR_OF_DAY) <= 6)
            today.add(Calendar.DATE, -1);
        calendarView.setDateSelectableFilter(new CalendarPickerView.c() {
            @Override
            public boolean a(Date date) {
                // The check is strictly after, so a date equal to minDate is not selectable. A
                // null minDate allows every date.
                return minDate == null || date.after(minDate);
            }
        });

        List<CellDecorator> cellDecorators = new ArrayList<>();
        cellDecorators.add(new CellDecorator() {
            @Override
            public void decorate(CalendarCellView view, Date date) {
                // Keeps the cell's look in step with the selectable filter above.
                if (minDate != null) {
                    view.setSelectable(date.after(minDate));
                }
            }
        });
        calendarView.setDecorators(cellDecorators);

        calendarView.a(today.getTime(), nextMonth.getTime()).a(selectionListener);
        calendarView.setOnDateSelectedListener(cellListener);
    }


    private void updateTitle() {
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void resetSelection(boolean scrollToDate) {
        calendarView.b();
        if (scrollToDate) scrollToSelected();
    }

    public void setMinDate(Calendar calendar) {
        DateUtils.clearTime(calendar);
        minDate = calendar.getTime();
    }

    public void setDateListener(CalendarPickerView.h dateListener) {
        this.dateListener = dateListener;
    }

    public View getView() {
        return view;
    }

    public CalendarPickerView getCalendarView() {
        return calendarView;
    }

    public void scrollToSelected() {
        calendarView.a();
    }
}
