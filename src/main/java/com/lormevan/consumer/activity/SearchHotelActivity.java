/*
 * Runs the hotel search results screen. The search target comes from the launching intent, a push
 * notification or the search bar, and is stored in shared fields: searchParams, filters,
 * searchMode, searchCity, currentLocation, the sort fields and pageIndex. loadCurrentSearchPage
 * turns those fields into a search URL and fetches one page. Replies come back through
 * searchCallback or refreshCallback, which merge pages into the `hotels` list and push it into a
 * list fragment and, while map view is shown, into a map fragment. Changes to filters, dates,
 * rooms, sort or modes all end in refreshSearch, which resets paging and reloads page zero in the
 * current mode.
 */
package com.lormevan.consumer.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import android.support.v4.os.ResultReceiver;
import androidx.appcompat.widget.SwitchCompat;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.AppIndexModel;
import com.lormevan.consumer.api.model.ApplicableFilter;
import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.CorporateWalletInfo;
import com.lormevan.consumer.api.model.DealAction;
import com.lormevan.consumer.api.model.Filters;
import com.lormevan.consumer.api.model.Friend;
import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.HotelListMessage;
import com.lormevan.consumer.api.model.HotelListMessageCTA;
import com.lormevan.consumer.api.model.HotelListResponse;
import com.lormevan.consumer.api.model.HotelSearchObject;
import com.lormevan.consumer.api.model.Notification;
import com.lormevan.consumer.api.model.PopularLocationRange;
import com.lormevan.consumer.api.model.PriceInfo;
import com.lormevan.consumer.api.model.RoomLimitInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.api.model.Shortlist;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.service.FetchAddressIntentService;
import com.lormevan.consumer.ui.custom.InsetFrameLayout;
import com.lormevan.consumer.ui.view.FilterLayout;

import google.place.details.model.GoogleLocation;
import google.place.details.model.SearchLocation;
import google.place.model.PredictionInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import unnamed.AnalyticsEventJson;
import unnamed.AppMetricsTracker;
import unnamed.ApsalarTracker;
import unnamed.DeviceInfoJson;
import unnamed.BlueshiftEventTracker;
import unnamed.EcommerceDimensions;
import unnamed.GaTrackingHelper;
import unnamed.AnalyticsManager;
import unnamed.HotelListingFragment;
import unnamed.HotelMapFragment;
import unnamed.LocationCallback;
import unnamed.ItemActionListener;
import unnamed.HomeCardListener;
import unnamed.AppCache;
import unnamed.AppPreferences;
import unnamed.RecentSearches;
import unnamed.UserSession;
import unnamed.AppConfig;
import unnamed.ApiRequester;
import unnamed.AbstractRequestCallback;
import unnamed.ApiRequest;
import unnamed.ApiUrls;
import unnamed.ErrorHandler;
import unnamed.RequestManager;
import unnamed.SlideTransition;
import unnamed.SearchBarTransition;
import unnamed.CoachMark;
import unnamed.CaptainIntroView;
import unnamed.SearchListingView;
import unnamed.SearchItemViewHolder;
import unnamed.BaseDialog;
import unnamed.CustomAlertDialog;
import unnamed.ProgressMessageDialog;
import unnamed.CorporateWalletLimitView;
import unnamed.GuidedFiltersController;
import unnamed.AppIndexer;
import unnamed.BookingUtils;
import unnamed.DateUtils;
import unnamed.DeepLinkHelper;
import unnamed.HotelMarkerCluster;
import unnamed.ShortlistHelper;
import unnamed.LocationHelper;
import unnamed.OyoLog;
import unnamed.PermissionUtils;
import unnamed.NotificationHelper;
import unnamed.ShareHelper;
import unnamed.CurrencyFormatter;
import unnamed.RemoteConfig;
import unnamed.RelationshipModeUtils;
import unnamed.AppUtils;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ResourceUtils;
import unnamed.BroadcastHelper;
import unnamed.ApiError;
import unnamed.ImageResource;
import unnamed.ImageLoadListener;
import unnamed.ImageTarget;

/**
 * Receives device location callbacks through LocationCallback and card, list and map events
 * through HomeCardListener. Both fragments and the SearchListingView are given `this` as their
 * listener. Toolbar, coupon, terms and captain clicks arrive through onClick.
 */
public class SearchHotelActivity extends BaseActivity implements LocationCallback, HomeCardListener, View
        .OnClickListener {
    /**
     * Built in onCreate with the Places geo-data and app-indexing APIs and auto-managed by the
     * activity. It is used to resolve place predictions that have no coordinates, and it is passed
     * to AppIndexer.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Hotels currently shown. The same list object is handed to both fragments by setHotels on
     * every refreshListViews. It is cleared on each new search or refresh and extended page by
     * page. applySort may replace the reference with a sorted list.
     */
    private List<Hotel> hotels = new ArrayList<>();
    private Filters filters;
    /**
     * Reply for page zero of the current search. Later pages only copy their corporateWalletInfo
     * into it. Filter restrictions, coupon codes, the generic message card and the filter screen
     * all read from this object.
     */
    private HotelListResponse hotelListResponse;
    /**
     * Reply to the most recent request of any page. It is null right after resetSearchState, and
     * while it is null the filter and sort controls stay disabled and openFilters does nothing.
     */
    private HotelListResponse latestResponse;
    /**
     * Last empty and sold-out flags passed to applyResultStateFull. They are kept so that a map
     * fragment created later can be put into the same no-result state.
     */
    private boolean showEmptyState;
    private boolean showSoldOutState;
    /**
     * True while a search waits for the device location. onLocationUpdate and onLocationError
     * ignore callbacks unless it is set. While it is set, applyResponse also skips saving a recent
     * search.
     */
    private boolean useCurrentLocation;
    /**
     * Passed to the map fragment's setFitOnLoad on the next refreshListViews. maybeLoadMap clears
     * it and refreshListViews sets it back to true afterwards.
     */
    private boolean needsRefresh = true;
    private String searchTags;
    /**
     * Null means no sort direction is sent in the search object. Otherwise it is the direction
     * chosen in applySort.
     */
    private Boolean ascending;
    private BaseDialog captainDialog;
    private String sortOn;
    private String sortType;
    private HomePageItem homePageItem;
    /**
     * Location label kept so that the search can be retried once permission request 133 is granted
     * in onRequestPermissionsResult.
     */
    private String pendingLocationName;
    /**
     * Starts true. onHeaderSlide acts only when the requested slide state differs from this value.
     */
    private boolean guidedFiltersSlidOut = true;
    private FilterLayout filterLayout;
    private CoachMark corporateHelpDialog;
    private String bookingSource;
    /**
     * Set when the intent carried a deal id. The next resetSearchState reapplies the intent's
     * filters once and then clears it.
     */
    private boolean dealIdPending;

    private String searchOrigin = "";
    private String subTitle;
    private boolean mapVisible;
    /**
     * Booking-source label of the latest search-bar action. launchHotelPage appends it to
     * bookingSource as "source-label".
     */
    private String searchLabel = " ";

    /**
     * Set by clearLocality when the locality is cleared but other filter changes remain, so the
     * reload is deferred. prepareRequest clears it, and onViewToggleClicked reloads when it is
     * still set.
     */
    private boolean hasPendingFilterChange;
    /**
     * Set by showResults and consumed by onResultsLoaded, so each opening of the results panel
     * fires at most one "Page Open" event with the city.
     */
    private boolean pageOpenPending;
    /**
     * True when showResults ran while searchState was still zero. Back from state 1 then finishes
     * the activity instead of moving to state 2.
     */
    private boolean openedFresh;
    private View guidedFiltersContainer;
    private GuidedFiltersController guidedFiltersView;

    /**
     * Starts at 0. showResults sets it to 1 and slides the right panel in. moveToResultsState sets
     * it to 2 and slides the panel out; city and locality lists move to this state.
     */
    private int searchState;
    /**
     * Zero-based index of the next page to request, sent in the URL. It is incremented after each
     * non-empty page. For example, after a first page of 10 out of 25 hotels it is 1, and
     * isFirstPage becomes false.
     */
    private int pageIndex = 0;
    /**
     * True when no further page should be requested. It is computed from the reply count, and
     * restorePendingHotels also sets it after a map-wide load.
     */
    private boolean allResultsLoaded;
    /**
     * Both are created in onCreate. locationHandler only schedules and cancels
     * locationTimeoutTask.
     */
    private Handler uiHandler, locationHandler;
    // How the current results are fetched: by city, by location or by tags
    private int searchMode = MODE_SEARCH_GOOGLE_API;
    /**
     * loadCurrentSearchPage dispatches on these values. City mode searches by searchCity, Google
     * mode by currentLocation, and tag mode by searchTags within searchCity.
     */
    private static final int MODE_CITY_SEARCH = 0;
    private static final int MODE_SEARCH_GOOGLE_API = 1;
    protected static final int MODE_TAG_HOTELS_CITY_LIST = 2;
    /**
     * Mirrors the corporate switch. While it is set, buildSearchUrl sends corporateFilterRequired
     * as shouldFilterOnCorporateWallet, which may be true, false or null.
     */
    private boolean corporateMode;
    private Boolean corporateFilterRequired;
    /**
     * Gates the reload and the tracking in setCorporateMode. Code sets it to false before changing
     * the switch itself, so that one change only records the mode. setCorporateMode sets it back
     * to true at its end.
     */
    private boolean corporateToggleReady;
    /**
     * Drives applyCoupleFilter, which adds or removes the couple collection tag in filters.
     * Shaking the device, setCoupleMode and applyFilters all change it.
     */
    private boolean coupleMode;
    private SwitchCompat corporateSwitch;
    private SearchParams searchParams;
    private View footerLayout;
    /**
     * Number of the latest "call" card action. It is kept for the permission result 132, which
     * either places the call or opens the dialer.
     */
    private String callNumber;
    /**
     * Staging list for map-wide loads. searchCallback fills it with the reply merged with older
     * hotels, and restorePendingHotels then moves it into hotels.
     */
    private List<Hotel> pendingHotels = new ArrayList<>();
    public String searchCity;
    private InsetFrameLayout contentView;
    private SearchItemViewHolder searchBar;
    private GoogleLocation currentLocation;
    private LocationHelper locationHelper;
    private AppIndexer appIndexing;
    private HotelListingFragment listFragment;
    private HotelMapFragment mapFragment;
    private SearchListingView resultsView;
    /**
     * Five seconds. onLocationError waits this long before locationTimeoutTask reports that no
     * location was found.
     */
    private long locationTimeoutMs = 5 * 1000;
    /**
     * Shows the "unable to fetch location" toast. onLocationError schedules it, and a location
     * arriving in onLocationUpdate cancels it.
     */
    private final Runnable locationTimeoutTask = new Runnable() {
        @Override
        public void run() {
            showLocationTimeoutToast();
        }
    };

    /**
     * Callback used only by loadCityMarkers, the city-wide map load of up to 400 hotels. Its reply
     * is staged in pendingHotels and merged with the hotels already listed.
     */
    private AbstractRequestCallback<HotelListResponse> searchCallback = new AbstractRequestCallback() {
        @Override
        public void onResponse(Object response) {
            handleResponse((HotelListResponse) response);
        }

        @Override
        public void onErrorResponse(ApiError volleyError) {
            // On failure it marks the map for refitting and records the page open. An error state
            // is shown only when nothing is listed yet, passing the filter-change flag as the
            // sold-out state.
            needsRefresh = true;
            onResultsLoaded();
            if (AppUtils.isCollectionEmpty(hotels)) {
                applyResultState(false, hasFilterChanges(), true);
            }
        }

        public void handleResponse(HotelListResponse listResponse) {
            // Every UI step below needs a live activity, so a reply that arrives after destruction
            // is dropped.
            if (isActivityDead()) {
                return;
            }
            latestResponse = listResponse;
            // An empty reply replaces nothing. The empty state and impressions are applied only
            // when no hotels are listed yet.
            if (listResponse == null || AppUtils.isCollectionEmpty(listResponse.hotels)) {
                if (AppUtils.isCollectionEmpty(hotels)) {
                    applyResultState(showEmptyState, showSoldOutState, false);
                    trackHotelImpressions(listResponse != null ? listResponse.hotels : null);
                }
            } else {
                pendingHotels.clear();
                if (listResponse.hotels != null) {
                    pendingHotels.addAll(listResponse.hotels);
                }
                // A page after the first may overlap the hotels already listed. If old plus new
                // exceed the server count, only the old hotels before the reply's first id are
                // kept in front. Example: listed [A,B,C], reply [B,C,D] with count 4: 3 + 3 > 4,
                // the old hotels before B are [A], and the result is [A,B,C,D].
                if (pageIndex != 0) {
                    if (hotels.size() + pendingHotels.size() > listResponse.count) {
                        List<Hotel> oldListBeforeId = new ArrayList<>();
                        int firstItemId = pendingHotels.get(0).id;
                        for (Hotel oldHotel : hotels) {
                            if (oldHotel.id == firstItemId) {
                                break;
                            }
                            oldListBeforeId.add(oldHotel);
                        }
                        pendingHotels.addAll(0, oldListBeforeId);
                    } else {
                        // With no overlap, all listed hotels go in front of the new ones.
                        pendingHotels.addAll(0, hotels);
                    }
                } else {
                    // On page zero no merge is needed, so only the impressions of the reply are
                    // tracked.
                    trackHotelImpressions(listResponse.hotels);
                }
                // Moves the staged list into hotels, marks all results loaded and refreshes the
                // fragments on the next UI-thread turn.
                restorePendingHotels();
                // Binds the stored page-zero reply, not this page's reply, so header data stays
                // that of the first page.
                resultsView.bindListingResponse(hotelListResponse);
                footerLayout.setVisibility(View.VISIBLE);
                resultsView.onSearchFinished(false);
            }

            onResultsLoaded();

        }
    };

    /**
     * Callback for city, tag and location searches. Page zero goes through applyResponse and
     * handleResponseData, and later pages are appended. onRequestStarted disables the corporate
     * switch until a reply or an error turns it back on.
     */
    private AbstractRequestCallback<HotelListResponse> refreshCallback = new AbstractRequestCallback() {
        @Override
        public void onResponse(Object response) {
            handleResponse((HotelListResponse) response);
        }

        @Override
        public void onErrorResponse(ApiError volleyError) {
            if (isActivityDead()) {
                return;
            }
            setCorporateSwitchEnabled(true);
            onResultsLoaded();
            // A failed first page shows an error message in both fragments. A failed later page
            // only reports the error and stops pagination, so the hotels already listed stay
            // visible.
            if (isFirstPage()) {
                String message = ErrorHandler.getErrorMessage(volleyError, true, false);
                applyResultState(false, hasFilterChanges(), true);
                // The generic server-error text is replaced by a different on-screen message. Any
                // other message is shown as the error handler produced it.
                if (getString(R.string.server_error_message).equalsIgnoreCase(message)) {
                    message = getString(R.string.message_error_occurred);
                }
                if (mapFragment != null) {
                    mapFragment.showError(message);
                }
                listFragment.showError(message);
            } else {
                ErrorHandler.handle(volleyError);
                listFragment.disablePagination();
            }
            // Filter and sort are re-enabled only when some earlier reply exists, because the
            // filter screen binds to reply data.
            if (latestResponse != null) {
                resultsView.setFilterSortEnabled(true);
            }
            // The API stage is marked complete even on failure, so the page-load metric started in
            // the search methods can finish.
            AppMetricsTracker.getInstance().addStepCompletion("search_page_load", "stage_api");
        }

        public void handleResponse(HotelListResponse response) {
            if (isActivityDead()) {
                return;
            }
            setCorporateSwitchEnabled(true);
            // applyResponse decides between the first-page path and the append path from
            // pageIndex.
            applyResponse(response);
            if (latestResponse != null) {
                resultsView.setFilterSortEnabled(true);
            }
            onSearchSettled();
        }

        @Override
        public void onRequestStarted(ApiRequest request) {
            super.onRequestStarted(request);
            setCorporateSwitchEnabled(false);
        }
    };

    /**
     * Receives the Apply action of FilterLayout. The chosen filters replace the current ones with
     * tracking, followed by a refresh from page zero.
     */
    private SearchHotelActivity.FilterChangeListener filtersListener = new SearchHotelActivity.FilterChangeListener() {

        @Override
        public void onFiltersApplied(Filters f, HotelListResponse response) {
            applyFilters(f, true, true);
            onFilterDismissed(false);
        }
    };

    /**
     * Receives taps on the guided filter chips. Each tap creates filters if needed, records the
     * chip's priority, updates the selection and reloads without the general "filter applied"
     * tracking.
     */
    private GuidedFiltersController.GuidedFilterListener guidedFilterListener = new GuidedFiltersController.GuidedFilterListener() {

        @Override
        public void onFilterItemSelected(ApiDataInfo selectedItem, ApplicableFilter filter) {
            if (filters == null) {
                filters = new Filters();
            }
            filters.selectedGuidedFiltersPriority = filter.priority;
            filters.updateFiltersOnGuidedSelection(selectedItem, filter.serverKeyName);
            applyFilters(filters, false, false);
            trackGuidedFilterSelection(selectedItem, filter);
        }

        @Override
        public void onPriceRangeSelected(int minAllowed, int maxAllowed, int minSelected, int maxSelected, ApplicableFilter
                filter) {
            if (filters == null) {
                filters = new Filters();
            }
            filters.selectedGuidedFiltersPriority = filter.priority;
            // The allowed range from the chip overwrites the stored bounds before the selected
            // sub-range is applied to the filters.
            filters.minPriceRange = minAllowed;
            filters.maxPriceRange = maxAllowed;
            filters.updateFiltersOnGuidedPriceSelection(minSelected, maxSelected);
            applyFilters(filters, false, false);
            trackGuidedPriceSelection(minSelected, maxSelected);
        }
    };

    /**
     * Passed to listFragment.scrollToPosition. onItemSelected works as the load-more trigger: it
     * shows the staged map-wide results when all are loaded, or otherwise requests the next page
     * with the current pageIndex.
     */
    private ItemActionListener pagingListener = new ItemActionListener() {
        @Override
        public void onItemSelected(int pos) {
            if (allResultsLoaded) {
                restorePendingHotels();
            } else {
                loadCurrentSearchPage();
            }
        }

        @Override
        public void onDismiss() {
            // After the list's overlay closes, the list and map bottom insets are recomputed.
            updateBottomPadding();
        }
    };

    /**
     * Registered in onCreate for two actions and unregistered in onDestroy.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isActivityDead() || intent == null) {
                return;
            }
            if ("action_hotel_shortlist_state_changed".equals(intent.getAction())) {
                // The -1 defaults for missing extras make onShortlistStateChanged return without
                // doing anything.
                onShortlistStateChanged(intent.getIntExtra("hotel_id", -1), intent.getIntExtra("shortlist_state",
                        -1));
            } else if ("action_refresh_cities".equals(intent.getAction()) && searchBar != null) {
                // The city list in the search bar is reloaded when cities change elsewhere.
                searchBar.reloadCities();
            }
        }
    };

    /**
     * Receives the address that FetchAddressIntentService looks up for a location. Only result
     * code 1 replaces the search title with the capitalised address, and the title is set on the
     * UI thread.
     */
    private ResultReceiver addressResultReceiver = new ResultReceiver(uiHandler) {
        @Override
        protected void onReceiveResult(int resultCode, final Bundle resultData) {
            final String address = resultData.getString("result_data");
            if (resultCode == 1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setSearchTitle(CurrencyFormatter.capitalize(address));
                    }
                });
            }
        }
    };

    /**
     * A failed image load and a finished one both count as one completion of the images stage.
     * handleResponseData sets that stage's requirement to 1 or 2 images. Both handlers return
     * false.
     */
    private final ImageLoadListener<Object, ImageResource> imageLoadListener =
            new ImageLoadListener<Object, ImageResource>() {
                @Override
                public boolean onLoadFailed(Exception ex, Object model,
                                            ImageTarget<ImageResource> target,
                                            boolean isFirstResource) {
                    AppMetricsTracker.getInstance().addStepCompletion("search_page_load", "stage_search_page_images");
                    return false;
                }

                @Override
                public boolean onResourceReady(ImageResource resource,
                                               Object o,
                                               ImageTarget<ImageResource> target,
                                               boolean isFromMemoryCache,
                                               boolean isFirstResource) {
                    AppMetricsTracker.getInstance().addStepCompletion("search_page_load", "stage_search_page_images");
                    return false;
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps below depend on their order. Couple mode writes into filters before anything
        // reads them. searchParams must be non-null before applyIntentFilters. Views must exist
        // before handleIntent, and the list fragment from initListMode must exist before any
        // search reply calls into it.
        super.onCreate(savedInstanceState);
        setStatusBarColor(ResourceUtils.getColor(context, R.color.transparent), true);
        uiHandler = new Handler();
        locationHandler = new Handler();
        // Unless the caller asks to lift the restriction, couple mode starts on when the stored
        // booking mode equals 2, and its collection tag is added to the filters.
        if (!getIntent().getBooleanExtra("should_remove_couple_restriction", false)) {
            coupleMode = AppPreferences.getBookingMode() == 2;
            applyCoupleFilter();
        }
        setLayoutWithToolbar(R.layout.activity_search_hotel, false);
        searchParams = getIntent().getParcelableExtra("search_params");
        filterLayout = (FilterLayout) findViewById(R.id.filters_layout);
        filterLayout.setFilterClickListenerListener(filtersListener);

        // Without parcelled params a default set is made. When BookingUtils.isCoupleDefault() is
        // true, the first rooms-config entry is set to 2.
        if (searchParams == null) {
            searchParams = new SearchParams();
            if (BookingUtils.isCoupleDefault()) {
                searchParams.getRoomsConfig().set(0, 2);
            }
        }

        applyIntentFilters();
        // enableAutoManage ties the client to this activity's lifecycle and needs the context to
        // be a FragmentActivity. A failed connection is only logged.
        googleApiClient = new GoogleApiClient.Builder(context).enableAutoManage((FragmentActivity) context, 0, new GoogleApiClient
                .OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult connectionResult) {
                OyoLog.logWarning("Google Services", "Connection Failed");
            }
        }).addApi(Places.GEO_DATA_API).addApi(AppIndex.API).build();
        appIndexing = new AppIndexer(googleApiClient, context, buildAppIndexModels());
        locationHelper = new LocationHelper(this);
        // A normal connect. searchNearby reconnects with true to force a fresh fix.
        locationHelper.connect(false);
        initViews();
        initListMode();
        handleIntent();
        // If handleIntent started no search and opened no list, searchState is still 0. The
        // shared-element transitions are then set up and the screen moves to state 2.
        if (searchState <= 0) {
            setupSharedTransitions();
            moveToResultsState();
        }
        // Two actions share one receiver: shortlist changes of single hotels, and reloading of the
        // search bar's city list.
        IntentFilter intentFilter = new IntentFilter("action_refresh_cities");
        intentFilter.addAction("action_hotel_shortlist_state_changed");
        BroadcastHelper.get(this).register(refreshReceiver, intentFilter);

    }

    /**
     * The corporate switch is set up last because its listener calls setCorporateMode, which
     * updates the filter footer through resultsView.
     */
    private void initViews() {
        contentView = (InsetFrameLayout) findViewById(R.id.main_content_view);
        View searchContainerView = findViewById(R.id.search_layout_container);
        searchBar = new SearchItemViewHolder(context, searchContainerView);
        searchBar.setLocationSearchEnabled(AppConfig.getInstance().isLocationSearchEnabled());
        corporateSwitch = (SwitchCompat) findViewById(R.id.corporate_switch);
        resetFilterLayout();
        footerLayout = findViewById(R.id.footer_layout);
        resultsView = new SearchListingView(this, this);
        guidedFiltersContainer = findViewById(R.id.guided_filters_container);
        guidedFiltersView = new GuidedFiltersController(activity, guidedFiltersContainer, guidedFilterListener);
        setupSearchBarListener();
        setupCorporateSwitch();
    }

    /**
     * Runs only on Lollipop or later and only when the caller passed a sheet radius. The search
     * bar and the content inset stay invisible until the enter transition ends or is cancelled.
     * The entry lasts 400 ms and the slide return 300 ms, and the bounds extra, 0 if absent,
     * offsets both slides.
     */
    private void setupSharedTransitions() {
        if (AppUtils.isLollipopOrAbove() && getIntent().hasExtra("com.lormevan.consumer:sheet:radius")) {
            float radius = getIntent().getFloatExtra("com.lormevan.consumer:sheet:radius", 1.0F);
            int crease = getIntent().getIntExtra("android:changeBounds:bounds", 0);
            findViewById(R.id.search_layout_container).setAlpha(0);
            contentView.setInsetAlpha(0);
            Window window = getWindow();
            window.setTransitionBackgroundFadeDuration(400L);
            SearchBarTransition sharedElementEntry = new SearchBarTransition(radius, false);
            sharedElementEntry.setDuration(400L);
            sharedElementEntry.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {

                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    findViewById(R.id.search_layout_container).setAlpha(1.0f);
                    contentView.setInsetAlpha(1.0f);
                }

                @Override
                public void onTransitionCancel(Transition transition) {
                    findViewById(R.id.search_layout_container).setAlpha(1.0f);
                    contentView.setInsetAlpha(1.0f);
                }

                @Override
                public void onTransitionPause(Transition transition) {

                }

                @Override
                public void onTransitionResume(Transition transition) {

                }
            });
            window.setSharedElementEnterTransition(sharedElementEntry);
            SearchBarTransition sharedElementReturn = new SearchBarTransition(radius, true);
            sharedElementReturn.setDuration(400L);
            window.setSharedElementReturnTransition(sharedElementReturn);
            SlideTransition slideEntry = new SlideTransition(true, false);
            slideEntry.setDuration(400L);
            slideEntry.setBoundsOffset(crease);
            window.setEnterTransition(slideEntry);
            SlideTransition slideReturn = new SlideTransition(true, true);
            slideReturn.setDuration(300L);
            slideReturn.setBoundsOffset(crease);
            window.setReturnTransition(slideReturn);
        }

    }

    @Override
    public String getScreenName() {
        // The screen name also serves as the "screen_name" extra for the hotel page and follows
        // the current view mode.
        return mapVisible ? "hotel_listing_map" : "hotel_listing_list";
    }


    /**
     * A push notification intent is handled first. Otherwise the extras are tried in a fixed
     * order: shared shortlist, city from home, all cities, deal parcel, lat/lng string, tag,
     * current location, deep-linked location, deal id, nearby. If none applies, the search bar is
     * opened. The booking-source dimension and the filter footer are updated in every case,
     * including when onNewIntent calls this again.
     */
    private void handleIntent() {
        if (NotificationHelper.isPushIntent(getIntent())) {
            Notification notification = getIntent().getParcelableExtra(Notification.TAG);
            if (notification != null) {
                if ("search_nearby".equalsIgnoreCase(notification
                        .notificationType)) {
                    searchNearby();
                } else if ("search_deal".equalsIgnoreCase(notification
                        .notificationType)) {
                    searchByDeal(notification.dealId);
                } else {
                    // Any other notification type is a city or tag search. The city's popular
                    // localities decide whether the locality list is shown instead of results.
                    String cityName = notification.cityName;
                    searchTags = notification.tags;
                    boolean cityHasLocations = false;
                    if (!TextUtils.isEmpty(cityName)) {
                        City city = CitiesManager.get().getCity(cityName);
                        if (city != null && !AppUtils.isCollectionEmpty(city.popularLocations)) {
                            cityHasLocations = true;
                        }
                    }
                    // searchCities returns false when no tags are set and the city list is empty.
                    // Only then does the notification's coordinate string with its location name
                    // start a coordinate search.
                    if (!searchCities(AppUtils.toList(cityName),
                            cityHasLocations) &&
                            !TextUtils.isEmpty(notification.locationName)) {
                        searchByCoordinates(notification.latLng, notification.locationName);
                    }
                }
                NotificationHelper.trackOpened(context, notification);
            }
        } else {
            boolean searchCityFromHome = getIntent().getBooleanExtra("search_city_from_home", false);
            boolean fromPopularLocality = getIntent().getBooleanExtra("skip_popular_locations", false);
            boolean viewAllCities = getIntent().getBooleanExtra("view_all_cities", false);
            boolean isDealType = getIntent().hasExtra("deal");
            String locationString = getIntent().getStringExtra("location_str");
            String tag = getIntent().getStringExtra("search_tag");
            boolean isCurrentLocation = getIntent().getBooleanExtra("is_current_location", false);
            Location currentLocation = getIntent().getParcelableExtra("location");
            boolean hasLocation = getIntent().getBooleanExtra("has_location_deep_linking", false);
            String dealId = getIntent().getStringExtra("deal_id");
            boolean searchNearby = getIntent().getBooleanExtra("search_nearby", false);
            Shortlist shortlist = getIntent().getParcelableExtra("shortlist");
            // A shortlist opens directly as a city search of the shortlist's city, and the results
            // panel is shown without animation.
            if (shortlist != null) {
                applyShortlist(shortlist);
                restoreShortlistSearch();
                showResults(false);
            } else if (searchCityFromHome) {
                String cityName = getIntent().getStringExtra("city");
                searchCity = cityName;

                City city = searchByCityName(cityName, fromPopularLocality);
                searchBar.setExpanded(false);
                boolean cityHasLocations = city != null &&
                        !AppUtils.isCollectionEmpty(city.popularLocations);
                if (!TextUtils.isEmpty(cityName)) {
                    searchBar.setCurrentCity(new SearchLocation(cityName, 1, cityHasLocations));
                }
                if (!TextUtils.isEmpty(cityName)
                        && (city == null || AppUtils.isCollectionEmpty(city.popularLocations))) {
                    searchBar.addRecentSearch(new SearchLocation(cityName, 1, false));
                }
            } else if (viewAllCities) {
                searchOrigin = "View All Cities";
            } else if (isDealType) {
                this.homePageItem = getIntent().getParcelableExtra("deal");
                applyHomePageItem(homePageItem);
            } else if (!TextUtils.isEmpty(locationString)) {
                searchByCoordinates(locationString, getString(R.string.oyos_near_this_location));
                if (!isMapVisible()) {
                    toggleMapList();
                }
                GaTrackingHelper.trackEvent("App Launch", "External Map Location Opened");
                showResults(false);
            } else if (!TextUtils.isEmpty(tag)) {
                String locationName = getIntent().getStringExtra("city");
                if (!TextUtils.isEmpty(locationName)) {
                    searchCity = locationName;
                }
                searchByTag(tag, TextUtils.isEmpty(locationName) ? DeepLinkHelper.getCityFromKey(tag) :
                        locationName);
            } else if (isCurrentLocation && currentLocation != null) {
                this.currentLocation = new GoogleLocation(currentLocation.getLongitude(),
                        currentLocation.getLatitude(), "Current Location");
                // Restriction tags passed by the caller are added to the collection filters before
                // the first request.
                if (getIntent().getStringArrayListExtra("selected_restrictions")
                        != null) {
                    if (filters == null) {
                        filters = new Filters();
                    }
                    filters.selectedCollections.addAll(getIntent().getStringArrayListExtra
                            ("selected_restrictions"));
                }
                useCurrentLocation = true;
                searchAtLocation(true);
            } else if (hasLocation) {
                this.currentLocation = getIntent().getParcelableExtra("google_location");
                searchMode = MODE_SEARCH_GOOGLE_API;
                useCurrentLocation = true;
                searchAtLocation(true);
            } else if (!TextUtils.isEmpty(dealId)) {
                // The flag makes the next resetSearchState reapply the intent's filters once,
                // because a new search clears them.
                dealIdPending = true;
                searchByDeal(dealId);
            } else if (searchNearby) {
                searchNearby();
            } else {
                searchOrigin = "Search Bar";
                searchBar.openSearch();
            }
        }
        // The booking source is stored for later dimensions and for the hotel page intent.
        // Dimension 41 carries it for the search bar's events.
        bookingSource = getIntent().getStringExtra("booking_source");
        EcommerceDimensions dimensions = EcommerceDimensions.defaultDimensions();
        dimensions.with(41, bookingSource);
        searchBar.setDimensions(dimensions);
        refreshFilterFooter();
    }

    private boolean isFirstSearchState() {
        // State 1 is set by showResults, with the right panel shown.
        return searchState == 1;
    }

    private boolean isSearchComplete() {
        // State 2 is set by moveToResultsState, with the right panel hidden.
        return searchState == 2;
    }

    /**
     * The search-bar callbacks mostly follow the same order. markSearching shows the results
     * panel; then the mode, label and corporate flag are set; startNewSearch resets the state; the
     * request is sent; and the search is tracked. startNewSearch nulls filters, so a saved
     * search's filters must be applied after it.
     */
    private void setupSearchBarListener() {
        searchBar.setSearchListener(new SearchItemViewHolder.SearchListener() {
            @Override
            public void onCityLocationSelected(final SearchLocation searchLocation, final String bookingSource) {
                if (searchLocation == null) {
                    return;
                }
                markSearching();
                searchMode = MODE_CITY_SEARCH;
                searchLabel = bookingSource;
                searchCity = searchLocation.name;
                corporateFilterRequired = true;
                searchParams.showCouponExpanded = false;
                startNewSearch(CurrencyFormatter.capitalize(TextUtils.isEmpty(searchLocation.displayName) ?
                        searchLocation.name : searchLocation.displayName));
                applyLocation(searchLocation);
                updateFilterBar();
                searchByCityDirect(searchLocation.name);
                trackSearchEvent();
            }

            // Restores a saved recent search. Its filters replace the current ones and may be
            // null, early check-in follows those filters, and its dates and rooms are reused. The
            // rooms fall back to RoomsConfig.get() when none were saved.
            private void applyLocation(SearchLocation searchLocation) {
                filters = searchLocation.filters;
                if (searchParams == null) {
                    searchParams = new SearchParams();
                }
                syncEarlyCheckIn(searchParams, filters);
                searchParams.setDates(searchLocation.checkIn, searchLocation.checkOut);
                searchParams.setRoomsConfig(searchLocation.roomsConfig != null ? searchLocation
                        .roomsConfig : RoomsConfig.get());
            }

            @Override
            public void onCitySelected(String cityName, String displayName, String bookingSource, boolean showPopularLocalities) {
                markSearching();
                searchMode = MODE_CITY_SEARCH;
                searchLabel = bookingSource;
                searchBar.addRecentSearch(new SearchLocation(cityName, 1, showPopularLocalities));
                searchCity = cityName;
                corporateFilterRequired = true;
                searchParams.showCouponExpanded = false;
                startNewSearch(CurrencyFormatter.capitalize(TextUtils.isEmpty(displayName) ? cityName : displayName));
                searchByCityDirect(cityName);
                trackSearchEvent();
            }

            @Override
            public void onPredictionSelected(final PredictionInterface prediction, String bookingSource) {
                AppUtils.hideKeyboard(SearchHotelActivity.this);
                // A null prediction only shows the results panel and sends no request.
                if (prediction == null) {
                    markSearching();
                } else {
                    markSearching();
                    searchLabel = bookingSource;
                    corporateFilterRequired = true;
                    searchParams.showCouponExpanded = false;
                    startNewSearch(CurrencyFormatter.capitalize(prediction.getDescription()));
                    searchMode = MODE_SEARCH_GOOGLE_API;
                    searchByPrediction(prediction);
                    trackSearchEvent();
                }
            }

            @Override
            public void onCurrentLocationSelected(String locationName, String bookingSource) {
                // No markSearching here; results are shown once a location arrives in
                // onLocationUpdate.
                searchMode = MODE_SEARCH_GOOGLE_API;
                searchLabel = bookingSource;
                corporateFilterRequired = true;
                searchParams.showCouponExpanded = false;
                startNewSearch(locationName);
                requestCurrentLocation(locationName);
                trackSearchEvent();
            }

            @Override
            public void onLocationSelected(final SearchLocation searchLocation, String bookingSource) {
                if (searchLocation == null) {
                    return;
                }
                markSearching();
                searchMode = MODE_SEARCH_GOOGLE_API;
                if (!TextUtils.isEmpty(searchCity)) {
                    appIndexing.startIndexing(searchCity);
                }
                searchLabel = bookingSource;
                corporateFilterRequired = true;
                searchParams.showCouponExpanded = false;
                startNewSearch(searchLocation.name);
                currentLocation = searchLocation;
                applyLocation(searchLocation);
                updateFilterBar();
                searchSelectedLocation();
                trackSearchEvent();
            }

            @Override
            public void onGoogleLocationSelected(final GoogleLocation location, final String name, final String bookingSource, final int type) {
                markSearching();
                searchMode = MODE_SEARCH_GOOGLE_API;
                if (!TextUtils.isEmpty(searchCity)) {
                    appIndexing.startIndexing(searchCity);
                }
                searchLabel = bookingSource;
                currentLocation = location;
                corporateFilterRequired = true;
                searchParams.showCouponExpanded = false;
                startNewSearch(location.name);
                currentLocation = location;
                searchSelectedLocation();
                trackSearchEvent();
                searchBar.addRecentSearch(new SearchLocation(location, type, name));
            }

            @Override
            public void onHotelSelected(int hotelId, String hotelName, String bookingSource) {
                searchLabel = bookingSource;
                showHotelById(hotelId, false, hotelName);
            }
        });
    }

    /**
     * Two app-index models with different URL patterns and title prefixes. AppIndexer uses them
     * when indexing searchCity.
     */
    private List<AppIndexModel> buildAppIndexModels() {
        AppIndexModel hotel1 = new AppIndexModel();
        hotel1.autocompleteTitlePrefixId = R.string.app_indexing_autocomplete_title;
        hotel1.pattern = "hotels-in-";

        AppIndexModel hotel2 = new AppIndexModel();
        hotel2.autocompleteTitlePrefixId = R.string.app_indexing_autocomplete_title_oyo;
        hotel2.pattern = "oyos-in-";

        List<AppIndexModel> models = new ArrayList<>();
        models.add(hotel1);
        models.add(hotel2);
        return models;
    }

    @Override
    protected void onStart() {
        if (!TextUtils.isEmpty(searchCity)) {
            appIndexing.startIndexing(searchCity);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (!TextUtils.isEmpty(searchCity)) {
            appIndexing.endIndexing(searchCity);
        }
        super.onStop();
    }

    @Override
    protected boolean isShakeFeedbackEnabled() {
        return false;
    }

    @Override
    protected void onShakeDetected() {
        super.onShakeDetected();
        coupleMode = !coupleMode;
        applyCoupleFilter();
        showCoupleMode(isCoupleMode());
        if (isFirstSearchState()) {
            closeOverlays();
            refreshSearch();
        }

        EcommerceDimensions dimensions = new EcommerceDimensions();
        dimensions.with(1, searchCity);
        dimensions.with(49, Boolean.valueOf(isCoupleMode()));
        dimensions.with(72, AppCache.getFilterId());
        GaTrackingHelper.trackEvent(isFirstSearchState() ? getEventCategory() : "Search Page", "Phone Shaked",
                null, dimensions);
    }

    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    private boolean isMapVisible() {
        return mapVisible;
    }

    /**
     * Applies a deal. Its tags become searchTags. A check-in start date is reformatted to
     * dd-MMM-yyyy and parsed, and check-out is set to the next day, for a one-night stay. Its
     * cities then go through searchCities, and when no search starts the origin label is "View All
     * Cities".
     */
    private void applyHomePageItem(HomePageItem dealDetail) {
        boolean isShowByLocality = dealDetail.isShowByLocality();
        if (dealDetail.metaData != null) {
            searchTags = dealDetail.metaData.tags;
            if (!TextUtils.isEmpty(dealDetail.metaData.checkInStartDate)) {
                SearchDate searchDate = SearchDate.getDefaultSearchDate(BookingUtils
                        .parseDate(DateUtils.reformatDate(
                                dealDetail.metaData.checkInStartDate,
                                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                                "dd-MMM-yyyy")));
                SearchDate checkinDate = SearchDate.getDefaultSearchDate(DateUtils.nextDay(searchDate.getTime()));
                searchParams.setDates(searchDate, checkinDate);
            }
        }
        if (!searchCities(dealDetail.getCities(), isShowByLocality)) {
            searchOrigin = "View All Cities";
        }

        searchBar.setDeal(dealDetail, this);
        if (listFragment != null) {
            listFragment.setHomePageItem(dealDetail);
        }
    }

    /**
     * An empty id does nothing. Otherwise the loading state and a "fetching deal" title are shown,
     * and the deal is fetched. A successful reply is applied through applyHomePageItem, and an
     * error only ends the loading state.
     */
    private void searchByDeal(String id) {
        if (!TextUtils.isEmpty(id)) {
            resultsView.onSearchStarted(true);
            showResults(false);
            updateFilterBar();
            showTitle(getString(R.string.fetching_deal_data));
            ApiRequester.get(HomePageItem.class, ApiUrls.getDealsUrl(id),
                    new AbstractRequestCallback() {
                        @Override
                        public void onResponse(Object response) {
                            handleHomePage((HomePageItem) response);
                        }

                        @Override
                        public void onErrorResponse(ApiError volleyError) {
                            if (isActivityDead()) {
                                return;
                            }
                            resultsView.onSearchFinished(false);
                            ErrorHandler.handle(volleyError);
                        }

                        public void handleHomePage(final HomePageItem item) {
                            if (isActivityDead()) {
                                return;
                            }
                            homePageItem = item;
                            resultsView.onSearchFinished(false);
                            applyHomePageItem(homePageItem);
                        }
                    }, getRequestTag());
        }
    }

    /**
     * Returns whether a search or a city list was started. Tags take precedence and go through
     * searchDealCities. More than one city shows a city picker. A single city shows its localities
     * or is searched directly. Example: no tags and ["A"] with isShowByLocality false searches "A"
     * directly and returns true. No tags and an empty list returns false.
     */
    public boolean searchCities(List<String> cities, boolean
            isShowByLocality) {
        boolean success = false;
        if (!TextUtils.isEmpty(searchTags)) {
            searchDealCities(cities, isShowByLocality);
            success = true;
        } else if (AppUtils.isSizeGreaterThan(cities, 1)) {
            searchBar.showCities(cities, isShowByLocality);
            moveToResultsState();
            success = true;
        } else if (!AppUtils.isCollectionEmpty(cities)) {
            if (isShowByLocality) {
                searchPopularLocation(cities.get(0));
                success = true;
            } else {
                searchByCityName(cities.get(0), true);
                success = true;
            }
        }
        return success;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_coupon_code_layout:
                AppUtils.copyToClipboard(context,
                        homePageItem.metaData.couponCode);
                AppUtils.showToastResource(R.string.coupon_code_copied);
                break;
            case R.id.view_tnc:
                if (homePageItem != null && homePageItem.metaData != null && homePageItem.metaData.tncUrl != null) {
                    Intent intent = new Intent(context, WebviewActivity.class);
                    intent.putExtra("url",
                            homePageItem.metaData.tncUrl);
                    context.startActivity(intent);
                }
                break;
            case R.id.toolbar_navigation_icon:
                onBackPressed();
                break;
            case R.id.captain_view:
                showCaptainDialog();
                GaTrackingHelper.trackEvent("List View", "OYO Captain Icon Clicked");
                break;
            default:
                break;
        }
    }

    public void searchDealCities(final List<String> cities, boolean showPopularLocalities) {
        // Tag-search variant. An empty list searches the tags with the deal's subtitle, and a
        // single city without localities becomes searchCity first. homePageItem may be null on
        // these two paths.
        if (AppUtils.isCollectionEmpty(cities)) {
            searchByTag(searchTags, homePageItem == null || homePageItem.metaData == null ? "" : homePageItem.metaData
                    .subTitle);
        } else if (cities.size() > 1) {
            searchBar.showCities(cities, showPopularLocalities);
            moveToResultsState();
        } else if (showPopularLocalities) {
            searchPopularLocation(cities.get(0));
        } else {
            searchCity = cities.get(0);
            searchByTag(searchTags, homePageItem == null || homePageItem.metaData == null ? "" : homePageItem.metaData
                    .subTitle);
        }
    }


    /**
     * Closes the city list and calls searchByCityName with skip set to false, so a city that has
     * popular localities shows them instead of results.
     */
    public void searchPopularLocation(String cityName) {
        searchOrigin = "View All Popular Locations";
        searchBar.closeCityList();
        searchByCityName(cityName, false);
    }

    /**
     * Returns the City found by the search bar, or null. An unknown city, a city without
     * localities, or a caller asking to skip localities starts a direct city search. Otherwise the
     * locality list is shown in state 2, and searchCity is set for later use.
     */
    private City searchByCityName(String city, boolean skipPopularLocalities) {
        City cityObj = searchBar.getCity(city);
        if (skipPopularLocalities || cityObj == null || AppUtils.isCollectionEmpty(cityObj.popularLocations)) {
            markSearching();
            searchMode = MODE_CITY_SEARCH;
            setSearchTitle(city);
            updateFilterBar();
            searchByCityDirect(city);
        } else {
            searchBar.showPopularLocations(cityObj);
            searchCity = city;
            moveToResultsState();
        }
        return cityObj;
    }


    /**
     * Expects "lat,lng". Example: "12.9, 77.6" is trimmed and parsed into lat 12.9 and lng 77.6. A
     * string that does not split into two parts is ignored, but a number that fails to parse
     * finishes the activity.
     */
    private void searchByCoordinates(String latLng, String displayName) {
        try {
            String[] args = latLng.split(",");
            if (args.length == 2) {
                double lat = Double.parseDouble(args[0].trim());
                double lng = Double.parseDouble(args[1].trim());
                markSearching();
                GoogleLocation current = new GoogleLocation(lng, lat, displayName);
                updateFilterBar();
                searchByGoogleLocation(current);
            }
        } catch (Exception ex) {
            finish();
        }
    }

    private void searchNearby() {
        // A nearby search always switches to map view before asking for the location.
        if (!isMapVisible()) {
            toggleMapList();
        }
        locationHelper.connect(true); //force fetch location every time
        requestCurrentLocation(getString(R.string.current_location));
    }

    /**
     * Tag mode searches searchTags within searchCity. searchByCityRequest shows newSubTitle as the
     * title.
     */
    private void searchByTag(String tags, String newSubTitle) {
        showResults(false);
        searchMode = MODE_TAG_HOTELS_CITY_LIST;
        this.searchTags = tags;
        this.subTitle = newSubTitle;
        updateFilterBar();
        searchByCityRequest();
    }

    /**
     * Only asks for permission or a location. The search itself runs later, in onLocationUpdate,
     * or after permission request 133 is granted.
     */
    private void requestCurrentLocation(String locationName) {
        useCurrentLocation = true;
        this.pendingLocationName = locationName;
        locationHelper.requestPermissionWithRationale(getResources().getString(R.string.permission_map_nearby_oyo));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Exceptions from the base class handling are swallowed so that the codes below are still
        // processed.
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
        }
        // 1013 goes to the location helper. 1002 is the hotel page opened by launchHotelPage. 1017
        // is the account city edit from a "select_city" card. 1018 is the relationship mode
        // screen.
        if (requestCode == 1013) {
            locationHelper.onPermissionResult(resultCode);
        } else if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                SearchParams searchParams = data.getParcelableExtra("search_params");
                // When the hotel page returns restriction tags, its dates and rooms are adopted
                // without a dialog. If the hotel was opened by id rather than from the list (the
                // on_hotel_click extra), filters are rebuilt and a location search runs around the
                // returned coordinates. Without tags, the differences are offered in a dialog
                // instead.
                if (data.getStringArrayListExtra("selected_restrictions") != null) {
                    // The corporate preference is written back to the current mode before the
                    // reload, since the hotel page may have changed it.
                    if (AppPreferences.isCorporateBookingEnabled()
                            && corporateMode != AppPreferences.isCorporateViewSelected()) {
                        AppPreferences.setCorporateViewSelected(corporateMode);
                    }
                    if (searchParams != null) {
                        this.searchParams.setDates(searchParams.getCheckInDate(),
                                searchParams.getCheckOutDate());
                        this.searchParams.setRoomsConfig(searchParams.getRoomsConfig());
                    }
                    boolean cameFromHotelDetailsPage = data.getBooleanExtra("on_hotel_click", false);
                    if (filters == null || cameFromHotelDetailsPage) {
                        filters = new Filters();
                    }
                    filters.selectedCollections.addAll(data.getStringArrayListExtra("selected_restrictions"));

                    if (cameFromHotelDetailsPage) {
                        double longitude = data.getDoubleExtra("location_long", 0);
                        double latitude = data.getDoubleExtra("location_lat", 0);
                        searchMode = MODE_SEARCH_GOOGLE_API;
                        currentLocation = new GoogleLocation(longitude, latitude, "Nearby Hotels");
                    }
                    showResults(false);
                    refreshSearch();
                } else {
                    boolean isCorporateViewSelected = data.getBooleanExtra("is_corporate_view_selected", false);
                    showFilterResultDialog(searchParams == null ? this.searchParams : searchParams,
                            isCorporateViewSelected);
                }
            } else if (AppPreferences.isCorporateBookingEnabled()
                    && corporateMode != AppPreferences.isCorporateViewSelected()) {
                setCorporateMode(AppPreferences.isCorporateViewSelected());
            }
        } else if (requestCode == 1017) {
            refreshCoupleMessage(true);
        } else if (requestCode == 1018) {
            if (AppPreferences.isCoupleModeStatus()) {
                AppPreferences.setHasDiscoveredCoupleToggle(true);
                setCoupleMode(true, null);
            }
            GaTrackingHelper.trackEvent(getEventCategory(), "RM Popup",
                    "RM Turned " + GaTrackingHelper.onOff(AppPreferences.isCoupleModeStatus()));
        }
    }


    /**
     * Builds up to four rows for values that differ from the current search: corporate mode,
     * dates, rooms and guests, and early check-in turned on. Text rows start activated and toggle
     * on tap. Confirm applies activated rows, or the only row when count is 1. Example: only the
     * dates differ, so count is 1 and confirm applies the dates even if the row was tapped off.
     */
    private void showFilterResultDialog(SearchParams searchParams, final boolean isCorporateSelected) {
        final View[] views = new View[4];
        int count = 0;
        int diff = 0;
        if (AppPreferences.isCorporateBookingEnabled()
                && isCorporateSelected != corporateMode) {
            diff = 1;
            views[0] = LayoutInflater.from(this).inflate(R.layout.plugin_filter_dialog_corporate, null);
            final TextView modeText = (TextView) views[0].findViewById(R.id.text);
            modeText.setText(isCorporateSelected ? R.string.corporate_booking : R.string.personal_booking);
            SwitchCompat corporateValue = (SwitchCompat) views[0].findViewById(R.id.corporate_switch);
            corporateValue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    modeText.setText(isChecked ? R.string.corporate_booking : R.string.personal_booking);
                }
            });
            corporateValue.setChecked(isCorporateSelected);
            count++;
        }
        final SearchParams params = searchParams;
        if (!this.searchParams.hasSameDates(searchParams)) {
            views[1] = createAppliedFilterView(getString(R.string.filter_result_dialog_dates,
                    searchParams.getCheckInDateText(), searchParams
                            .getCheckOutDateText()));
            count++;
            diff = 1;
        }

        if (!this.searchParams.hasSameRoomConfig(searchParams)) {
            int rooms = searchParams.getRoomCount();
            int guests = searchParams.getGuestCount();
            views[2] = createAppliedFilterView(getResources().getQuantityString(R.plurals.guest_count_cap,
                    guests, guests) + ", " + getResources().getQuantityString(R.plurals.room_count_cap, rooms, rooms));
            count++;
            diff = 1;
        }

        if (searchParams.isEarlyCheckIn && !this.searchParams.isEarlyCheckIn) {
            views[3] = createAppliedFilterView(getString(searchParams.isEarlyCheckIn ?
                    R.string.sunrise_check_in : R.string.no_sunrise_check_in));
            count++;
            diff = 1;
        }

        if (diff == 1) {
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            for (View v : views) {
                if (v != null) {
                    // With a single row the text row loses its drawables. The corporate row is not
                    // a TextView and is left unchanged.
                    if (count == 1 && v instanceof TextView) {
                        ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    layout.addView(v);
                }
            }
            CustomAlertDialog dialog = new CustomAlertDialog.Builder(this, R.string.title_filter_result_dialog,
                    R.string.refresh)
                    .setCancelText(R.string.cancel_caps)
                    .setGravity(16)
                    .build();
            dialog.setCustomView(layout);
            dialog.getWindow().setDimAmount(0.8f);
            final int finalCount = count;
            dialog.setListener(new CustomAlertDialog.ButtonListener() {
                @Override
                public void onConfirm() {
                    boolean changed = false;
                    if (views[0] != null) {
                        boolean isCorporate = ((SwitchCompat) views[0].findViewById(R.id.corporate_switch))
                                .isChecked();
                        if (isCorporate != corporateMode) {
                            // Clearing the ready flag first makes the switch listener record the
                            // new mode without its own reload. applyEarlyCheckIn below reloads
                            // once for all changes.
                            corporateToggleReady = false;
                            corporateSwitch.setChecked(isCorporate);
                            changed = true;
                        }
                    }
                    if ((views[1] != null && views[1].isActivated())
                            || finalCount == 1) {
                        changed = true;
                        SearchHotelActivity.this.searchParams
                                .setDates(params.getCheckInDate(), params.getCheckOutDate());
                    }
                    if ((views[2] != null && views[2].isActivated())
                            || finalCount == 1) {
                        changed = true;
                        // Filters are created before applyEarlyCheckIn, which otherwise only
                        // creates them when early check-in is on.
                        if (SearchHotelActivity.this.filters == null) {
                            SearchHotelActivity.this.filters = new Filters();
                        }
                        SearchHotelActivity.this.searchParams.setRoomsConfig(params.getRoomsConfig());
                    }
                    if (views[3] != null && (views[3].isActivated()
                            || finalCount == 1)) {
                        changed = true;
                        SearchHotelActivity.this.searchParams.isEarlyCheckIn = params.isEarlyCheckIn;
                    }
                    if (changed) {
                        // Applying any change syncs the early check-in filter and then refreshes
                        // from page zero.
                        applyEarlyCheckIn();
                        resultsView.updateFilterCount(SearchHotelActivity.this.filters);
                    }
                    GaTrackingHelper.trackEvent(getEventCategory(), "Filter based on Hotel Page Changes");
                }

                @Override
                public void onCancel() {
                    // Cancelling reapplies the current mode with the ready flag cleared. This
                    // writes the preference back without reloading the results.
                    if (AppPreferences.isCorporateBookingEnabled()) {
                        corporateToggleReady = false;
                        setCorporateMode(corporateMode);
                    }
                }
            });
            dialog.show();
        }
    }

    private void showCaptainDialog() {
        // Only one captain dialog is shown at a time, and only when the page-zero reply has
        // captains. Dismissing it releases the embedded map and clears the reference so it can
        // open again.
        if (HotelListResponse.hasCaptains(hotelListResponse) && (captainDialog == null || !captainDialog.isShowing())) {
            final CaptainIntroView captainView = new CaptainIntroView(this);
            captainView.setCaptains(hotelListResponse, searchCity);
            captainDialog = new BaseDialog(this);
            captainDialog.setContentView(captainView);
            captainDialog.setCanceledOnTouchOutside(true);
            captainDialog.setAnimationStyle(R.style.DialogFromBottomAnimation);
            captainDialog.getWindow().setBackgroundDrawable(ResourceUtils.getDrawable(this, R.color
                    .transparent));
            captainDialog.getWindow().setDimAmount(0.8f);
            captainDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    captainView.pauseMap();
                    captainView.destroyMap();
                    captainDialog = null;
                }
            });
            captainView.setViewListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (captainDialog != null) {
                        captainDialog.dismiss();
                    }
                }
            });
            captainDialog.show();
        }
    }

    /**
     * Rows start activated so that every difference is applied by default, and each tap toggles
     * that state.
     */
    private View createAppliedFilterView(String text) {
        TextView filterView = (TextView) LayoutInflater.from(this).inflate(R.layout
                .plugin_apply_changed_filter_item, null);
        filterView.setText(text);
        filterView.setActivated(true);
        filterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setActivated(!v.isActivated());
            }
        });
        return filterView;
    }

    /**
     * Unlike startNewSearch, filters, sort and params are kept. Paging, both hotel lists and the
     * bound reply are cleared, the footer is hidden, and page zero of the current mode is
     * requested.
     */
    private void refreshSearch() {
        if (listFragment != null) {
            listFragment.clearList();
        }
        pageIndex = 0;
        updateFilterBar();
        resultsView.bindListingResponse((HotelListResponse) null);
        footerLayout.setVisibility(View.GONE);
        hotels.clear();
        clearPendingHotels();
        refreshListViews();
        loadCurrentSearchPage();
    }

    /**
     * Also loads later pages, since each request URL carries the current pageIndex.
     */
    private void loadCurrentSearchPage() {
        switch (searchMode) {
            case MODE_CITY_SEARCH:
                searchByCityDirect(searchCity);
                break;
            case MODE_SEARCH_GOOGLE_API:
                searchByGoogleLocation(currentLocation);
                break;
            case MODE_TAG_HOTELS_CITY_LIST:
                searchByCityRequest();
                break;
            default:
                break;
        }
    }

    private void setupCorporateSwitch() {
        // The switch is shown only when corporate booking is enabled. Restoring a saved corporate
        // selection fires the listener with the ready flag still false, so the restore only
        // records the mode. Otherwise the flag is set at once so that later taps reload.
        if (AppPreferences.isCorporateBookingEnabled()) {
            corporateSwitch.setVisibility(View.VISIBLE);
            corporateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    setCorporateMode(isChecked);
                    if (corporateToggleReady) {
                        GaTrackingHelper.trackEvent("List View", "Toggled Mode", isChecked ?
                                "Corporate" : "Personal");
                    }
                }
            });
            if (AppPreferences.isCorporateViewSelected()) {
                corporateSwitch.setChecked(true);
            } else {
                corporateToggleReady = true;
            }
        }
    }

    /**
     * The mode is stored in preferences. corporateFilterRequired becomes true when corporate mode
     * is on and null when it is off. The reload happens only when the change was not marked as
     * programmatic.
     */
    private void setCorporateMode(boolean checked) {
        this.corporateMode = checked;
        AppPreferences.setCorporateViewSelected(checked);
        if (corporateMode) {
            corporateFilterRequired = true;
        } else {
            corporateFilterRequired = null;
        }
        refreshFilterFooter();
        if (corporateToggleReady) {
            applyCorporateFilter(checked);
        }
        corporateToggleReady = true;
        invalidateOptionsMenu();
    }

    private void refreshFilterFooter() {
        resultsView.updateFilterCount(filters);
    }

    /**
     * Here corporateFilterRequired takes the given value, so the limit views can ask for results
     * inside (true) or outside (false) the limit. hotelListResponse is cleared so that the next
     * reply becomes the new page-zero reply.
     */
    private void applyCorporateFilter(boolean checked) {
        pageIndex = 0;
        hotels.clear();
        corporateFilterRequired = checked;
        hotelListResponse = null;
        refreshSearch();
    }

    /**
     * Recreates the list fragment whenever it is missing or detached. The container is emptied
     * first. commitAllowingStateLoss lets this run even after the state has been saved.
     */
    private void ensureListFragment() {
        if (listFragment == null || !listFragment.isAdded()) {
            listFragment = HotelListingFragment.newInstance();
            listFragment.setListener(this);
            listFragment.setImageListener(imageLoadListener);
            ((ViewGroup) findViewById(R.id.list_fragment_container)).removeAllViews();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.list_fragment_container, listFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * A new map fragment is centred on the current location, or otherwise on the first listed
     * hotel. If nothing is listed, the stored empty and sold-out states are reapplied before it
     * receives data.
     */
    private void ensureMapFragment() {
        if (mapFragment == null || !mapFragment.isAdded()) {
            mapFragment = HotelMapFragment.newInstance();
            mapFragment.setListener(this);
            mapFragment.setLocation(currentLocation);
            if (currentLocation != null) {
                mapFragment.setCenter(new LatLng(currentLocation.getLat(), currentLocation
                        .getLng()));
            } else if (!AppUtils.isCollectionEmpty(hotels)) {
                mapFragment.setCenter(new LatLng(hotels.get(0).latitude,
                        hotels.get(0).longitude));
            }

            if (AppUtils.isCollectionEmpty(hotels)) {
                applyResultState(showEmptyState, showSoldOutState, false);
            }
            updateBottomPadding();
            refreshListViews();
            ((ViewGroup) findViewById(R.id.map_fragment_container)).removeAllViews();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.map_fragment_container, mapFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Guided filters are hidden when asked, in map view, or in corporate mode with corporate
     * booking enabled. Otherwise the controller is rebuilt from latestResponse and filters, with a
     * flag for location mode.
     */
    private void updateGuidedFilters(boolean hide) {
        if (hide || isMapVisible() ||
                (corporateMode && AppPreferences.isCorporateBookingEnabled())) {
            guidedFiltersContainer.setVisibility(View.GONE);
        } else {
            guidedFiltersView.updateFilters(searchMode == MODE_SEARCH_GOOGLE_API, latestResponse,
                    filters);
        }
    }

    /**
     * Runs only for a city search in map view that has not loaded everything and already has a map
     * fragment. Cities with popular localities are skipped. Otherwise pending requests are
     * cancelled and up to 400 hotels are requested through loadCityMarkers.
     */
    private void maybeLoadMap() {
        if (mapFragment == null || !isMapVisible() || searchMode != MODE_CITY_SEARCH || allResultsLoaded) {
            return;
        }
        needsRefresh = false;
        if (!isCityPopular()) {
            mapFragment.setHotels(hotels);
            ApiRequester.cancelAll(getRequestTag());
            loadCityMarkers(searchCity);
        }
    }

    /**
     * Starts from scratch: params, filters, sort, replies, both hotel lists, paging and the
     * current-location flag are reset before the title is set.
     */
    public void startNewSearch(String cityName) {
        resetSearchState();
        hotels.clear();
        refreshListViews();
        clearPendingHotels();
        needsRefresh = true;
        useCurrentLocation = false;
        setSearchTitle(cityName);
        updateFilterBar();
    }

    /**
     * Filters are dropped. The intent's filters are reapplied once for a pending deal id, and the
     * couple tag is re-added only when couple mode is on and couple is the default. Sort fields
     * and stored replies are cleared and the sort controls are disabled until a reply arrives.
     */
    private void resetSearchState() {
        if (searchParams != null) {
            searchParams.resetValuesForNewSearch();
        }
        filters = null;
        if (dealIdPending) {
            applyIntentFilters();
            dealIdPending = false;
        }
        if (coupleMode && BookingUtils.isCoupleDefault()) {
            applyCoupleFilter();
        }

        latestResponse = null;
        hotelListResponse = null;
        resultsView.setFilterSortEnabled(false);
        sortOn = null;
        sortType = null;
        ascending = null;
        resultsView.hideSortOptions();
    }

    /**
     * Paging restarts at zero, and a staged map list is discarded.
     */
    private void clearPendingHotels() {
        pageIndex = 0;
        pendingHotels.clear();
        allResultsLoaded = false;
    }

    private void searchSelectedLocation() {
        searchAtLocation(false);
    }

    /**
     * currentLocation must be set before this is called, since its name is read immediately. With
     * fetchAddress, the reverse-geocoded street address later replaces the title.
     */
    private void searchAtLocation(boolean fetchAddress) {
        setSearchTitle(CurrencyFormatter.capitalize(currentLocation.name));
        AppUtils.hideKeyboard(this);
        updateFilterBar();
        loadCurrentSearchPage();
        showResults(false);
        if (fetchAddress) {
            fetchAddress(currentLocation);
        }
    }

    private void markSearching() {
        // Animates only when the screen already left its fresh state. From state 0 the panel
        // switch is immediate.
        showResults(searchState > 0);
    }

    /**
     * Does nothing when already in state 1. Reaching it from state 0 marks the screen as opened
     * fresh, which changes what back does.
     */
    private void showResults(boolean animate) {
        if (isFirstSearchState()) {
            return;
        }
        if (searchState <= 0) {
            openedFresh = true;
        }
        pageOpenPending = true;
        searchState = 1;
        searchBar.setSearchExpanded(false, resultsView.getToolbarContainer(), animate);
        resultsView.animateRightPanel(true, animate);
    }

    /**
     * Does nothing in state 2. The "Search Page" open event fires only when coming from state 0,
     * and that first move is not animated.
     */
    private void moveToResultsState() {
        if (isSearchComplete()) {
            return;
        }
        boolean isFirstOpen = searchState <= 0;
        if (isFirstOpen) {
            EcommerceDimensions dimensions = new EcommerceDimensions();
            dimensions.with(1, searchCity);
            dimensions.with(41,
                    getIntent().getStringExtra("booking_source"));
            dimensions.with(72,
                    AppCache.getFilterId());
            GaTrackingHelper.trackEvent("Search Page", "Page Open", null,
                    dimensions);
        }
        searchState = 2;
        resultsView.animateRightPanel(false, !isFirstOpen);
        searchBar.setSearchExpanded(false, resultsView.getToolbarContainer());
    }

    /**
     * Returns true when back was consumed. The results view gets the first chance, then a visible
     * filter layout is dismissed. Any corporate coach mark is dismissed either way.
     */
    private boolean closeOverlays() {
        if (corporateHelpDialog != null) {
            corporateHelpDialog.dismiss();
        }
        if (!resultsView.handleBackPress()) {
            if (filterLayout != null && filterLayout.isFilterVisible()) {
                filterLayout.dismiss();
                onFilterDismissed(false);
            } else {
                return false;
            }
        }
        return true;
    }

    private void initListMode() {
        // The screen always starts in list view. This also creates the list fragment that later
        // code calls without null checks.
        mapVisible = false;
        updateViewMode();
        showFragments(mapVisible);
    }

    /**
     * Index 0 sorts by price ascending, 1 by price descending, and 2 by distance, which needs a
     * current location. When all results are loaded, hotels are sorted locally. Otherwise sortOn
     * and ascending go into a reload from page zero. In map view only the sort options are
     * toggled.
     */
    private void applySort(int index) {
        resultsView.setSortActivated(true);
        if (!mapVisible) {
            listFragment.clearList();
            switch (index) {
                case 0:
                    sortOn = "price";
                    if (allResultsLoaded) {
                        hotels = HotelListResponse.sortByPrice(hotels, true, searchParams.getRoomsConfig());
                    }
                    ascending = true;
                    break;
                case 1:
                    sortOn = "price";
                    if (allResultsLoaded) {
                        hotels = HotelListResponse.sortByPrice(hotels, false, searchParams.getRoomsConfig());
                    }
                    ascending = false;
                    break;
                case 2:
                    if (currentLocation != null) {
                        sortOn = "distance";
                        if (allResultsLoaded) {
                            hotels = HotelListResponse.sortByDistanceAndAvailability(hotels, currentLocation
                                    .getLat(), currentLocation.getLng());
                        }
                        ascending = true;
                    }
                    break;
                default:
                    break;
            }

            if (allResultsLoaded) {
                trackHotelImpressions(hotelListResponse != null ? hotelListResponse.hotels : null);
                clearPageOpenPending();
                refreshListViews();
            } else {
                refreshSearch();
            }
            trackSortChange(getSearchLabel(), getScreenName(), index, currentLocation);
        }
        showSortOptions(true);
    }

    /**
     * Besides tracking, it sets sortType, which trackHotelImpressions sends as "type". Distance
     * without a current location sets nothing and tracks nothing.
     */
    public void trackSortChange(String searchLabel, String screenLabel, int action, GoogleLocation currentLocation) {
        String trackingLabel = null;
        switch (action) {
            case 0:
                trackingLabel = "Price Low";
                sortType = "priceL2H";
                break;
            case 1:
                trackingLabel = "Price High";
                sortType = "priceH2L";
                break;
            case 2:
                if (currentLocation != null) {
                    trackingLabel = "Distance";
                    sortType = "distance";
                }
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(trackingLabel)) {
            EcommerceDimensions dimensions = buildDimensions(searchCity);
            dimensions.put(1,
                    AppPreferences.getRecentSearch());
            GaTrackingHelper.trackEvent("List View", "Sort Applied", trackingLabel,
                    dimensions);
            AnalyticsEventJson json = buildEventJson();
            json.put("sortType", trackingLabel);
            AnalyticsManager.getInstance().sendEvent("sort_applied",
                    json);
        }

    }

    public String getSearchLabel() {
        // Uses the location name for a location search and the city name otherwise.
        return currentLocation != null ? currentLocation.name : searchCity;
    }

    public String getScreenLabel() {
        return isMapVisible() ? "Map" : "List";
    }

    /**
     * Flips the view mode, creates the map fragment if needed, and may start a city-wide map load.
     * Guided filters are recomputed, because they are always hidden in map view.
     */
    private void toggleMapList() {
        mapVisible = !mapVisible;
        showFragments(mapVisible);
        if (!mapVisible && mapFragment != null) {
            mapFragment.dismissHotelPanel();
        }
        maybeLoadMap();
        updateGuidedFilters(false);
        updateViewToggle(true);
        updateViewMode();
        GaTrackingHelper.trackScreen(getScreenName());
    }

    private void showFragments(boolean isMap) {
        // The list fragment is always ensured. The map fragment is created only when the map is
        // first shown.
        ensureListFragment();
        if (isMap) {
            ensureMapFragment();
            resultsView.showMapView();
        } else {
            resultsView.showListView();
        }
    }

    /**
     * True only for a city search whose city is known to the search bar and has popular
     * localities.
     */
    private boolean isCityPopular() {
        boolean isPopular = searchMode == MODE_CITY_SEARCH;
        if (isPopular) {
            City cityObj = searchBar.getCity(searchCity);
            isPopular = cityObj != null && !AppUtils.isCollectionEmpty(cityObj.popularLocations);
        }
        return isPopular;
    }

    /**
     * Page size is 10, or 400 for a city search in map view that is not fully loaded and has no
     * selected locality. A shortlisted view also uses 400 and resets the pageIndex field to zero.
     * The location comes from the argument, otherwise from the selected locality. Example: list
     * view on a city's third page sends pageIndex 2 with 10 per page.
     */
    public String buildSearchUrl(String city, GoogleLocation location) {
        HotelSearchObject searchObject = buildSearchObject(city);

        boolean usingPopularLocality = filters != null && filters.selectedLocalityData != null;

        int perPage = 10;
        if (isMapVisible() && searchMode == MODE_CITY_SEARCH && !allResultsLoaded &&
                !usingPopularLocality) {
            perPage = 400;
        }
        if (location != null) {
            searchObject.location = new GoogleLocation(location.getLng(), location.getLat(), location.name, 0);
        } else if (filters != null && filters.selectedLocalityData != null) {
            searchObject.location = new GoogleLocation(filters.selectedLocalityData.lng,
                    filters.selectedLocalityData.lat, filters.selectedLocalityData.name, 0);
        }
        if (searchParams.showShortlisted) {
            pageIndex = 0;
            perPage = 400;
        }
        searchObject.pageIndex = pageIndex;
        searchObject.perPageCount = perPage;
        if (corporateMode) {
            searchObject.shouldFilterOnCorporateWallet = corporateFilterRequired;
        }
        return ApiUrls.getSearchUrl(searchObject, BookingUtils.getSearchVersion());
    }

    /**
     * Puts getCopy() of searchParams and cloneObject() of filters into the search object, or the
     * original filters if cloning throws. Null fields stay null. The first page asks for the
     * deep-link coupon, falling back to the deal's coupon. Later pages ask for the coupon the
     * server applied on page zero.
     */
    public HotelSearchObject buildSearchObject(String city) {
        HotelSearchObject searchObject = new HotelSearchObject();
        searchObject.tags = searchTags;
        searchObject.maxAllowedOyoMoney = getMaxOyoMoney();
        searchObject.city = city;
        searchObject.searchParams = this.searchParams == null ? this.searchParams : this
                .searchParams.getCopy();
        if (!TextUtils.isEmpty(sortOn)) {
            searchObject.sortOn = sortOn;
        }
        if (ascending != null) {
            searchObject.ascending = ascending;
        }
        try {
            searchObject.filters = this.filters == null ? this.filters : this.filters.cloneObject();
        } catch (Exception ex) {
            searchObject.filters = this.filters;
        }
        applyFilterRestrictions(searchObject.filters, searchObject.searchParams);
        if (corporateMode) {
            searchObject.shouldFilterOnCorporateWallet = corporateFilterRequired;
        }
        if (isFirstPage()) {
            searchObject.requestedCoupon = searchParams.deeplinkCoupon;
            if (TextUtils.isEmpty(searchObject.requestedCoupon)) {
                searchObject.requestedCoupon = homePageItem != null ? homePageItem
                        .getCouponCode() : null;
            }
        } else {
            searchObject.requestedCoupon = hotelListResponse != null ?
                    hotelListResponse.getAppliedCouponCode() : null;
        }

        return searchObject;
    }

    /**
     * Uses the applicable filters of the page-zero reply. Keys the server marks as disabled are
     * removed from each selected set, for example {a, b} with b disabled leaves {a}. For
     * "value_filters", a disabled early check-in turns that option off, and otherwise a disabled
     * postpaid option turns postpaid off.
     */
    private void applyFilterRestrictions(Filters filters, SearchParams searchParams) {
        if (hotelListResponse != null && !AppUtils.isCollectionEmpty(hotelListResponse.applicableFilters)) {
            for (ApplicableFilter applicableFilter : hotelListResponse.applicableFilters) {
                Set<String> selectedItems = filters == null ? null : filters.getFilterBasedOnGuidedKey(applicableFilter
                        .serverKeyName);

                if (selectedItems != null) {
                    List<String> disabledKeys = applicableFilter.getDisabledKeys();
                    if (disabledKeys != null) {
                        selectedItems.removeAll(disabledKeys);
                    }
                }

                if ("value_filters".equals(applicableFilter.serverKeyName)) {
                    if (searchParams != null) {
                        List<String> disabled = applicableFilter.getDisabledKeys();
                        if (searchParams.isEarlyCheckIn && disabled.contains("early_checkin")) {
                            searchParams.isEarlyCheckIn = false;
                        } else if (searchParams.postpaidAllowed != null && searchParams.postpaidAllowed && disabled.contains("postpaid_allowed")) {
                            searchParams.postpaidAllowed = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Locality results use a page size of 400. applyPopularLocality first rewrites this.filters,
     * and the URL then carries those filters themselves rather than the object built by
     * buildSearchObject.
     */
    public String buildLocalitySearchUrl(String city, PopularLocationRange popularLocation) {
        GoogleLocation location = new GoogleLocation(popularLocation.lng, popularLocation.lat, popularLocation.name,
                popularLocation.id);
        HotelSearchObject searchObject = buildSearchObject(city);
        searchObject.perPageCount = 400;

        if (location != null) {
            searchObject.location = location;
        }

        applyPopularLocality(popularLocation);

        searchObject.filters = filters;

        if (searchParams.showShortlisted) {
            pageIndex = 0;
            searchObject.pageIndex = pageIndex;
        }
        if (corporateMode) {
            searchObject.shouldFilterOnCorporateWallet = corporateFilterRequired;
        }
        return ApiUrls.getSearchUrl(searchObject,
                BookingUtils.getSearchVersion());
    }

    /**
     * Replaces filters with a clone, or with new filters when none exist, so that the selected
     * locality is the only selected locality id. Its name, coordinates and hotel count are kept
     * for titles and location URLs.
     */
    private void applyPopularLocality(PopularLocationRange popularLocation) {
        this.filters = this.filters == null ? new Filters() : this.filters.cloneObject();
        this.filters.selectedLocalityIds.clear();
        this.filters.selectedLocalityData = new ApiDataInfo();
        this.filters.selectedLocalityData.id = String.valueOf(popularLocation.id);
        this.filters.selectedLocalityData.name = popularLocation.name;
        this.filters.selectedLocalityData.lat = popularLocation.lat;
        this.filters.selectedLocalityData.lng = popularLocation.lng;
        this.filters.selectedLocalityData.hotelCount = popularLocation.hotelCount;
        this.filters.selectedLocalityIds.add(this.filters.selectedLocalityData.id);
    }

    /**
     * Goes through searchCallback, so the reply is staged and merged with the hotels already
     * listed rather than replacing them.
     */
    private void loadCityMarkers(String cityName) {
        updateFilterBar();
        prepareRequest();
        ApiRequester.get(HotelListResponse.class, buildSearchUrl(cityName, (GoogleLocation) null), searchCallback,
                getRequestTag());
    }

    private void searchByCityRequest() {
        // The page-load metric starts only for first pages and waits for one API stage.
        if (isFirstPage()) {
            AppMetricsTracker.getInstance().startMetric("search_page_load");
            AppMetricsTracker.getInstance().addStageRequirement("search_page_load",
                    "stage_api", 1);
        }
        // Tag searches are not location based, so the location is cleared in both fragments before
        // the URL is built.
        setCurrentLocation((GoogleLocation) null);
        setSearchTitle(subTitle);
        prepareRequest();
        ApiRequester.get(HotelListResponse.class, buildSearchUrl(searchCity, (GoogleLocation) null), refreshCallback,
                getRequestTag());
    }

    private void searchByCityDirect(String cityName) {
        if (isFirstPage()) {
            AppMetricsTracker.getInstance().startMetric("search_page_load");
            AppMetricsTracker.getInstance().addStageRequirement("search_page_load",
                    "stage_api", 1);
        }
        setCurrentLocation((GoogleLocation) null);
        this.searchCity = cityName;
        prepareRequest();
        // A normal paged request is made unless this is a city search in map view that is not
        // fully loaded and has no popular localities. That case uses the city-wide marker load
        // instead.
        if (!isMapVisible() || searchMode != MODE_CITY_SEARCH || allResultsLoaded || isCityPopular()) {
            ApiRequester.get(HotelListResponse.class, buildSearchUrl(cityName, (GoogleLocation) null), refreshCallback,
                    getRequestTag());
        } else {
            loadCityMarkers(cityName);
        }
    }

    public void searchByGoogleLocation(GoogleLocation location) {
        // A null location sends nothing. The location's name becomes the title.
        if (location != null) {
            if (isFirstPage()) {
                AppMetricsTracker.getInstance().startMetric("search_page_load");
                AppMetricsTracker.getInstance().addStageRequirement("search_page_load", "stage_api", 1);
            }
            setCurrentLocation(location);
            setSearchTitle(location.name);
            prepareRequest();
            ApiRequester.get(HotelListResponse.class, buildSearchUrl(null, location), refreshCallback,
                    getRequestTag());
        }
    }

    private void applyShortlist(Shortlist shortlist) {
        searchParams.shortlist = shortlist;
        searchParams.showShortlisted = true;
    }

    /**
     * Both branches search the shortlist's city in city mode. A shared shortlist gets its title
     * first; the user's own shortlist replaces the title only when it has a name.
     */
    public void restoreShortlistSearch() {
        if (searchParams.isOthersShortlist()) {
            setSearchTitle(searchParams.shortlist.name);
            searchMode = MODE_CITY_SEARCH;
            updateFilterBar();
            searchByCityDirect(searchParams.shortlist.city);
        } else {
            searchMode = MODE_CITY_SEARCH;
            updateFilterBar();
            searchByCityDirect(searchParams.shortlist.city);
            if (!TextUtils.isEmpty(searchParams.shortlist.name)) {
                setSearchTitle(searchParams.shortlist.name);
            }
        }
    }

    /**
     * The caller supplies the callback. The city is taken from the first hotel of the given reply,
     * and it stays null when that reply is empty.
     */
    public void searchAroundMarker(HotelListResponse response, HotelMarkerCluster markerCluster,
                                   AbstractRequestCallback responseListener) {
        if (markerCluster != null) {
            String city = null;
            if (response != null && !AppUtils.isCollectionEmpty(response.hotels)) {
                city = response.hotels.get(0).city;
            }
            ApiRequester.get(HotelListResponse.class, buildSearchUrl(city, markerCluster.getLocation()),
                    responseListener, getRequestTag());
        }
    }

    private void prepareRequest() {
        // Cancelling every request under the activity's tag ensures that only the newest search's
        // reply is handled. A first page also hides the guided filters and shows the full loading
        // state.
        hasPendingFilterChange = false;
        ApiRequester.cancelAll(getRequestTag());
        if (pageIndex == 0) {
            updateGuidedFilters(true);
        }
        resultsView.onSearchStarted(isFirstPage());
    }

    /**
     * Locality results replace the list wholesale with pagination off. The locality is recorded in
     * the filters so that titles and later URLs use it.
     */
    public void onLocalityResults(PopularLocationRange selectedLocality, HotelListResponse response) {
        hasPendingFilterChange = false;
        hotels.clear();
        hotels.addAll(response.hotels);
        listFragment.clearList();
        listFragment.setHotels(hotels);
        listFragment.disablePagination();
        applyPopularLocality(selectedLocality);
        updateGuidedFilters(false);
        updateBottomPadding();
        resultsView.onSearchFinished(false);
    }

    private int getMaxOyoMoney() {
        // Without a deal, zero is sent as the maximum allowed.
        return homePageItem != null ? homePageItem.getMaxOyoMoneyAllowed() : 0;
    }

    private void onSearchSettled() {
    }

    private void setCorporateSwitchEnabled(boolean enable) {
        // The switch exists in the layout but is only touched when corporate booking is enabled.
        if (AppPreferences.isCorporateBookingEnabled()) {
            corporateSwitch.setEnabled(enable);
        }
    }

    /**
     * A prediction with coordinates is searched directly. Otherwise its place id, taken from
     * prediction.get(), is resolved through the Places API. A missing place or any exception ends
     * silently, and the buffer is released in every case.
     */
    private void searchByPrediction(final PredictionInterface prediction) {
        ApiRequester.cancelAll(getRequestTag());
        if (hasCoordinates(prediction)) {
            searchAndRememberLocation(new GoogleLocation(prediction.getLongitude(), prediction
                    .getLatitude(), prediction.getDescription()));
        } else {
            Places.GeoDataApi
                    .getPlaceById(googleApiClient, (String) prediction.get())
                    .setResultCallback(
                            new ResultCallback() {

                                @Override
                                public void onResult(Result result) {
                                    handleBuffer((PlaceBuffer) result);
                                }

                                public void handleBuffer(PlaceBuffer places) {
                                    if (places != null) {
                                        try {
                                            final Place place = places.get(0);
                                            if (place == null) {
                                                return;
                                            }
                                            LatLng latLng = place.getLatLng();
                                            searchAndRememberLocation(new GoogleLocation(latLng.longitude,
                                                    latLng.latitude, prediction.getDescription()));
                                        } catch (Exception ex) {
                                            // Do nothing
                                        } finally {
                                            places.release();
                                        }
                                    }
                                }
                            });
        }
    }

    /**
     * A coordinate exactly equal to zero counts as missing, so a place on the equator or the prime
     * meridian is resolved by place id.
     */
    private boolean hasCoordinates(PredictionInterface prediction) {
        return (Double.compare(prediction.getLatitude(), 0D) != 0 &&
                Double.compare(prediction.getLongitude(), 0D) != 0);
    }

    private void searchAndRememberLocation(GoogleLocation location) {
        // The resolved place is saved as a recent search of type 3 before the search runs.
        searchBar.addRecentSearch(new SearchLocation(location, 3, location.name));
        searchByGoogleLocation(location);
    }


    /**
     * The first reply of a search, or any page-zero reply, becomes hotelListResponse. Later pages
     * only update its wallet info and are appended. latestResponse always takes the newest reply.
     */
    private void applyResponse(HotelListResponse listResponse) {
        if (hotelListResponse == null || isFirstPage()) {
            hotelListResponse = listResponse;
        } else {
            hotelListResponse.corporateWalletInfo = listResponse.corporateWalletInfo;
        }
        latestResponse = listResponse;
        if (isFirstPage()) {
            trackHotelImpressions(listResponse != null ? listResponse.hotels : null);
            updateGuidedFilters(false);
            handleResponseData(listResponse);
            if (!AppUtils.isCollectionEmpty(hotels)) {
                City cityObj = searchBar.getCity(hotels.get(0).city);
                if (cityObj != null) {
                    searchBar.setCurrentCity(new SearchLocation(cityObj.name, 1,
                            !AppUtils.isCollectionEmpty(cityObj.popularLocations)));
                }
                // A recent search is saved only for a plain city or location search that is not a
                // shortlist, a deal or the current location. Its filters, dates and rooms are
                // stored with type 6 for a city or type 7 for a location.
                if (searchParams != null && !searchParams.showShortlisted && homePageItem == null
                        && !useCurrentLocation
                        && (searchMode == MODE_CITY_SEARCH || searchMode == MODE_SEARCH_GOOGLE_API)) {
                    SearchLocation recent = null;
                    if (searchMode == MODE_CITY_SEARCH) {
                        recent = new SearchLocation(searchCity, 6, false);
                    } else if (searchMode == MODE_SEARCH_GOOGLE_API) {
                        recent = new SearchLocation(currentLocation, 7, currentLocation.name);
                        recent.localityCity = hotels.get(0).city;
                    }
                    if (recent != null) {
                        recent.filters = filters;
                        recent.checkIn = searchParams.getCheckInDateString();
                        recent.checkOut = searchParams.getCheckOutDateString();
                        recent.roomsConfig = searchParams.getRoomsConfig();
                        RecentSearches.add(recent);
                        searchBar.refreshRecentSearches();
                    }
                }
            }
            // The corporate coach mark is shown once, 750 ms after the first page, and only if the
            // activity is alive and the search bar is closed. The preference is set when it is
            // shown.
            if (AppPreferences.isCorporateBookingEnabled() && !AppPreferences
                    .isShowcaseViewed()) {
                corporateSwitch.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isActivityDead() && !searchBar.isSearchOpen()) {
                            if (corporateHelpDialog == null) {
                                corporateHelpDialog =
                                        new CoachMark.Builder(SearchHotelActivity.this).setTarget(corporateSwitch)
                                                .setTitle(getString(R.string.corporate_help_title))
                                                .setButtonText(getString(R.string.corporate_help_button_text))
                                                .withOverlay()
                                                .setDescription(getString(R.string.corporate_help_description))
                                                .build().prepare();
                            }
                            corporateHelpDialog.show(SearchHotelActivity.this);
                            AppPreferences.setShowcaseViewed(true);
                        }
                    }
                }, 750);
            }
            updatePriceFilters();
        } else {
            appendResponse(listResponse);
        }
    }

    private void handleResponseData(final HotelListResponse listResponse) {
        // The applicable filters have arrived with this reply, so later requests stop asking for
        // them.
        if (this.filters != null) {
            this.filters.shouldRequestApplicableFilters = false;
        }
        hotels.clear();
        // For an empty reply, the empty state is set only when filters are unchanged, there are no
        // corporate limit counts, and the total without applicable filters is zero. Changed
        // filters show the sold-out variant instead. Example: unchanged filters and totals 0 give
        // empty = true and sold out = false.
        if (isEmptyResponse(listResponse)) {
            boolean filtersShowingNoData = hasFilterChanges();
            boolean fullImpressionCount = false;
            if (!filtersShowingNoData && listResponse != null) {
                if (listResponse.outsideCorporateLimitCount > 0 || listResponse
                        .withinCorporateLimitCount > 0) {
                    // Do nothing.
                } else if (listResponse.totalCountWithoutApplicableFilters == 0) {
                    fullImpressionCount = true;
                }
            }
            GaTrackingHelper.trackEvent(getEventCategory(), "Empty Data", "No Data",
                    buildDimensions(searchCity));
            applyResultStateFull(fullImpressionCount, filtersShowingNoData, false, isCoupleMode());
            footerLayout.setVisibility(View.GONE);
            resultsView.applyListingResponse(listResponse, false);
            AppMetricsTracker.getInstance().addStepCompletion("search_page_load",
                    "stage_api");
        } else {
            // The city is taken from the first hotel, which also covers location searches.
            // Everything fits on one page when count is at most 10. Example: count 7 gives true,
            // and count 25 gives false.
            searchCity = listResponse.hotels.get(0).city;
            allResultsLoaded = listResponse.count <= 10;
            onResultsLoaded();
            EcommerceDimensions eventParams = listResponse.getSearchDimension();
            GaTrackingHelper.trackEvent("Search Page", "search_data_received", null
                    , buildEventParams(searchCity, eventParams));
            // A sold-out event fires when the first hotel has fewer available rooms than were
            // requested.
            if (AppUtils.getMinValue(listResponse.hotels.get(0).available_rooms) < searchParams.getRoomCount()) {
                GaTrackingHelper.trackEvent(getEventCategory(), "Empty Data", "Sold Out",
                        buildDimensions(searchCity));
            }
            if (listResponse.genericMessage != null) {
                EcommerceDimensions dimensions = buildDimensions(searchCity);
                dimensions.with(49, listResponse.genericMessage.title);
                dimensions.with(100, Integer.valueOf(listResponse.genericMessage.listPosition));
                dimensions.with(107, listResponse.genericMessage.cta + ":" +
                        listResponse.genericMessage.ctaType +
                        (TextUtils.isEmpty(listResponse.genericMessage.ctaInfo) ? "" : (":" + listResponse.genericMessage
                                .ctaInfo)));
                GaTrackingHelper.trackEvent(getEventCategory(), "Generic Message Shown", null,
                        dimensions);
            }
            hotels.addAll(listResponse.hotels);
            refreshCoupleCard();
            if (corporateMode) {
                String errorMessage = listResponse.corporateBookingErrorMessage;
                if (corporateFilterRequired && !TextUtils.isEmpty(errorMessage)) {
                    Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
                    GaTrackingHelper.trackEvent("List View", "Monthly room night limit exceeded");
                }
                listResponse.shouldFilterOnCorporateWallet = corporateFilterRequired;
            }

            resultsView.onSearchFinished(false);
            // Page zero is done, so the next request asks for page 1.
            pageIndex++;
            // Two image loads are awaited when more than one hotel came back, otherwise one.
            AppMetricsTracker.getInstance().addStageRequirement("search_page_load",
                    "stage_search_page_images",
                    listResponse.hotels.size() > 1 ? 2 : 1);
            AppMetricsTracker.getInstance().addStepCompletion("search_page_load",
                    "stage_api");
            // Posted to the UI thread so that the list is refreshed and given the total count and
            // the paging listener after the current work finishes. An activity destroyed in
            // between is skipped.
            footerLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (!isActivityDead()) {
                        refreshListViews();
                        listFragment.scrollToPosition(listResponse.count, pagingListener);
                    }
                }
            });
            if (searchParams.isOthersShortlist() && listResponse.shortlistInfo !=
                    null) {
                searchParams.setOthersShortlistInfo(listResponse.shortlistInfo);
                setSearchTitle(searchParams.shortlist.name);
            }
            resultsView.updateFilterCount(filters);
            resultsView.bindListingResponse(listResponse);
            footerLayout.setVisibility(View.VISIBLE);
            if (isEventLoggingEnabled()) {
                logAppEvent("search");
            }
            // Stored as 0, 1 or 2: 0 when the full percentage is not shown, 1 when it is shown
            // with the banner hidden, and 2 when it is shown with the banner.
            int percentageToShow = 0;
            if (listResponse.shouldShowFullPercentage()) {
                percentageToShow = listResponse.shouldHideBanner() ? 1 : 2;
            }
            AppPreferences.setBannerDiscountExp(percentageToShow);
            AnalyticsEventJson json = buildEventJson();
            json.put("searchKeyword",
                    AppPreferences.getRecentSearch());
            AnalyticsManager.getInstance().sendEvent("hotel_list_page",
                    json);
        }
        updateBottomPadding();
    }

    /**
     * Shorthand that never disables the couple option.
     */
    private void applyResultState(boolean showEmptyState, boolean showSoldOutState, boolean
            disableFilters) {
        applyResultStateFull(showEmptyState, showSoldOutState, disableFilters, false);
    }

    /**
     * Records the flags and shows the no-result state in both fragments unless filters are
     * disabled. Guided filters stay visible only when filters have changed and are not disabled.
     * Paging is reset as not loaded.
     */
    private void applyResultStateFull(boolean showEmptyState, boolean showSoldOutState, boolean
            disableFilters, boolean disableCouple) {
        Boolean corporateRule = null;
        if (corporateMode && !AppUtils.isCollectionEmpty(hotels)) {
        }
        this.showEmptyState = showEmptyState;
        this.showSoldOutState = showSoldOutState;
        allResultsLoaded = false;
        resultsView.onSearchFinished(true);
        if (!disableFilters) {
            if (mapFragment != null) {
                mapFragment.showNoResult(showEmptyState, this.showSoldOutState,
                        corporateMode ? corporateFilterRequired : null);
            }
            listFragment.showNoResultState(showEmptyState, this.showSoldOutState,
                    corporateMode ? corporateFilterRequired : corporateRule,
                    !disableFilters && disableCouple);
        }
        if (!hasFilterChanges() || disableFilters) {
            updateGuidedFilters(true);
        }
        clearPageOpenPending();
    }

    /**
     * An empty later page only shows a toast. Otherwise it is appended and completeness is count
     * <= pageIndex * 10. Example: count 25 after the third page gives 25 <= 30, so all are loaded.
     */
    private void appendResponse(HotelListResponse listResponse) {
        if (isEmptyResponse(listResponse)) {
            Toast.makeText(context, R.string.generic_error_msg, Toast.LENGTH_SHORT).show();
        } else {
            hotels.addAll(listResponse.hotels);
            pageIndex++;
            allResultsLoaded = listResponse.count <= pageIndex * 10;
            footerLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (!isActivityDead()) {
                        refreshListViews();
                    }
                }
            });
        }
    }

    /**
     * An empty staging list only marks the map for refitting. Otherwise the staged list replaces
     * hotels and counts as fully loaded, and the fragments are refreshed on a later UI-thread
     * turn.
     */
    private void restorePendingHotels() {
        if (allResultsLoaded) {
            listFragment.disablePagination();
        }
        if (AppUtils.isCollectionEmpty(pendingHotels)) {
            needsRefresh = true;
        } else {
            if (pageIndex == 0) {
                updateGuidedFilters(false);
            }
            hotels.clear();
            allResultsLoaded = true;
            hotels.addAll(pendingHotels);
            footerLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (!isActivityDead()) {
                        refreshListViews();
                    }
                }
            });
            pendingHotels.clear();
            onSearchSettled();
            updatePriceFilters();
        }
    }

    private boolean isEmptyResponse(HotelListResponse listResponse) {
        return listResponse == null || AppUtils.isCollectionEmpty(listResponse.hotels);
    }

    private void refreshCoupleCard() {
        refreshCoupleMessage(false);
    }

    /**
     * Works only with booking mode 2, the couple collection applied and the localite collection
     * not applied. It then builds a card from the user's own and partner cities compared with
     * searchCity. Otherwise it removes an existing couple card. With refresh set, the lists are
     * redrawn.
     */
    private void refreshCoupleMessage(boolean refresh) {
        if (hotelListResponse == null) {
            return;
        }
        if (AppPreferences.getBookingMode() == 2 &&
                ensureFilters().isCollectionFilterApplied("android-app-couple-collection") && !ensureFilters().isCollectionFilterApplied
                ("android-app-localite-collection")) {
            boolean idShared = hotelListResponse.genericMessage != null
                    && hotelListResponse.genericMessage.isCoupleLocalMessage() && hotelListResponse.genericMessage.cta
                    .equals(getString(R.string.share_now));
            String selfCity = UserSession.get().getUser().cityWithId;
            String partnerCity = UserSession.get().getUser().partnerCityWithId;
            // A user without a city gets a card asking them to choose one.
            if (TextUtils.isEmpty(selfCity)) {
                HotelListMessage message = HotelListMessage.getCoupleCityMessage();
                message.title = getString(R.string.title_no_city);
                message.description = getString(R.string.desc_no_city);
                message.cta = getString(R.string.share_now);
                message.ctaType = "select_city";
                message.ctaExtra.cta = getString(R.string.later);
                hotelListResponse.genericMessage = message;
                message.isCoupleLocalMessage();
                GaTrackingHelper.trackEvent("List View", "ID share viewed", null, buildDimensions(searchCity));
            } else if (!selfCity.equalsIgnoreCase(searchCity) && !TextUtils
                    .isEmpty(partnerCity) && !partnerCity.equalsIgnoreCase(searchCity)) {
                if (idShared) {
                    HotelListMessage message = hotelListResponse.genericMessage;
                    message.title = getString(R.string.thanks_for_sharing);
                    message.description = getString(R.string.msg_shared_city);
                    message.cta = getString(R.string.done);
                    message.ctaType = "remove_card";
                    message.ctaInfo = getString(R.string.thanks_for_sharing);
                    message.ctaExtra = null;
                }
            } else {
                // cityType is 0 when the own city matches and the partner does not, 3 when both
                // match, 1 when the own city differs and no partner city is set, and 2 when only
                // the partner city matches. Example: own "X", search "X", partner "Y" gives 0.
                int cityType = selfCity.equalsIgnoreCase(searchCity) ? (TextUtils
                        .isEmpty(partnerCity) || !partnerCity
                        .equalsIgnoreCase(searchCity) ? 0 : 3) : (TextUtils.isEmpty(partnerCity) ?
                        1 : 2);

                HotelListMessage message = HotelListMessage.getCoupleCityMessage();
                message.cta = getString(R.string.yes);
                message.ctaType = "collection_search";
                message.ctaInfo = "android-app-localite-collection";

                if (cityType == 0) {
                    message.title = getString(R.string.title_id_same_city);
                    message.description = getString(R.string.desc_id_same_city, searchCity);
                } else if (cityType == 1) {
                    message.title = getString(R.string.title_no_partner_city, searchCity);
                    message.description = getString(R.string.desc_no_partner_city);
                    message.ctaType = "collection_search_for_partner";
                } else if (cityType == 2) {
                    message.title = getString(R.string.title_id_same_city);
                    message.description = getString(R.string.desc_partner_id_same_city, searchCity);
                } else if (cityType == 3) {
                    message.title = getString(R.string.title_id_same_city);
                    message.description = getString(R.string.desc_both_id_same_city, searchCity);
                }
                hotelListResponse.genericMessage = message;

                GaTrackingHelper.trackEvent("List View", "Local ID Filter Card Viewed",
                        cityType == 0 ? "local self" : (cityType == 1 ? "no partner city" :
                                (cityType == 2 ? "local partner" : "both local")), buildDimensions(searchCity));
            }
            if (refresh) {
                if (idShared) {
                    GaTrackingHelper.trackEvent("List View", "ID shared",
                            !TextUtils.isEmpty(selfCity) && !TextUtils.isEmpty(partnerCity) ? "Both" :
                                    (!TextUtils.isEmpty(selfCity) ? "Self City" :
                                            (!TextUtils.isEmpty(partnerCity) ? "Partner City" : "None")), buildDimensions(searchCity));
                }
                refreshListViews();
            }
        } else if (hotelListResponse.genericMessage != null && hotelListResponse.genericMessage
                .isCoupleLocalMessage()) {
            hotelListResponse.genericMessage = null;
            if (refresh) {
                refreshListViews();
            }
        }
    }

    private boolean hasFilterChanges() {
        // A missing filter object counts as no change.
        return filters != null && filters.isFilterChanged();
    }

    /**
     * Keeps both fragments in step with the location. The list fragment must already exist.
     */
    private void setCurrentLocation(GoogleLocation currentLocation) {
        this.currentLocation = currentLocation;
        listFragment.setLocation(this.currentLocation);
        if (mapFragment != null) {
            mapFragment.setLocation(this.currentLocation);
        }
    }

    private RoomLimitInfo getRoomLimitInfo() {
        return latestResponse != null ? latestResponse.roomLimitInfo : null;
    }

    /**
     * Binds dates, rooms, the filter-changed flag and the room limit of the latest reply to the
     * filter bar.
     */
    private void updateFilterBar() {
        resultsView.bindSearchParams(searchParams, filters != null && filters.isFilterChanged(),
                getRoomLimitInfo());
    }

    /**
     * Results count as sorted by price for location searches or when a locality is selected, and
     * both fragments get that flag. needsRefresh is set again afterwards.
     */
    private void refreshListViews() {
        HotelListResponse listResponse = hotelListResponse;
        boolean sortedByPrice = this.searchMode == MODE_SEARCH_GOOGLE_API ||
                (this.filters != null && this.filters.selectedLocalityData != null);
        updateMapFragment(listResponse, sortedByPrice);
        updateListFragment(listResponse, sortedByPrice);
        needsRefresh = true;
    }

    private void updateMapFragment(HotelListResponse listResponse, boolean
            isSortedByPrice) {
        if (mapFragment != null) {
            if (isMapVisible()) {
                mapFragment.setFitOnLoad(needsRefresh);
            }
            mapFragment.setResults(listResponse, filters, isSortedByPrice, searchParams);
            mapFragment.setHotels(hotels);
        }
    }

    @Override
    public void refreshList() {
        if (listFragment != null) {
            listFragment.notifyDataChanged(0, hotels.size());
        }
    }

    private void updateListFragment(HotelListResponse listResponse, boolean
            isSortedByPrice) {
        if (listFragment != null) {
            listFragment.setResponseData(listResponse, filters, isSortedByPrice, false, searchParams);
            listFragment.setHotels(hotels);
        }
    }

    @Override
    public void onHotelClicked(Hotel hotel, int pos) {
        showHotelAt(hotel, pos, true);
    }

    /**
     * Toggles the shortlisted-only view when it is on or the reply has shortlisted hotels, then
     * reloads from page zero. Otherwise the "nothing saved" view is shown.
     */
    @Override
    public void onSaveCtaClicked() {
        if (hotelListResponse != null) {
            if (searchParams.showShortlisted || hotelListResponse.shortListCount > 0) {
                searchParams.showShortlisted = searchParams.showShortlisted ? false : true;
                setSearchTitle(searchParams.searchText);
                refreshSearch();
                EcommerceDimensions dimensions = new EcommerceDimensions();
                dimensions.with(94,
                        Boolean.valueOf(searchParams.showShortlisted));
                GaTrackingHelper.trackEvent(getEventCategory(),
                        "Save CTA Clicked",
                        searchParams.showShortlisted ? "View Saved" : "View Normal",
                        dimensions);
            } else {
                resultsView.showNothingSavedView(true);
                EcommerceDimensions dimensions = buildDimensions(searchCity);
                GaTrackingHelper.trackEvent(getEventCategory(), "Save CTA Clicked",
                        "Nothing Saved Yet Error", dimensions);
            }
        }
    }

    @Override
    public void onSeeAllHotelsClicked() {
        GaTrackingHelper.trackEvent(getEventCategory(), "See All Hotels Click");
        // Leaves any shortlist view and reloads all hotels from page zero.
        searchParams.shortlist = null;
        searchParams.showShortlisted = false;
        setSearchTitle(searchParams.searchText);
        refreshSearch();
    }

    @Override
    public void onHintDismissed() {
        resultsView.updateMissingHotels(false);
    }


    /**
     * Returns early unless the hotel has friends. When the reported count exceeds the list, a
     * pseudo-friend "+N more" opens the full list. Example: count 5 with 3 friends listed adds "+2
     * more". The overlay is placed at the title's window position.
     */
    @Override
    public void onFriendsClicked(View hotelsTitleLayout, final Hotel hotel) {
        if (hotel == null || hotel.ratingInfo == null || hotel.ratingInfo.data == null
                || AppUtils.isCollectionEmpty(hotel.ratingInfo.data.friends)) {
            return;
        }
        int[] location = new int[2];
        hotelsTitleLayout.getLocationInWindow(location);
        List<Friend> friendList = new ArrayList<>(hotel.ratingInfo.data.friends);
        final int pendingFriendsCount = hotel.ratingInfo.data.count - hotel.ratingInfo.data.friends.size();
        View.OnClickListener listener = null;
        if (pendingFriendsCount > 0) {
            Friend extraFriends = new Friend();
            extraFriends.name = "+" + pendingFriendsCount + " more";
            friendList.add(extraFriends);
            listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SearchHotelActivity.this, HotelSocialProofingActivity.class);
                    intent.putParcelableArrayListExtra("items", hotel
                            .ratingInfo.data.friends);
                    intent.putExtra("count", hotel.ratingInfo.data.count);
                    intent.putExtra("hotel_id", hotel.id);
                    startActivity(intent);
                    resultsView.hideOverlay();
                    GaTrackingHelper.trackEvent(getEventCategory(),
                            "Show More Friends Click", String.valueOf(hotel.ratingInfo.data.count),
                            new EcommerceDimensions().with(113,
                                    Boolean.valueOf(hotel.showAsShortlisted())), pendingFriendsCount);
                }
            };
        }
        resultsView.showFriendsOverlay(location[0], location[1],
                hotelsTitleLayout.getHeight(), friendList, listener);
        GaTrackingHelper.trackEvent(getEventCategory(), "Show Friends Click",
                String.valueOf(hotel.ratingInfo.data.count),
                new EcommerceDimensions().with(113, Boolean.valueOf(hotel.showAsShortlisted())));
    }

    private void showHotelAt(Hotel hotel, int pos, boolean fromClick) {
        launchHotelPage(hotel, pos, fromClick, hotel.id, hotel.name);
    }

    private void showHotelById(int id, boolean fromClick, String name) {
        launchHotelPage(null, -1, fromClick, id, name);
    }

    /**
     * A null hotel opens the page by id alone. The hotel page is started with request code 1002,
     * whose result onActivityResult handles. The hotel is added to recent searches after the
     * medium animation time if the activity is still alive.
     */
    private void launchHotelPage(Hotel hotel, int pos, boolean fromClick, final int id, final String name) {
        AppMetricsTracker.getInstance().startMetric("hotel_page_load");
        Intent intent = new Intent(context, HotelPageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra("screen_name", getScreenName());
        intent.putExtra("search_impression", searchParams.searchText);
        if (hotelListResponse != null && hotel != null) {
            ArrayList<String> selectedCollections = new ArrayList<>();
            // Only three specific collection tags from the reply are passed on to the hotel page.
            for (ApiDataInfo tag : hotelListResponse.getItemsForKey("tags")) {
                if ("android-app-couple-collection".equals(tag.id) ||
                        "android-app-localite-collection".equals(tag.id) ||
                        "android-app-international-collection".equals(tag.id)) {
                    selectedCollections.add(tag.id);
                }
            }
            intent.putStringArrayListExtra("search_tag_list",
                    selectedCollections);
            intent.putExtra("coupon_code",
                    hotelListResponse.getAppliedCouponCode());
            intent.putExtra("max_allowed_rooms", hotelListResponse.getAllowedRooms());
        }
        intent.putExtra("booking_source", bookingSource + "-" + searchLabel);
        if (pos != -1) {
            intent.putExtra("position", pos);
        }
        if (hotel != null) {
            intent.putExtra("hotel", hotel);
            if (hotel.earlyCheckInVisible != null) {
                intent.putExtra("early_check_in_visible", hotel.earlyCheckInVisible);
            }
        } else {
            intent.putExtra("hotel_id", id);
        }
        if (this.homePageItem != null) {
            intent.putExtra("deal", this.homePageItem);
        }
        intent.putExtra("is_corporate_view_selected", corporateMode);
        if (filters != null && hotel != null) {
            intent.putStringArrayListExtra("selected_tags",
                    new ArrayList<>(filters.selectedCollections));
        }

        intent.putExtra("came_from_search_criteria", true);
        // Marks an opening by id, not from the list. onActivityResult then treats the return as a
        // new location search.
        if (!fromClick) {
            intent.putExtra("on_hotel_click", true);
        }
        intent.putExtra("search_params", searchParams);
        startActivityForResult(intent, 1002);

        // Adds the opened hotel to the recent searches after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isActivityDead()) {
                    searchBar.addRecentSearch(new SearchLocation(name, id, 5));
                }
            }
        }, (long) getResources().getInteger(android.R.integer.config_mediumAnimTime));
        EcommerceDimensions dimensions = new EcommerceDimensions();
        if (hotel != null) {
            dimensions.put(4, hotel.name);
            dimensions.put(3, hotel.id);
            dimensions.put(11,
                    hotel.category);
            dimensions.put(84, pos);
            if (hotelListResponse != null) {
                // Price dimensions are added only when a page-zero reply exists, using its slasher
                // percentage.
                PriceInfo priceInfo = hotel.getCachedPriceInfo(searchParams.getRoomsConfig(),
                        (int) hotelListResponse.slasherPercentage);
                int extraPercent = priceInfo.getExtraPercentage((int) hotelListResponse.slasherPercentage);
                dimensions.put(87, extraPercent > 0);
                dimensions.put(73,
                        extraPercent);
                dimensions.put(89, priceInfo.getAverageReducedPrice());
            }
            dimensions.put(88,
                    hotel.distance == null ? "N/A" : hotel.distance);
            dimensions.with(94,
                    Boolean.valueOf(searchParams.showShortlisted));
            dimensions.with(113,
                    Boolean.valueOf(hotel.showAsShortlisted()));
            dimensions.with(96, Boolean.valueOf(searchParams
                    .isOthersShortlist()));
            dimensions.with(98, GaTrackingHelper.yesNo
                    (hotel.hasMineRatingInfo()));
            dimensions.with(101, GaTrackingHelper.yesNo(AppConfig.getInstance()
                    .haveFriendsStayed()));
            dimensions.with(103, hotel.getSocialRatingType());
            dimensions.with(112, hotel.getAvailableRatingTypes());

            dimensions.with(107, hotel.getRatingsExtraData());
        }
        GaTrackingHelper.trackEvent(getEventCategory(), "Hotel Click", searchCity, dimensions);
    }

    @Override
    public void onLocationUpdate(Location location, boolean showProgress) {
        if (useCurrentLocation) {
            if (location != null) {
                locationHandler.removeCallbacks(locationTimeoutTask);
                currentLocation = new GoogleLocation(location.getLongitude(), location.getLatitude(),
                        "Current Location");
                markSearching();
                searchAtLocation(true);
            } else if (showProgress) {
                locationHandler.removeCallbacks(locationTimeoutTask);
                showLocationTimeoutToast();
            }
        }
    }

    private void showLocationTimeoutToast() {
        Toast.makeText(context, R.string.msg_unable_to_fetch_location, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLocationError() {
        if (useCurrentLocation) {
            locationHandler.removeCallbacks(locationTimeoutTask);
            locationHandler.postDelayed(locationTimeoutTask, locationTimeoutMs);
            Toast.makeText(context, R.string.msg_fetching_location, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Implemented by filtersListener and handed to FilterLayout.
     */
    public interface FilterChangeListener {
        void onFiltersApplied(Filters f, HotelListResponse response);
    }

    @Override
    protected void onDestroy() {
        locationHelper.disconnect();
        BroadcastHelper.get(this).unregister(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (closeOverlays()
                || resultsView.hideOverlay()
                || (mapFragment != null && mapFragment.dismissHotelPanel())) {
            return;
        }
        if (isMapVisible()) {
            toggleMapList();
        } else if (isFirstSearchState()) {
            if (mapFragment != null) {
                mapFragment.hideHotelPanel(false);
            }
            if (openedFresh) {
                super.onBackPressed();
            } else {
                moveToResultsState();
            }
        } else if (!isSearchComplete() || !searchBar.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    private boolean isFirstPage() {
        // Page zero is the next request, so nothing has been appended yet.
        return pageIndex == 0;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent();
    }

    public void showTitle(String title) {
        setHeaderText(title, (String) null);
    }

    /**
     * A non-empty title also becomes searchParams.searchText, which the hotel page intent,
     * shortlist sharing and dimension 2 read.
     */
    public void setHeaderText(String title, String subtitle) {
        if (!TextUtils.isEmpty(title)) {
            searchParams.searchText = title;
        }
        resultsView.setSearchText(title, subtitle);
    }

    /**
     * A shared shortlist overrides the title with its name and shows who shared it, or shows
     * "searching" while the name is unknown. The final title is also stored as the recent search
     * text that several analytics events send.
     */
    public void setSearchTitle(String title) {
        String subTitle = null;
        if (searchParams.isOthersShortlist()) {
            String shared = searchParams.shortlist.name;
            String searchTitle = getResources().getString(R.string.shortlist_shared_by,
                    searchParams.shortlist.creatorName);
            if (TextUtils.isEmpty(shared)) {
                title = getString(R.string.searching);
            } else {
                title = shared;
                subTitle = searchTitle;
            }
        } else if (searchParams.showShortlisted) {
            subTitle = getString(R.string.shortlisted_hotels_in);
        }
        setHeaderText(title, subTitle);

        AppPreferences.setRecentSearch(title);
        resultsView.updateFilterCount(filters);
        resultsView.setSortActivated(sortOn != null);
    }


    @Override
    public void navigationButtonClickHandler(View view) {
        onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        if (requestCode == 133) {
            if (PermissionUtils.allGranted(grantResults)) {
                if (!TextUtils.isEmpty(pendingLocationName)) {
                    requestCurrentLocation(pendingLocationName);
                }
            }
        } else if (requestCode == 132) {
            if (PermissionUtils.allGranted(grantResults)) {
                BookingUtils.placeCall((Activity) this, callNumber);
            } else {
                AppUtils.openDialer(this, callNumber);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void updateViewToggle(boolean show) {
        resultsView.animateToolbar(show, mapVisible);
    }


    @Override
    public ViewGroup getResultsContainer() {
        return resultsView.getToolbarContainer();
    }

    public void resetFilterLayout() {
        filterLayout.hide(false);
    }

    /**
     * The top hotel is the one after the first visible row, if any. Example: first visible 3 with
     * 10 hotels gives index 4. windowSize is the number of days from today to check-in.
     */
    public void openFilterLayout() {
        boolean isListLoaded = listFragment != null && !AppUtils
                .isCollectionEmpty(hotels) && listFragment.getFirstVisiblePosition() >= 0 && hotels.size() > listFragment
                .getFirstVisiblePosition();
        int nextOffset = hotels.size() > listFragment.getFirstVisiblePosition() + 1 ? listFragment.getFirstVisiblePosition()
                + 1 : listFragment.getFirstVisiblePosition();
        Hotel topHotel = null;
        if (isListLoaded) {
            try {
                topHotel = hotels.get(nextOffset);
            } catch (ArrayIndexOutOfBoundsException e) {
            }
        }
        int windowSize = DateUtils.daysBetween(Calendar.getInstance(), searchParams.getCheckInDate().getCalendar());
        filterLayout.bind(filters, hotelListResponse, topHotel, searchMode == MODE_SEARCH_GOOGLE_API, getEventCategory(), windowSize);
        filterLayout.show();
        resultsView.dismissNewTag();
    }

    /**
     * Adopts the filters, syncs early check-in, derives couple mode from the couple tag and
     * reloads from page zero. The title becomes "locality, city" when a locality is selected, or
     * the city when nothing changed in a city search.
     */
    private void applyFilters(Filters filters, boolean
            trackChange, boolean fromApplyClick) {
        this.filters = filters;
        syncEarlyCheckIn(searchParams, this.filters);
        resultsView.updateFilterCount(this.filters);
        pageIndex = 0;
        hotels.clear();
        coupleMode = isCollectionFilterApplied("android-app-couple-collection");
        refreshSearch();
        if (this.filters.selectedLocalityData != null) {
            setSearchTitle(this.filters.selectedLocalityData.name + ", " + searchCity);
        } else if (!this.filters.isFilterChanged() && searchMode == MODE_CITY_SEARCH) {
            setSearchTitle(searchCity);
        }
        if (trackChange) {
            trackFiltersApplied(filters, hotelListResponse);
        }
    }

    private void onFilterDismissed(boolean cancelled) {
    }

    public String getSearchCity() {
        return searchCity;
    }

    public int getSearchMode() {
        return searchMode;
    }

    @Override
    public String getRequestTag() {
        return "SearchHotelActivity";
    }

    public void updateViewMode() {
        resultsView.updateToggleState(isMapVisible());
    }

    /**
     * The inset is the footer height, except 0 for a shared shortlist. Applied guided filters add
     * their container height, or the dimension value when the container has not measured taller.
     * The map gets only the footer part.
     */
    public void updateBottomPadding() {
        int bottomInset = searchParams.isOthersShortlist() ? 0 : (int) getResources()
                .getDimension(R.dimen.filter_footer_height);
        if (mapFragment != null) {
            mapFragment.setBottomPadding(bottomInset);
        }
        if (guidedFiltersView.isFilterApplied()) {
            int guidedFiltersInset = (int) getResources().getDimension(R.dimen.guided_filters_height);
            bottomInset += guidedFiltersInset <= guidedFiltersContainer.getHeight() ?
                    guidedFiltersContainer.getHeight() : guidedFiltersInset;
        }
        listFragment.setBottomPadding(bottomInset);
    }

    /**
     * Does nothing without a page-zero reply. When other filter changes remain, the reload is
     * deferred through hasPendingFilterChange. Otherwise the stored first page is shown again.
     */
    public void clearLocality() {
        if (hotelListResponse != null) {
            currentLocation = null;
            if (filters != null) {
                filters.selectedLocalityData = null;
                filters.selectedLocalityIds.clear();
            }
            if (filters != null && filters.isFilterChanged()) {
                hasPendingFilterChange = true;
                if (!TextUtils.isEmpty(searchCity)) {
                    setSearchTitle(searchCity);
                }
            } else {
                restoreLastResults();
                refreshListViews();
                updateGuidedFilters(false);
            }
        }
    }

    /**
     * Restores the stored first page and sets pageIndex to 1, so paging continues with the second
     * page.
     */
    private void restoreLastResults() {
        if (hotelListResponse != null && !AppUtils.isCollectionEmpty(hotelListResponse
                .hotels)) {
            clearPendingHotels();
            hotels.clear();
            hotels.addAll(hotelListResponse.hotels);
            pageIndex = 1;
            latestResponse = hotelListResponse;
            setSearchTitle(hotelListResponse.hotels.get(0).city);
            listFragment.scrollToPosition(hotelListResponse.count, pagingListener);
        }
    }

    /**
     * Fires one event per changed group, then sends the selected group names as CSV. Example:
     * collections "A" and categories "B" build ",A,B", and the leading comma is removed to give
     * "A,B".
     */
    private void trackFiltersApplied(Filters filters, HotelListResponse listResponse) {
        if (filters == null) {
            return;
        }
        EcommerceDimensions dimensions = buildDimensions(TextUtils.isEmpty(filters.selectedCityName) ?
                searchCity : filters.selectedCityName);
        String category = getEventCategory();
        if (filters.isMinPriceRangeChanged() || filters.isMaxPriceRangeChanged()) {
            GaTrackingHelper.trackEvent(category,
                    "Filtered on Price",
                    filters.getMinSelectedPrice() + "-" + filters.getMaxSelectedPrice(),
                    dimensions);
        }
        boolean payAtHotel = filters.isPAHSelected();
        if (payAtHotel) {
            GaTrackingHelper.trackEvent(category, "Filtered on PAH", String.valueOf(payAtHotel), dimensions);
        }
        if (filters.isLocalityChanged()) {
            GaTrackingHelper.trackEvent(category, "Filtered on Locality", filters.selectedLocalityData.name);
        }
        if (filters.isEarlyCheckInSelected()) {
            trackEarlyCheckInEvent("Filtered on Early Check-in", dimensions);
        }
        try {
            GaTrackingHelper.trackEvent(category, "Filter Applied", null, dimensions);
        } catch (Exception ex) {
        }
        StringBuilder csvCat = null;
        if (listResponse != null) {
            String categories = BookingUtils.getSelectedNames(listResponse
                    .getItemsForKey("property_type"), filters.selectedCategoriesId);

            String collections = BookingUtils
                    .getSelectedNames(listResponse
                            .getItemsForKey("tags"), filters.selectedCollections);
            String accoType = BookingUtils
                    .getSelectedNames(listResponse
                            .getItemsForKey("hotel_type"), filters.mSelectedAccommodationsId);
            String amenities = filters.getSelectedAmenities(hotelListResponse);

            csvCat = new StringBuilder();

            if (!TextUtils.isEmpty(collections)) {
                dimensions.put(49, collections);
                GaTrackingHelper.trackEvent(category, "Filtered on Collection", null, dimensions);
                csvCat.append("," + collections);
            }

            if (!TextUtils.isEmpty(categories)) {
                dimensions.put(49, categories);
                GaTrackingHelper.trackEvent(category,
                        "Filtered on Category",
                        null,
                        dimensions);
                csvCat.append("," + categories);
            }

            if (!TextUtils.isEmpty(amenities)) {
                dimensions.put(49, amenities);
                GaTrackingHelper.trackEvent(category,
                        "Filtered on Amenities",
                        null,
                        dimensions);

                csvCat.append("," + amenities);
            }

            if (!TextUtils.isEmpty(accoType)) {
                dimensions.put(49, accoType);
                GaTrackingHelper.trackEvent(category,
                        "Filtered on Acco Type",
                        null,
                        dimensions);

                csvCat.append("," + accoType);
            }

            if (filters.isEarlyCheckInSelected()) {
                csvCat.append("," + "EarlyCheckIn");
            }

            if (filters.isPAHSelected()) {
                csvCat.append("," + "PayAtHotel");
            }

            if (csvCat.length() > 0) {
                csvCat.deleteCharAt(0);
            }
        }
        AnalyticsEventJson json = buildEventJson();
        if (csvCat != null && !TextUtils.isEmpty(csvCat.toString())) {
            json.put("selCat",
                    csvCat.toString());
        }
        AnalyticsManager.getInstance().sendEvent("filter_applied",
                json);
    }

    /**
     * Maps the server key of the chip's filter to an event name. Unknown keys track nothing.
     */
    private void trackGuidedFilterSelection(ApiDataInfo selectedItem,
                                            ApplicableFilter filter) {
        String filterName = "";
        String eventLabel = "";
        String serverFilterKey = filter.serverKeyName;
        if ("tags".equals(serverFilterKey)) {
            filterName = "Guided Filter on Collection";
            eventLabel = "Collection";
        } else if ("hotel_type".equals(serverFilterKey)) {
            filterName = "Guided Filter on Accommodation";
            eventLabel = "Accommodation";
        } else if ("property_type".equals(serverFilterKey)) {
            filterName = "Guided Filter on Category";
            eventLabel = "Category";
        } else if ("localities".equals(serverFilterKey)) {
            filterName = "Guided Filter on Locality";
            eventLabel = "Locality";
        }
        String city = searchCity;
        if (!TextUtils.isEmpty(filterName)) {
            GaTrackingHelper.trackEvent(getEventCategory(),
                    filterName,
                    selectedItem.name, buildDimensions(city));
            GaTrackingHelper.trackEvent(getEventCategory(), "Guided Filter Applied",
                    eventLabel, buildDimensions(city));
        }
    }

    private void trackGuidedPriceSelection(int minPrice, int maxPrice) {
        String city = searchCity;
        GaTrackingHelper.trackEvent(getEventCategory(), "Guided Filter Applied",
                "Price", buildDimensions(city));
        GaTrackingHelper.trackEvent(getEventCategory(),
                "Guided Filter on Price",
                minPrice + " - " + maxPrice,
                buildDimensions(city));
    }

    /**
     * Same key mapping as the selection tracker, used for impressions of the guided filter bar.
     */
    public void trackGuidedFilterViewed(ApplicableFilter filter) {
        String filterName = "";
        String serverFilterKey = filter.serverKeyName;
        if ("tags".equals(serverFilterKey)) {
            filterName = "Collection";
        } else if ("hotel_type".equals(serverFilterKey)) {
            filterName = "Accommodation";
        } else if ("property_type".equals(serverFilterKey)) {
            filterName = "Category";
        } else if ("localities".equals(serverFilterKey)) {
            filterName = "Locality";
        }
        if (!TextUtils.isEmpty(filterName)) {
            GaTrackingHelper.trackEvent(getEventCategory(),
                    "Guided Filter Viewed", filterName, buildDimensions(searchCity));
        }
    }

    public void trackGuidedPriceFilterViewed() {
        GaTrackingHelper.trackEvent(getEventCategory(), "Guided Filter Viewed", "Price",
                buildDimensions(searchCity));
    }

    private EcommerceDimensions buildDimensions(String city) {
        return buildEventParams(city, (EcommerceDimensions) null);
    }

    /**
     * Fills the standard dimensions: city, applied coupon, dates, days until check-in, stay length
     * and the guided-filter flag. Key 108 holds room nights. Example: 2 nights and 3 rooms give 6.
     */
    private EcommerceDimensions buildEventParams(String city, EcommerceDimensions
            ecommerceDimensions) {
        if (ecommerceDimensions == null) {
            ecommerceDimensions = new EcommerceDimensions();
        }
        if (!TextUtils.isEmpty(city)) {
            ecommerceDimensions.put(1, city);
        }
        if (hotelListResponse != null && hotelListResponse.appliedCouponInfo != null) {
            ecommerceDimensions.put(81,
                    hotelListResponse.appliedCouponInfo.code);
        }
        ecommerceDimensions.put(6,
                searchParams.getCheckInDateString());
        ecommerceDimensions.put(7,
                searchParams.getCheckOutDateString());

        ecommerceDimensions.put(85, DateUtils.daysBetween(Calendar.getInstance(),
                searchParams.getCheckInDate().getCalendar()));

        int lengthOfStay = DateUtils.daysBetween(searchParams.getCheckInDate().getCalendar(),
                searchParams.getCheckOutDate().getCalendar());
        ecommerceDimensions.put(86, lengthOfStay);

        Boolean useGuidedFilter = (Boolean) RemoteConfig.getValue("use_guided_filters");
        ecommerceDimensions.put(42, useGuidedFilter == null ? "Default false" : String.valueOf(useGuidedFilter));

        ecommerceDimensions.put(41, bookingSource);

        ecommerceDimensions.with(72,
                AppCache.getFilterId());

        ecommerceDimensions.with(94,
                Boolean.valueOf(searchParams.showShortlisted));
        ecommerceDimensions.with(96,
                Boolean.valueOf(searchParams.isOthersShortlist()));

        ecommerceDimensions.with(8,
                Integer.valueOf(searchParams.getGuestCount()));
        ecommerceDimensions.with(9,
                Integer.valueOf(searchParams.getRoomCount()));

        ecommerceDimensions.put(108,
                lengthOfStay * searchParams.getRoomCount());

        ecommerceDimensions.with(2,
                searchParams.searchText);
        return ecommerceDimensions;
    }

    /**
     * Fires the pending "Page Open" event once there is a city, then clears the flag even without
     * a city.
     */
    private void onResultsLoaded() {
        if (pageOpenPending && !TextUtils.isEmpty(searchCity)) {
            GaTrackingHelper.trackEvent(getEventCategory(),
                    "Page Open", searchCity, buildDimensions(searchCity));
        }
        clearPageOpenPending();
    }

    private void trackEarlyCheckInEvent(String action, EcommerceDimensions dimensions) {
        GaTrackingHelper.trackEvent(getEventCategory(), action,
                "" + DateUtils.daysBetween(Calendar.getInstance(),
                        searchParams.getCheckInDate().getCalendar()), dimensions);
    }

    @Override
    public String getEventCategory() {
        return isMapVisible() ? "Map View" : "List View";
    }

    private void clearPageOpenPending() {
        pageOpenPending = false;
    }


    /**
     * Sends at most the first 10 hotel ids. The dates are converted from dd-MMM-yyyy to the long
     * timestamp format. Filter data is added only when both filters and a page-zero reply exist.
     */
    private void trackHotelImpressions(List<Hotel> listResponse) {
        final int MAX_ITEMS = 10;
        DeviceInfoJson json = new DeviceInfoJson();
        json.put("query",
                AppPreferences.getRecentSearch());
        json.put("city", searchCity);
        if (!AppUtils.isCollectionEmpty(listResponse)) {
            JSONArray hotelIds = new JSONArray();
            int count = 0;
            for (Hotel hotel : listResponse) {
                hotelIds.put(String.valueOf(hotel.id));
                count++;
                if (count >= MAX_ITEMS) {
                    break;
                }
            }
            json.put("product_ids",
                    hotelIds);
        }
        json.put("screen",
                getScreenLabel());
        json.put("checkin",
                DateUtils.convertDate(searchParams.getCheckInDateString(),
                        "dd-MMM-yyyy",
                        "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
        json.put("checkout",
                DateUtils.convertDate(searchParams.getCheckOutDateString(),
                        "dd-MMM-yyyy",
                        "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
        json.put("days_to_check_in",
                DateUtils.daysBetween(Calendar.getInstance(),
                        searchParams.getCheckInDate().getCalendar()));
        json.put("length_of_stay",
                DateUtils.daysBetween(searchParams.getCheckInDate().getCalendar(),
                        searchParams.getCheckOutDate().getCalendar()));

        if (!TextUtils.isEmpty(sortOn)) {
            json.put("type", sortType);
        }
        json.put("guests",
                searchParams.getGuestCount());
        json.put("rooms",
                searchParams.getRoomCount());
        json.put("is_couple_mode_on", AppPreferences.getBookingMode() == 2);
        if (filters != null && hotelListResponse != null) {
            putFilterAnalytics(json, filters);
        }
        BlueshiftEventTracker.getInstance().trackEvent("search",
                json);
    }

    /**
     * Needs hotelListResponse to map the selected ids to names, which the caller checks first.
     */
    private void putFilterAnalytics(DeviceInfoJson json, Filters filters) {
        if (filters.isMinPriceRangeChanged()) {
            json.put("price_min", filters.minSelectedPrice);
        }
        if (filters.isMaxPriceRangeChanged()) {
            json.put("price_max", filters.maxSelectedPrice);
        }

        json.put("is_pay_at_hotel_selected", filters.isPAHSelected());
        json.put("is_sunrise_check_in_selected", filters.isEarlyCheckInSelected());
        String categories = BookingUtils.getSelectedNames(hotelListResponse
                .getItemsForKey("property_type"), filters
                .selectedCategoriesId);

        String collections = BookingUtils
                .getSelectedNames(hotelListResponse
                        .getItemsForKey("tags"), filters.selectedCollections);
        String accoType = BookingUtils
                .getSelectedNames(hotelListResponse
                        .getItemsForKey("hotel_type"), filters.mSelectedAccommodationsId);
        String amenities = filters.getSelectedAmenities(hotelListResponse);
        if (!TextUtils.isEmpty(categories)) {
            json.put("category", categories);
        }
        if (!TextUtils.isEmpty(collections)) {
            json.put("purpose", collections);
        }
        if (!TextUtils.isEmpty(amenities)) {
            json.put("amenities", amenities);
        }
        if (!TextUtils.isEmpty(accoType)) {
            json.put("accommodation_type", accoType);
        }
    }

    /**
     * A JSON failure is logged to Crashlytics, and the partly filled object is still sent. The
     * location field falls back to "No Hotels" before the first reply.
     */
    private void trackSearchEvent() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("sq", AppPreferences.getRecentSearch());
            obj.put("di", searchParams.getCheckInDateString());
            obj.put("do", searchParams.getCheckOutDateString());
            obj.put("ca", AppPreferences.getRecentSearch());
            obj.put("cd", null);

            double[] coordinates = AppUtils.getLastKnownCoordinates();
            obj.put("lat", coordinates[0]);
            obj.put("lon", coordinates[1]);

            String location = hotelListResponse != null && !AppUtils.isCollectionEmpty
                    (hotelListResponse.hotels) ? hotelListResponse.hotels.get(0)
                    .getHotelAddress() : "No Hotels";
            obj.put("loc", location);

            obj.put("g", searchParams.getGuestCount());
            obj.put("ro", searchParams.getRoomCount());
        } catch (JSONException ex) {
            Crashlytics.logException(ex);
        }
        ApsalarTracker.trackEvent("Search_hotel", obj);
    }

    private void showCorporateWalletDialog(CorporateWalletInfo info) {
        // A dialog is shown only when the wallet info lists booked room nights.
        if (info == null || AppUtils.isCollectionEmpty(info.roomNightsBooked)) {
            return;
        }
        CorporateWalletLimitView view = new CorporateWalletLimitView(this);
        view.setData(info);
        CustomAlertDialog dialog = new CustomAlertDialog.Builder(this, getString(R.string.corporate).toUpperCase(),
                getString(R.string.close_caps)).setExTitle(getString(R.string.limits).toUpperCase())
                .setContent(getString(R.string.limit_per_room_night, CurrencyFormatter.format(info.currencySymbol, info
                        .allowedSingleOccupancyPrice)))
                .setMessageColor(AppUtils.getColor(this, R.color.black_with_opacity_54))
                .setGravity(16).build();
        dialog.setCustomView(view);
        dialog.setBackgroundDim(0.1f);
        dialog.show();
    }

    public boolean isCoupleMode() {
        return coupleMode;
    }

    /**
     * Copies list filters and a price range from the launch params into filters, creating filters
     * only when something is copied. The dates always pass through the booking validators.
     */
    private void applyIntentFilters() {
        // Apply amenities filter
        if (!AppUtils.isCollectionEmpty(this.searchParams.amenities)) {
            ensureFilters();
            filters.selectedAmenitiesId.addAll(this.searchParams.amenities);
        }
        // Apply category filters
        if (!AppUtils.isCollectionEmpty(this.searchParams.categories)) {
            ensureFilters();
            filters.selectedCategoriesId.addAll(this.searchParams.categories);
        }
        // Apply accommodation type filters
        if (!AppUtils.isCollectionEmpty(this.searchParams.accommodationType)) {
            ensureFilters();
            filters.mSelectedAccommodationsId.addAll(this.searchParams.accommodationType);
        }
        // Apply collection filters
        if (!AppUtils.isCollectionEmpty(this.searchParams.collections)) {
            ensureFilters();
            filters.selectedCollections.addAll(this.searchParams.collections);
        }

        // Apply price range filter
        if ((this.searchParams.minPrice != null && this.searchParams.minPrice > 0) ||
                (this.searchParams.maxPrice != null && this.searchParams.maxPrice > 0)) {
            ensureFilters();
            this.filters.updateSelectedMinMaxPrices(this.searchParams.minPrice, this.searchParams
                    .maxPrice);
        }

        this.searchParams.setDates(BookingUtils.validateCheckIn(this.searchParams.getCheckInDate()),
                BookingUtils.validateCheckOut(this.searchParams.getCheckOutDate()));
    }

    /**
     * Lazily creates the filters so that callers can add to their sets without a null check.
     */
    private Filters ensureFilters() {
        if (this.filters == null) {
            this.filters = new Filters();
        }
        return this.filters;
    }

    /**
     * Keeps the "early_checkin" value filter in step with searchParams, marks applicable filters
     * to be requested again, and always reloads from page zero.
     */
    private void applyEarlyCheckIn() {
        if (this.filters != null) {
            this.filters.shouldRequestApplicableFilters = true;
            this.filters.selectedValueFiltersId.remove("early_checkin");
            if (searchParams.isEarlyCheckIn) {
                this.filters.selectedValueFiltersId.add("early_checkin");
            }
        } else if (searchParams.isEarlyCheckIn) {
            filters = new Filters();
            filters.selectedValueFiltersId.add("early_checkin");
        }
        refreshSearch();
    }

    @Override
    public void onSearchParamsChanged(SearchDate checkIn, SearchDate checkOut, boolean earlyCheckIn, RoomsConfig
            roomsConfig) {
        boolean datesChanged = !searchParams.hasSameDates(checkIn, checkOut);
        boolean roomGuestChanged = !searchParams.hasSameRoomConfig(roomsConfig);
        boolean earlyCheckInChanged = searchParams.isEarlyCheckIn != earlyCheckIn;

        if (datesChanged || roomGuestChanged || earlyCheckInChanged) {
            if (checkIn != null && checkOut != null) {
                searchParams.setDates(checkIn, checkOut);
            }
            searchParams.setRoomsConfig(roomsConfig);
            searchParams.isEarlyCheckIn = earlyCheckIn;
            if (datesChanged) {
                GaTrackingHelper.trackEvent(getEventCategory(), "Date Changed",
                        null, buildDimensions(searchCity));
            }
            if (roomGuestChanged) {
                GaTrackingHelper.trackEvent(getEventCategory(),
                        "Rooms/Guests Changed",
                        RoomsConfig.toString(activity, roomsConfig.getGuestCount(),
                                roomsConfig.getRoomCount()), buildDimensions(searchCity));
            }
            if (earlyCheckInChanged) {
                GaTrackingHelper.trackEvent(getEventCategory(),
                        "Early Check-in changed in calendar",
                        earlyCheckIn + " " + DateUtils.daysBetween(Calendar.getInstance(),
                                searchParams.getCheckInDate().getCalendar()), buildDimensions(searchCity));
            }
            applyEarlyCheckIn();
        }
    }

    @Override
    public void onHeaderSlide(boolean slideOut, boolean triggerCallback) {
        if (guidedFiltersSlidOut != slideOut) {
            guidedFiltersSlidOut = slideOut;
            if (guidedFiltersView != null) {
                guidedFiltersView.slideView(slideOut);
            }
            updateViewToggle(!guidedFiltersSlidOut);
        }
    }


    @Override
    public void openSearchPage() {
        moveToResultsState();
    }

    @Override
    public void onFilterClicked() {
        if (filterLayout != null && hotelListResponse != null) {
            openFilterLayout();
        }
    }

    @Override
    public void onRetryClicked() {
        loadCurrentSearchPage();
    }

    @Override
    public void onCategoryFilterToggled(boolean checked) {
        if (checked) {
            if (filters != null && !AppUtils.isCollectionEmpty(filters.selectedCategoriesId)) {
                filters.selectedCategoriesId.remove("2");
                refreshSearch();
            }
        } else {
            if (filters == null) {
                filters = new Filters();
            }
            filters.selectedCategoriesId.add("2");
            refreshSearch();
        }
    }

    @Override
    public boolean isCollectionFilterApplied(String tag) {
        return filters != null && filters.isCollectionFilterApplied(tag);
    }

    @Override
    public void openFilters() {
        if (latestResponse != null) {
            openFilterLayout();
        }
    }

    @Override
    public void onViewToggleClicked() {
        toggleMapList();
        GaTrackingHelper.trackEvent(getEventCategory(),
                isMapVisible() ? "Map View Clicked" : "List View Clicked");
        // Reloads in city mode from page zero when clearLocality deferred a reload and the city
        // has popular localities.
        if (hasPendingFilterChange && hasFilterChanges() && isCityPopular()) {
            searchMode = MODE_CITY_SEARCH;
            pageIndex = 0;
            updateFilterBar();
            loadCurrentSearchPage();
        }
    }

    /**
     * Collects the shortlisted hotels of the latest reply. It returns null when none are
     * shortlisted, which the caller shows as a toast.
     */
    private String buildShortlistShareJson() {
        JsonObject json = new JsonObject();
        JsonArray hotelIds = new JsonArray();
        boolean hasNoSavedHotels = true;
        if (this.latestResponse != null && !AppUtils.isCollectionEmpty(this.latestResponse
                .hotels)) {
            for (Hotel hotel : this.latestResponse.hotels) {
                if (hotel.showAsShortlisted()) {
                    hotelIds.add(Integer.valueOf(hotel.id));
                    hasNoSavedHotels = false;
                }
            }
        }
        json.add("hotel_ids", hotelIds);
        json.addProperty("name", searchParams.searchText);
        return hasNoSavedHotels ? null : json.toString();
    }

    @Override
    public void onShareShortlistClicked() {
        String data = buildShortlistShareJson();
        if (data == null) {
            Toast.makeText(this, R.string.msg_no_hotel_saved,
                    Toast.LENGTH_SHORT).show();
        } else {
            final ProgressMessageDialog progressDialog = new ProgressMessageDialog(this);
            progressDialog.setMessage(getString(R.string.msg_shortlist_sharing));
            progressDialog.show();
            ApiRequester.post(Shortlist.class, ApiUrls.getShortlistShareUrl(), new AbstractRequestCallback() {
                @Override
                public void onResponse(Object response) {
                    handleShortlist((Shortlist) response);
                }

                @Override
                public void onErrorResponse(ApiError volleyError) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ErrorHandler.handle(volleyError);
                }

                public void handleShortlist(Shortlist shortlist) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    shareShortlist(shortlist.link, shortlist.name);
                    GaTrackingHelper.trackEvent(getEventCategory(),
                            "Share Icon Clicked", "Share Successful", buildDimensions(searchCity));
                }
            }, data, getRequestTag());
        }
    }

    @Override
    public void showSortOptions(boolean showListings) {
        // In map view the options open only when listings are requested. Distance sorting is
        // offered only with a current location.
        if (!isMapVisible() || showListings) {
            resultsView.toggleSortOptions(showListings, currentLocation != null);
        }
    }

    @Override
    public void onCorporateInfoClicked() {
        GaTrackingHelper.trackEvent("List View", "Info icon click");
        if (hotelListResponse != null) {
            showCorporateWalletDialog(hotelListResponse.corporateWalletInfo);
        }
    }

    @Override
    public void onLimitViewClicked(int pos) {
        selectLimitView(pos);
    }

    @Override
    public void setCoupleMode(boolean couple, String source) {
        coupleMode = couple;
        applyCoupleFilter();
        refreshSearch();
        if (!TextUtils.isEmpty(source)) {
            GaTrackingHelper.trackEvent(getEventCategory(), source);
        }
    }

    private void applyCoupleFilter() {
        if (isCoupleMode()) {
            ensureFilters().selectedCollections.add("android-app-couple-collection");
        } else {
            ensureFilters().selectedCollections.remove("android-app-couple-collection");
        }
    }

    private void addCollectionFilter(String collectionTag, boolean refresh) {
        // The tag is added to the collections set; a tag already there stays once if the set
        // removes duplicates.
        ensureFilters().selectedCollections.add(collectionTag);
        if (refresh) {
            refreshSearch();
        }
    }

    @Override
    public void selectLimitView(int id) {
        if (id == -2) {
            applyCorporateFilter(true);
            GaTrackingHelper.trackEvent("List View", "Selected Inside Limit View");
        } else if (id == -3) {
            applyCorporateFilter(false);
            GaTrackingHelper.trackEvent("List View", "Selected Outside Limit View");
        }
    }

    @Override
    public void onRelationshipCardClicked() {
        startActivityForResult(new Intent(this, RelationshipModeActivity.class), 1018);
        GaTrackingHelper.trackEvent(getEventCategory(), "RM card clicked", null, buildDimensions(searchCity));
    }


    @Override
    public void onSortSelected(int index) {
        applySort(index);
    }

    @Override
    public void onMessageCtaClicked(HotelListMessageCTA ctaObj) {
        if (ctaObj == null || TextUtils.isEmpty(ctaObj.ctaType)) {
            return;
        }
        EcommerceDimensions dimensions = buildDimensions(searchCity);
        dimensions.with(107,
                ctaObj.cta + ":" + ctaObj.ctaType +
                        (TextUtils.isEmpty(ctaObj.ctaInfo) ? "" : (":" + ctaObj.ctaInfo)));
        dimensions.with(49,
                hotelListResponse.genericMessage.title);
        dimensions.with(100, Integer.valueOf(hotelListResponse
                .genericMessage.listPosition));
        GaTrackingHelper.trackEvent(getEventCategory(),
                "Hotels list CTA clicked",
                null,
                dimensions);

        if (AppUtils.handleCta(this, ctaObj.ctaType)) {
            return;
        }
        switch (ctaObj.ctaType) {
            case "date":
            case "change_date":
                resultsView.showCalendar(0);
                break;

            case "change_guests":
                resultsView.showCalendar(2);
                break;

            case "open_filter":
                openFilters();
                break;

            case "reset_filters":
                // Dropping filters removes every selection, including the couple tag, before the
                // reload.
                filters = null;
                refreshSearch();
                break;

            case "open_sort":
                showSortOptions(false);
                break;

            case "sort_price_asc":
                resultsView.selectSort(0);
                break;

            case "sort_price_desc":
                resultsView.selectSort(1);
                break;

            case "sort_distance":
                resultsView.selectSort(2);
                break;

            case "open_map":
                toggleMapList();
                break;

            case "show_captain":
                showCaptainDialog();
                break;

            case "apply_early_checkin":
                searchParams.isEarlyCheckIn = true;
                applyEarlyCheckIn();
                break;

            case "call":
                // The number is kept so that permission result 132 can place the call or open the
                // dialer.
                callNumber = ctaObj.ctaInfo;
                BookingUtils.placeCall((Activity) this, ctaObj.ctaInfo);
                break;

            case "url": {
                Intent intent = new Intent(activity, WebviewActivity.class);
                intent.putExtra("url", ctaObj.ctaInfo);
                activity.startActivity(intent);
                break;
            }

            case "remove_card":
                hotelListResponse.genericMessage = null;
                refreshListViews();
                break;

            case "select_city": {
                Intent cityChangeIntent = new Intent(activity, AccountDetailActivity.class);
                cityChangeIntent.putExtra("account_edit_field", 6);
                activity.startActivityForResult(cityChangeIntent, 1017);
                break;
            }

            case "collection_search":
                addCollectionFilter(ctaObj.ctaInfo, true);
                break;

            // The search city is saved as the partner's city in the session and in relationship
            // mode settings before the collection filter is added.
            case "collection_search_for_partner": {
                User user = UserSession.get().getUser();
                user.partnerCityWithId = searchCity;
                UserSession.get().setUser(user);
                RelationshipModeUtils.setPartnerCity(searchCity);
                addCollectionFilter(ctaObj.ctaInfo, true);
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onSaveIconClicked(Hotel hotel) {
        if (hotel == null) {
            return;
        }
        int nextState = hotel.nextApplicableShortlistState();
        if (searchParams.isOthersShortlist()) {
            Toast.makeText(this, R.string.msg_shared_shortlist_icon_click, Toast.LENGTH_SHORT).show();
        } else {
            ShortlistHelper.toggleShortlist(hotel);
            EcommerceDimensions dimensions = buildDimensions(searchCity);
            dimensions.with(3, Integer.valueOf(hotel.id));
            GaTrackingHelper.trackEvent(getEventCategory(), "Save Icon Clicked",
                    nextState == 2 ? "Saved" : "Removed", dimensions);
            BlueshiftEventTracker.getInstance().trackShortlist(hotel,
                    nextState == 2);
        }
    }

    @Override
    public boolean shouldShowCaptain() {
        return AppConfig.getInstance().isCaptainEnabled() && HotelListResponse.hasCaptains
                (hotelListResponse) && !mapVisible && !searchParams.showShortlisted;
    }

    @Override
    public void onDealActionClicked(String tags, DealAction action) {
        this.searchTags = tags;
        if (action != null && homePageItem != null) {
            EcommerceDimensions dimensions = new EcommerceDimensions();
            dimensions.with(49,
                    String.valueOf(homePageItem.id) + ":" + homePageItem.getTitle() + ":" + action.text);
            GaTrackingHelper.trackEvent("Search Page",
                    "Deal Action Clicked",
                    null, dimensions);
        }
    }

    private void fetchAddress(GoogleLocation currentLocation) {
        // Without a Geocoder nothing is looked up. Otherwise the service reports back through
        // addressResultReceiver.
        if (!Geocoder.isPresent()) {
            return;
        }

        Intent intent = new Intent(this, FetchAddressIntentService.class);
        intent.putExtra("result_receiver", addressResultReceiver);
        intent.putExtra("location", currentLocation);
        startService(intent);
    }

    public void updatePriceFilters() {
        // Price bounds are adjusted from the reply only when the selected range differs from the
        // API call's range. The filter count is refreshed either way.
        if (filters != null && hotelListResponse != null && (filters.isMinPriceRangeChangedForApiCall() || filters
                .isMaxPriceRangeChangedForApiCall())) {
            filters.updatePrices(hotelListResponse);
        }
        resultsView.updateFilterCount(filters);
    }

    /**
     * Ignores bad ids or states and empty lists. States 1 and 2 add to the shortlist count and
     * states 3 and 4 subtract, but only when the hotel's shown state actually flips. Only the
     * first hotel with the id is updated.
     */
    private void onShortlistStateChanged(int hotelId, int shortlistState) {

        if (hotelId <= 0 || shortlistState <= 0 || listFragment == null || AppUtils
                .isCollectionEmpty(hotels)) {
            return;
        }
        for (Hotel hotel : hotels) {
            if (hotel != null && hotel.id == hotelId) {
                if (hotelListResponse != null && !hotel.showAsShortlisted() && (shortlistState == 1 || shortlistState == 2)) {
                    hotelListResponse.shortListCount++;
                    resultsView.updateShortlistCount(hotelListResponse);
                } else if (hotelListResponse != null && hotel.showAsShortlisted() && (shortlistState == 3 || shortlistState == 4)) {
                    hotelListResponse.shortListCount--;
                    resultsView.updateShortlistCount(hotelListResponse);
                }
                hotel.setShortlistState(shortlistState);
                listFragment.notifyDataChanged(hotelId, shortlistState);
                if (mapFragment != null) {
                    mapFragment.onListUpdated(0, 0);
                }
                break;
            }
        }

    }

    private void shareShortlist(String link, String name) {
        // The message text and the link are joined with a space for both the share text and the
        // copied text.
        String message = getString(R.string.msg_shared_shortlist_text, name);
        String title = message + ' ' + link;
        String copyTitle = title;
        ShareHelper.sendShare(context, message, title, copyTitle);
    }

    private void syncEarlyCheckIn(SearchParams searchParams, Filters filters) {
        // Early check-in in the params follows the filters, so both views of it agree. Nothing
        // changes if either is null.
        if (searchParams == null || filters == null) {
            return;
        }
        searchParams.isEarlyCheckIn = filters.isEarlyCheckInSelected();
    }


    /**
     * Base analytics payload: city and location when known, guests, rooms, yyyy-MM-dd dates and
     * whether booking mode 2 is active.
     */
    private AnalyticsEventJson buildEventJson() {
        AnalyticsEventJson json = new AnalyticsEventJson();
        if (searchCity != null) {
            json.put("city", searchCity);
        }
        if (currentLocation != null) {
            json.put("locLat", currentLocation.getLat());
            json.put("locLng", currentLocation.getLng());
        }
        json.put("guests",
                searchParams.getGuestCount());
        json.put("rooms",
                searchParams.getRoomCount());
        json.put("checkIn",
                DateUtils.formatDate(searchParams.getCheckInDateString(),
                        "yyyy-MM-dd"));
        json.put("checkOut",
                DateUtils.formatDate(searchParams.getCheckOutDateString(),
                        "yyyy-MM-dd"));
        json.put("relMode", AppPreferences.getBookingMode() == 2);
        return json;
    }
}
