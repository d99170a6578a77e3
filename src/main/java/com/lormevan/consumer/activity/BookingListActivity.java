/*
 * Paged list of the user's bookings, with menu toggles for cancelled and personal bookings.
 * loadBookings requests one page of PAGE_SIZE items and passes pageIndex as the skip value. The
 * response callback appends that page to allBookings, hands a copy to the adapter and advances
 * pageIndex, and the recycler view's pagination listener calls loadBookings for each further page.
 * reload starts again from page zero; it runs after a toggle, after a flagged update broadcast, or
 * when an opened booking screen returns. Tapping a row opens the current-stay screen for
 * checked-in bookings and the detail screen for all others, both with request code 1004.
 */
package com.lormevan.consumer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingListResponse;
import com.lormevan.consumer.ui.view.ContentLayout;
import com.lormevan.consumer.ui.view.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.AppMetricsTracker;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BaseRecyclerAdapter;
import unnamed.BroadcastHelper;
import unnamed.BookingListAdapter;
import unnamed.ErrorHandler;
import unnamed.GaTrackingHelper;
import unnamed.ItemActionListener;

public class BookingListActivity extends BaseActivity {

    private ContentLayout contentLayout;
    private SuperRecyclerView recyclerView;
    private BookingListAdapter adapter;

    /**
     * bookings is the list last handed to the adapter, and allBookings collects every page loaded
     * since the last first page.
     */
    private List<Booking> bookings;
    private List<Booking> allBookings;
    private boolean showCancelledBookings;
    private boolean showPersonalBookings;
    private MenuItem cancelledBookingsItem;
    private MenuItem personalBookingsItem;
    /**
     * Adapter position of the last tapped row, -1 until a row is tapped; onActivityResult uses it
     * to decide whether to reload.
     */
    private int selectedPosition = -1;
    /**
     * Set by the update broadcast and consumed by the next onActivityResult, which then reloads
     * whatever the result was.
     */
    private boolean pendingRefresh = false;

    private int pageIndex = 0;
    private static final int PAGE_SIZE = 15;

    @Override
    protected String getScreenName() {
        return "view_bookings";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved toggle states are read before setupViews issues the first request, so that request
        // and the menu titles both reflect them.
        showCancelledBookings = AppPreferences.isShowCancelledBookings();
        showPersonalBookings = AppPreferences.isShowPersonalBookings();
        setContentView(R.layout.activity_booking_list_layout);
        setToolbarTitleRes(R.string.my_bookings);
        initToolbar();
        setupViews();
        // Registered for the activity's lifetime and unregistered in onDestroy, so updates sent
        // while a booking screen is on top still set pendingRefresh.
        registerUpdateReceiver();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_booking_list, menu);
        personalBookingsItem = menu.findItem(R.id.show_personal_bookings);
        cancelledBookingsItem = menu.findItem(R.id.show_cancelled_booking);
        updatePersonalMenuTitle();
        updateCancelledMenuTitle();
        // The personal toggle is hidden unless corporate booking is enabled, but
        // showPersonalBookings still comes from preferences and shapes every request.
        personalBookingsItem.setVisible(AppPreferences.isCorporateBookingEnabled());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.show_cancelled_booking:
                // Each toggle saves the new state, updates its title and reloads from page zero,
                // because the flag is part of the request URL.
                showCancelledBookings = !showCancelledBookings;
                AppPreferences.setShowCancelledBookings(showCancelledBookings);
                GaTrackingHelper.trackEvent("My Bookings Page", showCancelledBookings ? "Show Cancelled Bookings" :
                        "Hide Cancelled Bookings", null);
                updateCancelledMenuTitle();
                reload();
                break;
            case R.id.show_personal_bookings:
                showPersonalBookings = !showPersonalBookings;
                AppPreferences.setShowPersonalBookings(showPersonalBookings);
                GaTrackingHelper.trackEvent("My Bookings Page", showPersonalBookings ? "Show Personal Bookings" :
                        "Hide Personal Bookings", null);
                updatePersonalMenuTitle();
                reload();
                break;
        }

        // The superclass also sees every item, including the two handled here.
        return super.onOptionsItemSelected(item);
    }

    public void updateCancelledMenuTitle() {
        cancelledBookingsItem.setTitle(showCancelledBookings
                ? R.string.hide_cancelled_bookings : R.string.show_cancelled_bookings);
    }

    public void updatePersonalMenuTitle() {
        personalBookingsItem.setTitle(showPersonalBookings
                ? R.string.hide_personal_bookings : R.string.show_personal_bookings);
    }

    private void registerUpdateReceiver() {
        BroadcastHelper broadcast = BroadcastHelper.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_booking_update");
        broadcast.registerReceiver(bookingUpdateReceiver, filter);
    }

    private void setupViews() {
        contentLayout = (ContentLayout) findViewById(R.id.content_layout);
        recyclerView = (SuperRecyclerView) findViewById(R.id.content);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        adapter = new BookingListAdapter(context);
        adapter.setListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectedPosition = position;
                Booking booking = adapter.getItem(position);
                GaTrackingHelper.trackEvent("My Bookings Page", "Booking Selected", getStatusLabel(booking));
                // Checked In opens the current-stay screen; every other status, null included,
                // opens the detail screen.
                if ("Checked In".equals(booking.status))
                    openCurrentStay(booking);
                else openBookingDetail(booking);
            }
        });
        recyclerView.setAdapter(adapter);
        loadBookings();
    }

    /**
     * Unlisted statuses, and a null one, are returned unchanged.
     */
    public String getStatusLabel(Booking booking) {
        String statusLabel = booking.status;
        // String.valueOf avoids the NullPointerException that a switch on a null string would
        // throw.
        switch (String.valueOf(booking.status)) {
            case "Checked In":
                statusLabel = "Current";
                break;
            case "Confirm Booking":
                statusLabel = "Upcoming";
                break;
            case "Cancelled Booking":
                statusLabel = "Cancelled";
                break;
            case "Checked Out":
                statusLabel = "Checkout";
                break;
            case "No Show":
                statusLabel = "No Show";
                break;
            default:
                break;
        }

        return statusLabel;
    }

    private void loadBookings() {
        // Only the first page shows full-screen progress, and later pages load behind the visible
        // list.
        if (isFirstPage()) {
            contentLayout.showProgress();
        }
        // The skip value is pageIndex itself. After two loaded pages, for example, the request is
        // built with getBookingsPageUrl(2, 15, showExpired, types).
        int skipCount = pageIndex;
        boolean showExpired = showCancelledBookings;
        String[] types;
        // With personal bookings shown, every guest type in ApiUrls is requested; otherwise only
        // CorporateGuest is requested.
        if(showPersonalBookings) {
            types = ApiUrls.GuestType.types;
        } else {
            types = new String[1];
            types[0] = "CorporateGuest";
        }

        ApiRequester.getRequest(BookingListResponse.class, ApiUrls.getBookingsPageUrl(skipCount, PAGE_SIZE, showExpired, types),
                responseListener, getRequestTag());
    }

    private boolean isFirstPage() {
        return pageIndex == 0;
    }

    private void onBookingsLoaded(BookingListResponse response) {
        if (isFirstPage()) {
            // Pagination is set up from the server's total count only when the first page arrives.
            setupPagination(response.count);
            // A fresh list on the first page drops everything loaded before a reload.
            allBookings = new ArrayList<>();
        }

        allBookings.addAll(response.bookings);
        if (bookings == null) {
            bookings = new ArrayList<>();
        }
        // The adapter gets a new copy of allBookings each time, so clearing bookings in reload
        // leaves allBookings untouched.
        bookings = new ArrayList<>(allBookings);

        adapter.setItems(bookings);
        recyclerView.onScrolled(0, 0);
    }

    private void setupPagination(final int count) {
        // The listener ignores the index it receives and just requests the next page.
        recyclerView.enablePagination(count, PAGE_SIZE, new ItemActionListener() {

            @Override
            public void onItemSelected(int index) {
                loadBookings();
            }

            @Override
            public void onDismiss() {
                // Nothing to do
            }
        });
    }

    private void openCurrentStay(Booking booking) {
        Intent current = new Intent(context, CurrentStayActivity.class);
        current.putExtra("booking_object", booking);
        current.putExtra("page_load_metric_name", "current_booking_page_load");
        // The metric name put in the intent is the same one started here.
        AppMetricsTracker.getInstance().startMetric("current_booking_page_load");
        startActivityForResult(current, 1004);
    }

    private void openBookingDetail(Booking booking) {
        Intent detail = new Intent(context, BookingDetailActivity.class);
        detail.putExtra("booking_object", booking);
        String status = null;
        // Defaults to the previous-booking metric. Only a Confirm Booking status switches to the
        // upcoming metric, and a null or empty status keeps the default.
        String metricName = "previous_booking_page_load";
        if(!TextUtils.isEmpty(booking.status)) {
            status = booking.status;
        }
        if(status != null) {
            if("Confirm Booking".equals(status)) {
                metricName = "upcoming_booking_page_load";
            }
        }
        detail.putExtra("page_load_metric_name", metricName);
        AppMetricsTracker.getInstance().startMetric(metricName);
        startActivityForResult(detail, 1004);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A flagged broadcast takes priority: any return reloads and clears the flag, whatever the
        // result code.
        if (pendingRefresh) {
            reload();
            pendingRefresh = false;
        } else if (resultCode == RESULT_OK && requestCode == 1004 && data != null) {
            // For Cancel, a returned booking_id equal to the tapped booking reloads at once.
            // Otherwise the case falls through to default, which reloads whenever a row was
            // tapped. For example, if row 3 holds id 42 and the result carries 42, the Cancel
            // branch reloads.
            switch (data.getStringExtra("came_from")) {
                case "Cancel":
                    // Takes the adapter's current items so that isSelectedBooking indexes the list
                    // that is shown.
                    bookings = adapter.getItems();
                    int bookingId = data.getIntExtra("booking_id", -1);
                    if (isSelectedBooking(bookingId)) {
                        reload();
                        break;
                    }
                default:
                    if (selectedPosition != -1) reload();
                    break;
            }

        }
    }

    private boolean isSelectedBooking(int newId) {
        // Checks the bounds before get, so a position left over from a longer list returns false.
        return selectedPosition >= 0 && selectedPosition < bookings.size()
                && bookings.get(selectedPosition) instanceof Booking
                && bookings.get(selectedPosition).id == newId;
    }

    private void reload() {
        // Resetting pageIndex makes the next response count as a first page, which rebuilds
        // allBookings and pagination.
        pageIndex = 0;
        if (bookings != null) {
            // Emptying the list shown on screen clears it until the first page arrives.
            bookings.clear();
            adapter.setItems(bookings);
        }
        loadBookings();
    }

    private final BroadcastReceiver bookingUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent data) {
            // Intents without booking_id are ignored. The receiver only sets the flag, and the
            // reload waits for the next onActivityResult.
            if (isFinishingOrDestroyed()) return;
            if (data == null || !data.hasExtra("booking_id")) return;
            pendingRefresh = true;
        }
    };

    private final AbstractRequestCallback<BookingListResponse> responseListener = new AbstractRequestCallback<BookingListResponse>() {

        @Override
        public void onResponse(BookingListResponse response) {
            handleResponse(response);
        }

        public void handleResponse(BookingListResponse response) {
            if (isFinishingOrDestroyed()) return;
            // A null or empty response shows the empty message on the first page. On later pages
            // it returns quietly and leaves pageIndex unchanged.
            if (response == null || AppUtils.isCollectionEmpty(response.bookings)) {
                if (isFirstPage()) {
                    contentLayout.showEmptyMessageRes(R.string.no_upcoming_bookings);
                }
                return;
            }
            contentLayout.showContent();
            onBookingsLoaded(response);
            // pageIndex advances only after a non-empty page has been added.
            pageIndex++;
        }

        @Override
        public void onErrorResponse(ApiError error) {
            if (isFinishingOrDestroyed()) return;
            // An error replaces the screen only on the first page, and later failures keep the
            // loaded items. Pagination is turned off in both cases, so no further pages are
            // requested.
            if(isFirstPage()) {
                contentLayout.showError(ErrorHandler.getMessage(error, true));
            }
            recyclerView.disablePagination();
        }
    };

    @Override
    protected void onDestroy() {
        // A failure while unregistering is logged to the crash reporter, and super.onDestroy still
        // runs.
        try {
            if (bookingUpdateReceiver != null)
                BroadcastHelper.getInstance(this).unregisterReceiver(bookingUpdateReceiver);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        super.onDestroy();
    }

}
