package com.lormevan.consumer.search_v2.presentation.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.HotelPageActivity;
import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;
import com.lormevan.consumer.search.landing.view.LandingFragment;
import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;

import unnamed.ActionRecorder;
import unnamed.AutocompleteClickListener;
import unnamed.AutocompleteClickListenerV2;
import unnamed.AutocompletePresenterContract;
import unnamed.ObservableData;
import unnamed.SearchHost;
import unnamed.SearchIntentBuilder;
import unnamed.SearchNavigator;
import unnamed.StringUtils;

/**
 * The newer search flow's host: it shows the search landing from its intent ("launch_mode",
 * "calendar_data"), opens the hotel page for the autocomplete and hands the searches picked on its
 * pages to SearchHotelActivity. Its own back press is the landing's way out.
 */
public class SearchLandingActivity extends BaseActivity
        implements SearchActivityV2, SearchHost, SearchNavigator, AutocompleteClickListenerV2 {

    private final ObservableData<CalendarData> calendarData = new ObservableData<>();
    private AutocompletePresenterContract autocompletePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_landing);
        CalendarData data = getIntent().getParcelableExtra("calendar_data");
        calendarData.setValue(data != null ? data : CalendarData.createDefault());
        if (savedInstanceState == null) {
            addFragment(LandingFragment.newInstance(getIntent(), getIntent().getIntExtra("launch_mode", -1),
                    getIntent().getParcelableExtra("sp1_deals_setup_model")), R.id.container_search_landing);
        }
    }

    @Override
    protected boolean showsActionBar() {
        return false;
    }

    @Override
    protected String getScreenName() {
        return "Search Landing";
    }

    @Override
    public SearchNavigator getSearchNavigator() {
        return this;
    }

    @Override
    public ObservableData<CalendarData> getCalendarObservable() {
        return calendarData;
    }

    @Override
    public AutocompleteClickListener getAutocompleteClickListener() {
        return this;
    }

    @Override
    public void register(AutocompletePresenterContract presenter) {
        autocompletePresenter = presenter;
    }

    @Override
    public void unregister(AutocompletePresenterContract presenter) {
        if (autocompletePresenter == presenter) {
            autocompletePresenter = null;
        }
    }

    @Override
    public void openHotelPage(HotelPageInitModel model) {
        startActivity(new Intent(this, HotelPageActivity.class)
                .putExtra("hotel_id", StringUtils.parseInt(model.hotelId))
                .putExtra("search_params", model.searchParams)
                .putExtra("booking_source", model.searchSource));
    }

    @Override
    public void onHotelSelected(HotelPageInitModel model) {
        openHotelPage(model);
    }

    @Override
    public boolean handleHotelClick(String pendingQuery, String hotelId) {
        return false;
    }

    @Override
    public void openSearchResults(SearchResultInitData initData, LogParamsForSearchRequest logParams) {
        openSearch(initData.searchParams);
    }

    @Override
    public void openSearchResults(int landingType, int landingMode, SearchDate checkIn, SearchDate checkOut,
                                  RoomsConfig roomsConfig, ApiDataInfo pwaOfferParams, boolean hireManager,
                                  ActionRecorder recordAction) {
        SearchParams params = new SearchParams();
        params.setDates(checkIn, checkOut);
        params.setRoomsConfig(roomsConfig);
        openSearch(params);
    }

    private void openSearch(SearchParams params) {
        startActivity(new SearchIntentBuilder()
                .buildSearchIntent(this, getIntent().getStringExtra("booking_source"))
                .putExtra("search_params", params));
    }
}
