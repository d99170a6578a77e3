/*
 * Calls the landing screen makes into the locality page's presenter: setView hands it the screen's
 * callback, getListener gives the listener that rows report to, and the rest pass on screen
 * events.
 */
package unnamed;

import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.landing.models.SearchListItem;

import java.util.List;

/** The locality page's presenter, as the landing screen drives it. */
public interface LocalityContract {
    void start();

    void onRangeChanged(int start, int end);

    void onSearchClosed();

    void onCalendarDataChanged(CalendarData data);

    boolean isCalendarDataValid(CalendarData data);

    LocalityListener getListener();

    void setSourceName(String sourceName);

    List<SearchListItem> filterItems(List<SearchListItem> searchItems);

    void refresh();

    void setView(LandingCallback callback);

    void onPageSelected(int position);
}
