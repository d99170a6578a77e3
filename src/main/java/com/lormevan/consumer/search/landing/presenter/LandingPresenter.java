/*
 * Drives the search landing's pages. start fills the header and shows search page 1 for launch
 * mode 3 or the city page otherwise, so attachHeader must come before start for the header to get
 * its texts. A city or location change opens the locality page, a typed query opens the
 * autocomplete page, and a search request closes the landing through the router. The LandingState
 * returned by getLandingState holds the launch mode, search text, city id and name, and page
 * position. The calendar observer keeps the latest CalendarData and passes non-null values on to
 * the view.
 */
package com.lormevan.consumer.search.landing.presenter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.search.calendar.CalendarData;

import google.place.details.model.GoogleLocation;
import unnamed.LandingArguments;
import unnamed.LandingHeaderContract;
import unnamed.LandingRouter;
import unnamed.LandingState;
import unnamed.LandingView;
import unnamed.ObservableData;
import unnamed.ResourceProvider;
import unnamed.SearchContext;
import com.lormevan.consumer.search.results.request.SearchRequest;

/**
 * Runs the search landing: launch mode 3 opens search page 1, any other the city page; a city
 * picked opens its localities, a typed query the autocomplete. Calendar changes reach the view.
 */
public class LandingPresenter implements LandingPresenterContract {
    private final LandingView view;
    private final LandingArguments arguments;
    private CalendarData calendarData;
    private final int launchMode;
    private final ResourceProvider resources;
    private final LandingRouter router;
    private final String userFlow;
    private final String hint;
    private final String searchText;
    private final LandingState state = new LandingState();
    private LandingHeaderContract header;
    /**
     * -1 means no city is chosen yet, so isCityChanged is true for any real id until setCityId
     * stores one.
     */
    private int cityId = -1;

    private final ObservableData.Observer<CalendarData> calendarObserver = data -> {
        // Stored before the null check, so after a null value getCalendarData returns null even
        // though the view is not told.
        calendarData = data;
        if (data != null) {
            onCalendarChanged(data);
        }
    };

    public LandingPresenter(LandingView view, LandingArguments arguments, CalendarData calendarData, int launchMode,
                            ResourceProvider resources, LandingRouter router, String userFlow, String hint,
                            String searchText) {
        this.view = view;
        this.arguments = arguments;
        this.calendarData = calendarData;
        this.launchMode = launchMode;
        this.resources = resources;
        this.router = router;
        this.userFlow = userFlow;
        this.hint = hint;
        this.searchText = searchText;
        // Seeds the shared state; onSearchSource later replaces the text.
        state.launchMode = launchMode;
        state.searchText = searchText;
    }

    private void onCalendarChanged(CalendarData data) {
        view.onCalendarDataChanged(data);
    }

    @Override
    public void attachHeader(LandingHeaderContract header) {
        this.header = header;
    }

    @Override
    public void start() {
        // Without a header the texts are skipped, but a page is still shown.
        if (header != null) {
            // The title comes from the static ResourceProvider.getString, not from the resources
            // field.
            header.setHeaderTexts(ResourceProvider.getString(R.string.search_landing_title), hint);
            // A null or empty search text leaves the header's query untouched.
            if (searchText != null && !searchText.isEmpty()) {
                header.setQuery(searchText, arguments.getBookingSource());
            }
        }
        // E.g. launchMode 3 shows search page 1 with the arguments' deals setup and booking
        // source, while 0 or 1 shows showCityPage(false).
        if (launchMode == 3) {
            view.showSearchPage1(arguments.getDealsSetup(), launchMode, null, hint, searchText,
                    arguments.getBookingSource());
        } else {
            view.showCityPage(false);
        }
    }

    @Override
    public void stop() {
        // Only the header is dropped; the view, state and calendar stay.
        header = null;
    }

    /** A corporate toggle changes the cities offered: the city page is shown afresh. */
    @Override
    public void onCorporateToggled() {
        // E.g. after setCityId(12) a toggle makes isCityChanged(12) true again, even in launch
        // mode 3.
        cityId = -1;
        if (launchMode != 3) {
            view.showCityPage(false);
        }
    }

    @Override
    public ObservableData.Observer<CalendarData> getCalendarObserver() {
        return calendarObserver;
    }

    @Override
    public LandingState getLandingState() {
        return state;
    }

    @Override
    public SearchContext getSearchContext() {
        // Builds a new context on each call from userFlow and the arguments' current booking
        // source.
        return new SearchContext(userFlow, arguments.getBookingSource());
    }

    @Override
    public int getLaunchMode() {
        return launchMode;
    }

    @Override
    public CalendarData getCalendarData() {
        return calendarData;
    }

    @Override
    public boolean isCityChanged(int cityId) {
        // E.g. with 12 stored, isCityChanged(12) is false and isCityChanged(7) is true.
        return this.cityId != cityId;
    }

    @Override
    public void setCityId(int cityId) {
        this.cityId = cityId;
        // Kept in the state as well, so readers of getLandingState see the same id.
        state.cityId = cityId;
    }

    @Override
    public String getUserFlow() {
        return userFlow;
    }

    @Override
    public void onSearchSource(String text, String searchSource, String totalCount) {
        // Only the text goes into the state.
        state.searchText = text;
    }

    @Override
    public void onSearchRequest(SearchRequest request) {
        router.close();
    }

    @Override
    public void onCityChanged(String cityName, int cityId, String sourceName) {
        // Builds a City from just the id and name; the stored city id is left unchanged, because
        // only setCityId updates it.
        City city = new City();
        city.id = cityId;
        city.name = cityName;
        state.cityName = cityName;
        view.showLocalityPage(city, sourceName);
    }

    @Override
    public void onLocationChanged(GoogleLocation location, boolean isNearby, String cityName, int cityId,
                                  String sourceName) {
        // Opens the same locality page as a city change, for the given city name and id.
        onCityChanged(cityName, cityId, sourceName);
    }

    @Override
    public void onSearchQuery(String query, String sourceId) {
        view.showAutocompletePage(query, true, sourceId, null);
    }

    @Override
    public void setPosition(int position) {
        state.position = position;
    }

    @Override
    public void setCityName(String cityName) {
        // The state is updated even without a header; the header's text changes only while one is
        // attached.
        state.cityName = cityName;
        if (header != null) {
            header.setSearchText(cityName);
        }
    }
}
