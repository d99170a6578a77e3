/*
 * Five methods have no default: close, getLandingState, getSelectedCity, onCalendarDataChanged and
 * showSearchPage1; every other method has a body, most of them empty or returning null, so an
 * implementer overrides only what its screen supports.
 */
package unnamed;

import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.core.request_model.SP1DealsSetupModel;

/**
 * The search landing screen as its presenter and header drive it. The first landing and the V2
 * landing name some steps differently; each default hands a step to the other name.
 */
public interface LandingView {
    void close();

    LandingState getLandingState();

    City getSelectedCity();

    void onCalendarDataChanged(CalendarData calendarData);

    void showSearchPage1(SP1DealsSetupModel setupModel, int landingMode, String cityId, String hint,
                         String searchText, String bookingSource);

    /**
     * Forwards to showCities; an implementer that overrides neither name turns the call into a
     * no-op.
     */
    default void showCityPage(boolean isNearbyAutomated) {
        showCities(isNearbyAutomated);
    }

    default void showCities(boolean automate) {
    }

    default void showLocalityPage(City city, String channelType) {
        // channelType arrives as showLocalities' dealId parameter, passed by position.
        showLocalities(city, channelType);
    }

    default void showLocalities(City city, String dealId) {
    }

    default void showAutocompletePage(String text, boolean selectOnEdit, String source, String channelType) {
        // Arguments pass by position: selectOnEdit becomes isTapped, source becomes bookingSource,
        // channelType becomes dealId.
        openAutocomplete(text, selectOnEdit, source, channelType);
    }

    default void openAutocomplete(String text, boolean isTapped, String bookingSource, String dealId) {
    }

    default void removeAutocomplete() {
        hideAutocomplete();
    }

    default void hideAutocomplete() {
    }

    default void setHeaderVisible(boolean showHeader, Boolean animate) {
        // Same chain as the page methods; a null animate is passed through unchanged.
        setHeaderVisibility(showHeader, animate);
    }

    default void setHeaderVisibility(boolean doShow, Boolean shouldAnimate) {
    }

    default void setHeaderTexts(String headerTitle, String hintText) {
    }

    default void setQuery(String query, String bookingSource) {
    }

    default SearchContext getSearchContext() {
        return null;
    }

    default SearchContext getLandingConfig() {
        // Both names default to null, so a caller gets null unless getSearchContext or this method
        // is overridden.
        return getSearchContext();
    }

    default SearchNavigator getSearchNavigator() {
        // Null unless overridden; no default here forwards to another name.
        return null;
    }

    default SearchRequestListener getSearchRequestListener() {
        return null;
    }

    /**
     * The default does nothing; a search starts only in implementations that override it.
     */
    default void openSearchResults(int landingType, int landingMode, SearchDate checkIn, SearchDate checkOut,
                                   RoomsConfig roomsConfig, ApiDataInfo pwaOfferParams, boolean hireManager,
                                   ActionRecorder recordAction) {
    }

    default void requestSearch(int regionId, int localityId, SearchDate checkIn, SearchDate checkOut,
                               RoomsConfig roomsConfig, ApiDataInfo earlyCheckInInfo, boolean keepCpInvisible,
                               CalendarLogParam calendarLogParam) {
    }
}
