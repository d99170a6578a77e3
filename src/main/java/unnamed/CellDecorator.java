/*
 * Gives the picker's cell-decorator callback a local name; CalendarController implements it inline
 * to mark cells selectable.
 */
package unnamed;

import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;

import java.util.Date;

public interface CellDecorator extends CalendarCellDecorator {
    void decorate(CalendarCellView cellView, Date date);
}
