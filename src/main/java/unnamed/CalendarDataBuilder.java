/*
 * One shared instance holds the calendar's latest choice between an update and a build. Each build
 * creates a new CalendarData from whatever the last update stored; before any update it passes
 * four nulls.
 */
package unnamed;

import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.core.api.model.HomesPaxConfig;
import com.lormevan.consumer.search.calendar.CalendarData;

/** Collects the calendar's choice (copies of the dates) and builds its CalendarData. */
public final class CalendarDataBuilder {
    public static final CalendarDataBuilder INSTANCE = new CalendarDataBuilder();

    private SearchDate checkIn;
    private SearchDate checkOut;
    private HomesPaxConfig paxConfig;
    private Integer option;

    private CalendarDataBuilder() {
    }

    public void update(SearchDate checkIn, SearchDate checkOut, HomesPaxConfig paxConfig, Integer option) {
        this.checkIn = checkIn == null ? null : checkIn.copy();
        this.checkOut = checkOut == null ? null : checkOut.copy();
        // The pax config and option are stored as the same references, so later changes made
        // through them show up in the next build.
        this.paxConfig = paxConfig;
        this.option = option;
    }

    public CalendarData build() {
        return new CalendarData(checkIn, checkOut, paxConfig, option);
    }
}
