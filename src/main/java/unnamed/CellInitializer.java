/*
 * Bridges the picker's makeCellView hook to initCell, so implementers such as DayCellInitializer
 * only write initCell.
 */
package unnamed;

import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.DayViewAdapter;

public interface CellInitializer extends DayViewAdapter {
    void initCell(CalendarCellView cellView);

    @Override
    default void makeCellView(CalendarCellView cellView) {
        initCell(cellView);
    }
}
