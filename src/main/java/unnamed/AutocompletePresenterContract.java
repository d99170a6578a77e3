/*
 * The suggestion fragment attaches its view along with the city-only and nearby flags, the source
 * and the session token. It then passes typed or voice text through onSearchTextChanged. The
 * listener, calendar, pending query and filter are set separately.
 */
package unnamed;

import com.lormevan.consumer.search.calendar.CalendarData;

/** The suggestion screen's presenter, as its fragment drives it. */
public interface AutocompletePresenterContract extends Presenter {
    void attachView(AutocompleteView view, boolean isCityOnly, String searchSource, String sessionToken, boolean isNearby);

    void setClickListener(AutocompleteClickListener listener);

    void setCalendarData(CalendarData calendarData);

    void onSearchTextChanged(String query, boolean isVoiceToTextQuery);

    void setPendingQuery(String pendingQuery);

    void setFilterText(String filterText);
}
