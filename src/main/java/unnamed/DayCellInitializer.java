/*
 * Fills each new calendar cell with a text view styled by the calendar-date theme and registers it
 * as the cell's day-of-month label.
 */
package unnamed;

import android.view.ContextThemeWrapper;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.squareup.timessquare.CalendarCellView;

public class DayCellInitializer implements CellInitializer {

    @Override
    public void initCell(CalendarCellView cellView) {
        ContextThemeWrapper context = new ContextThemeWrapper(cellView.getContext(),
                R.style.CalendarCell_CalendarDate);
        OyoTextView dayTextView = new OyoTextView(context);
        // Lets state-dependent colours and drawables in the text follow the cell's selected,
        // pressed and other states.
        dayTextView.setDuplicateParentStateEnabled(true);
        cellView.addView(dayTextView);
        cellView.setDayOfMonthTextView(dayTextView);
    }
}
