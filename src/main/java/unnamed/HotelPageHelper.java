/*
 * Static helpers for opening a hotel page from a search suggestion. One checks whether a
 * location's center point can be used. The other turns a suggestion, calendar choice and query
 * into a HotelPageInitModel.
 */
package unnamed;

import com.lormevan.consumer.api.model.HotelSuggestion;
import com.lormevan.consumer.api.model.LocationSuggestion;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;

/** Builds what a hotel page opens with from a suggestion. */
public final class HotelPageHelper {
    /**
     * Private so the class is never instantiated.
     */
    private HotelPageHelper() {
    }

    /** A center point is usable when it is there and not at 0,0. */
    public static boolean isValidCenterPoint(LocationSuggestion.CenterPoint centerPoint) {
        // Only both coordinates being zero fails: lat 0 with lng 77 passes, while 0,0 and null do
        // not.
        return centerPoint != null && (centerPoint.lat != 0 || centerPoint.lng != 0);
    }

    public static HotelPageInitModel getHotelPageInitModel(HotelSuggestion suggestion, String searchSource,
            CalendarData calendarData, String searchText, String screenName) {
        // calendarData is dereferenced and must not be null. A null suggestion still builds a
        // model, with a null hotel id and name.
        HotelPageInitModel model = new HotelPageInitModel();
        SearchParams searchParams = new SearchParams();
        searchParams.setDates(calendarData.checkIn, calendarData.checkOut);
        searchParams.setRoomsConfig(calendarData.getRoomsConfig());
        searchParams.setSearchQuery(searchText);
        model.searchParams = searchParams;
        model.hotelId = suggestion != null ? suggestion.id : null;
        model.hotelName = suggestion != null ? suggestion.name : null;
        model.searchSource = searchSource;
        model.screenName = screenName;
        return model;
    }
}
