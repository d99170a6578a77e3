package unnamed;

import com.squareup.timessquare.CalendarPickerView;

import java.util.Date;

/**
 * What a calendar page reports: a date selected or unselected, and, before a tapped cell is
 * selected, whether that tap is let through.
 */
public interface CalendarDateListener extends CalendarPickerView.OnDateSelectedListener {
    /** True to let the tap on this date select it. */
    boolean isDateClickAllowed(Date date);
}
