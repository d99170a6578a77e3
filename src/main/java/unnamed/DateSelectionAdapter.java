package unnamed;

import com.squareup.timessquare.CalendarPickerView;

import java.util.Date;

/** A date listener of the calendar that only acts on selection; unselecting does nothing. */
public abstract class DateSelectionAdapter implements CalendarPickerView.OnDateSelectedListener {
    @Override
    public void onDateUnselected(Date date) {
    }
}
