package unnamed;

import com.squareup.timessquare.CalendarCellView;

public interface CellInitializer {
    /**
     * Adds a cell's content views. It receives no date.
     */
    void initCell(CalendarCellView cellView);
}
