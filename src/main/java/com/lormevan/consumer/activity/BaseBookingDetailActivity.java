/*
 * Drives a booking detail screen whose card views come from a subclass through the abstract
 * getContainerLayout, getBookingView and getOffersView. onCreate reads the booking object,
 * reference and flags from the intent, starts a page-load metric and creates a BookingRepository
 * that reports back through presenterListener. Fetch results land in onBookingLoaded, which calls
 * validateBooking; that either leaves the screen or calls bindBooking to fill the cards. The
 * booking field is state shared by all of these paths, and many replies replace it. The metric's
 * "stage_api" step is completed through endApiStage on the exit and error paths as well as after a
 * full bind.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.AdditionChargeInfo;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingTicket;
import com.lormevan.consumer.api.model.CancellationChargeResponse;
import com.lormevan.consumer.api.model.CancellationReason;
import com.lormevan.consumer.api.model.FoodOrder;
import com.lormevan.consumer.api.model.FoodOrdersModel;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.Notification;
import com.lormevan.consumer.api.model.NumberMaskModel;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.ui.custom.BookingContainerLayout;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountUtils;
import unnamed.AppMetricsTracker;
import unnamed.ApiError;
import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BlueshiftEventTracker;
import unnamed.BaseDialog;
import unnamed.BookForOtherDialog;
import unnamed.BookingActionCallback;
import unnamed.BookingCallDialog;
import unnamed.BookingCardsView;
import unnamed.BookingFooterView;
import unnamed.BookingRepository;
import unnamed.BookingUtils;
import unnamed.CancellableDialog;
import unnamed.EcommerceDimensions;
import unnamed.DateUtils;
import unnamed.DeepLinkHelper;
import unnamed.EarlyCheckinDialog;
import unnamed.ErrorHandler;
import unnamed.AnalyticsEventJson;
import unnamed.AnalyticsManager;
import unnamed.HotlineHelper;
import unnamed.LocationListener2;
import unnamed.LocationHelper;
import unnamed.MapUtils;
import unnamed.NotificationHelper;
import unnamed.OlaCabController;
import unnamed.PermissionUtils;
import unnamed.PriceDetailsDialog;
import unnamed.ReportIssueAgainDialog;
import unnamed.ResourceUtils;
import unnamed.ShareHelper;
import unnamed.UserSession;
import unnamed.ViewAnimations;
import unnamed.ViewUtils;
import unnamed.LocationTipsAdapter;

/**
 * Implements the card, location and call-dialog callbacks, so clicks in the booking cards,
 * location fixes and call-dialog choices all come back into this activity and act on the shared
 * booking field.
 */
public abstract class BaseBookingDetailActivity extends BasePaymentActivity implements BookingActionCallback,
        LocationListener2, BookingCallDialog.CallOptionsListener {
    /**
     * Static, so it is shared by every instance. bindBooking sets it to bookingId only after a
     * full bind, that is, with update false.
     */
    public static int lastBookingId;
    protected final int launchMode = 1;
    protected String bookingRef, mealType;
    protected boolean deliveryLater;
    /**
     * isConfirmScreen changes the screen title and tells resolveBooking to bind the intent's
     * booking fully without fetching it again. openCaptainDirectly opens the captain screen once,
     * after the first full bind.
     */
    protected boolean isConfirmScreen = false, openCaptainDirectly = false;
    protected Booking booking;
    protected int bookingId;
    /**
     * etaPending is set by the cancel and ETA notification actions. It is sent as an analytics
     * dimension and cleared when an arrival time is chosen or Cancel is tapped.
     * notificationPending is true only when a push notification arrives without an id.
     */
    protected boolean etaPending, bookedForOther,
            openExpectedTime, notificationPending, configured = false;
    protected String expectedCheckinTime;
    protected CancellableDialog earlyCheckinDialog;
    protected BookForOtherDialog guestNameDialog;
    protected ReportIssueAgainDialog ticketDialog;
    protected BaseDialog directionsDialog;
    protected BookingRepository presenter;
    protected String deepLinkUrl;
    /**
     * Ticket returned by the captain screen for request 1016. resumeBooking puts it at the front
     * of the booking's tickets on the next resume and then clears it.
     */
    protected BookingTicket pendingTicket;
    protected Location location;
    /**
     * Cached direction tips. showError computes them from the hotel only while this list is null
     * or empty.
     */
    List<String> directionOptions;
    /**
     * Keeps the card-in animation in bindBooking to one run per activity instance, even when the
     * booking is bound again.
     */
    private boolean imageAnimated;
    private BookingCallDialog callDialog;
    /**
     * Remembered so that a grant for permission request 132 can dial the same number again.
     */
    private String pendingCallNumber;
    /**
     * The first successful mask lookup is cached here, and refresh reuses it instead of asking the
     * server again.
     */
    private NumberMaskModel numberMask;
    private GoogleApiClient googleApiClient;
    private boolean sticky;
    /**
     * Set by requestBookingAction and passed into the BookingCallDialog. It is reset after the
     * masked number is shown or when the error for tag 1002 arrives.
     */
    private boolean olaPending;
    private LocationHelper locationHelper;
    private EarlyCheckinDialog checkinTimeDialog;
    private String cameFrom;
    /**
     * Reloads the help tickets. onTicketsLoaded posts it again 60 seconds after each load, and
     * onPause removes it, so polling happens only while the screen is resumed.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            requestNeedHelpCard();
        }
    };
    private Handler handler = new Handler();
    /**
     * bindBooking already requests the tickets during the first load, so the first onResume skips
     * the refresh in resumeBooking.
     */
    private boolean firstResume = true;

    /**
     * Clears the loading state that startOlaRequest puts on the Ola button once the cab controller
     * is dismissed.
     */
    private final OlaCabController.DismissCallback olaListener = new OlaCabController.DismissCallback() {
        @Override
        public void onDismissed() {
            getBookingView().setOlaButtonLoading(false);
        }
    };

    @Override
    protected String getScreenName() {
        return "booking_detail";
    }

    public String pageLoadMetricName = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A metric name passed by the launching screen is started only if absent, so a metric the
        // caller already started keeps running. Otherwise the name comes from the intent's booking
        // status: "Checked In" gives current_booking_page_load, "Confirm Booking" gives
        // upcoming_booking_page_load, and a null booking or any other status gives
        // previous_booking_page_load.
        pageLoadMetricName = getIntent().getStringExtra("page_load_metric_name");
        if (!TextUtils.isEmpty(pageLoadMetricName)) {
            AppMetricsTracker.getInstance().startMetricIfAbsent(pageLoadMetricName);
        } else {
            booking = getIntent().getParcelableExtra("booking_object");
            String status = booking != null ? booking.status : null;
            if ("Checked In".equals(status)) {
                pageLoadMetricName = "current_booking_page_load";
            } else if ("Confirm Booking".equals(status)) {
                pageLoadMetricName = "upcoming_booking_page_load";
            } else {
                pageLoadMetricName = "previous_booking_page_load";
            }
            AppMetricsTracker.getInstance().startMetric(pageLoadMetricName);
        }
        // Both stages must each be completed once: endApiStage completes "stage_api" and
        // onPaymentStarted completes "stage_booking_page_images".
        AppMetricsTracker.getInstance().addStageRequirement(pageLoadMetricName, "stage_api", 1);
        AppMetricsTracker.getInstance().addStageRequirement(pageLoadMetricName, "stage_booking_page_images", 1);
        // The helper is connected here and disconnected in onDestroy. openLocation and the
        // permission result for request 1013 both depend on it.
        locationHelper = new LocationHelper(this);
        locationHelper.connect(false);
        cameFrom = getIntent().getStringExtra("came_from");

        // UI
        setStatusBarColor(ResourceUtils.getColor(this,R.color.black_with_opacity_25), true);

        HotlineHelper.initHotline(getApplicationContext());

        // These extras decide how resolveBooking, validateBooking and handleIntentAction behave.
        // The booking object is read again from the same extra used for the metric choice above.
        bookingRef = getIntent().getStringExtra("booking_id");
        booking = getIntent().getParcelableExtra("booking_object");
        deepLinkUrl = getIntent().getStringExtra("deep_link_url");
        bookedForOther = getIntent().getBooleanExtra("booked_for_other", false);
        openExpectedTime = getIntent().getBooleanExtra("open_expected_time", false);
        isConfirmScreen = getIntent().getBooleanExtra("is_booking_confirm_screen", false);
        openCaptainDirectly = getIntent().getBooleanExtra("open_captain_activity_directly", false);
        notificationPending = false;
        sticky = getIntent().getBooleanExtra("sticky", false);

        // resolveTitle runs before any fetch, so analytics sent during setup already carry a
        // screen name. bindBooking runs it again once the real status is known.
        resolveTitle();

        setupViews();

        // check for Push Notification intent
        if (TextUtils.isEmpty(bookingRef)) {
            Notification notification = getIntent().getParcelableExtra(Notification.TAG);
            if (notification != null) {
                if (!TextUtils.isEmpty(notification.id)) {
                    bookingRef = notification.id;
                } else {
                    notificationPending = true;
                }
            }
        } else {
            if (NotificationHelper.isPushIntent(getIntent())) {
                Notification notification = getIntent().getParcelableExtra(Notification.TAG);
                if (notification != null) {
                    mealType = notification.mealType;
                    deliveryLater = "1".equals(notification.deliveryLater);
                    if (!openCaptainDirectly) {
                        openCaptainDirectly = "1".equals(notification.openNeedHelp);
                    }
                }
            }
        }

        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(AppIndex.API).build();

        // Created last. Every fetch method goes through this presenter, and its replies arrive in
        // presenterListener.
        presenter = new BookingRepository(presenterListener);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reruns the intent-action handling (cancel, call, directions, ETA) through
        // onOlaMoneyCancelled.
        onOlaMoneyCancelled();
    }

    /**
     * Builds the card views that the subclass supplies. getBookingView and getOffersView create
     * them once, so startOlaMoneyCheck later wires these same instances into the container.
     */
    private void setupViews() {
        getBookingView();
        getOffersView();
    }

    /**
     * Calls handleIntentAction and nothing else. It is reached from onNewIntent and from each full
     * bind in bindBooking.
     */
    protected void onOlaMoneyCancelled() {
        handleIntentAction();
    }

    /**
     * Hooks this activity up as the listener of the container and of the booking cards, adds the
     * booking view's cards container to the scrolling container, and then sets up the toolbar for
     * the confirm or detail mode.
     */
    protected void startOlaMoneyCheck() {
        getContainerLayout().setListener(this);
        getContainerLayout().addCard(getBookingView().getCardsContainer());
        getBookingView().setListener(this);
        getContainerLayout().setupToolbar(this, isConfirmScreen);
    }

    /**
     * Sets screenName, which this class uses as the analytics category. For example, status
     * "Confirm Booking" gives "Booking Confirmed Page" on the confirm screen and "Upcoming Booking
     * Page" elsewhere, and an unknown status is used as it is. Without a status, a subclass that
     * reports a current stay gets "Current Stay Page".
     */
    private void resolveTitle() {
        if (booking != null && !TextUtils.isEmpty(booking.status)) {
            switch (booking.status) {
                case "Checked In":
                    screenName = "Current Stay Page";
                    break;
                case "Cancelled Booking":
                    screenName = "Cancelled Booking";
                    break;
                case "Hold":
                    screenName = "Hold Booking";
                    break;
                case "No Show":
                    screenName = "No Show Booking";
                    break;
                case "Confirm Booking":
                    screenName = isConfirmScreen ? "Booking Confirmed Page" : "Upcoming Booking Page";
                    break;
                default:
                    screenName = booking.status;
                    break;
            }
        } else if (isCurrentStay()) {
            screenName = "Current Stay Page";
        } else {
            screenName = isConfirmScreen ? "Booking Confirmed Page" : "Upcoming Booking Page";
        }
    }

    /**
     * A booking from the intent is bound at once. On the confirm screen the bind is full and there
     * is no fetch; elsewhere only the container is bound, and the booking is fetched again by its
     * bookingNo with finish false. Without a booking, a reference matching the cached current
     * booking by id or bookingNo gets that booking bound to the container first, and loadBooking
     * then runs with finish true.
     */
    protected void resolveBooking() {
        boolean finish = true;
        if (booking != null) {
            bindBooking(!isConfirmScreen);
            if (!isConfirmScreen) {
                bookingRef = booking.bookingNo;
                loadBooking(false);
            }
        } else {
            // check if current stay is the same
            if (bookingRef != null) {
                Booking currentBooking = BookingUtils.getCurrentBooking();
                if (currentBooking != null &&
                        (String.valueOf(currentBooking.id).equals(bookingRef) ||
                                currentBooking.bookingNo.equals(bookingRef))) {
                    booking = currentBooking;
                    bindBooking(true);
                }
            }
            loadBooking(finish);
        }
    }

    @Override
    public void refresh() {
        if (booking != null) {
            if (numberMask == null) {
                requestBookingAction(String.valueOf(booking.id), false);
            } else {
                showMaskedNumber(numberMask);
            }
            trackEvent("Call/chat click");
        }
    }

    @Override
    public void callNumber(String phoneNumber) {
        pendingCallNumber = phoneNumber;
        BookingUtils.makePhoneCall(this, phoneNumber);
        AnalyticsEventJson props = buildBookingParams(booking);
        AnalyticsManager.getInstance().sendEvent("call", props);
    }

    @Override
    public void openChat() {
        HotlineHelper.showChat(activity.getApplicationContext());
        AnalyticsEventJson props = buildBookingParams(booking);
        AnalyticsManager.getInstance().sendEvent("chat", props);
    }

    /**
     * Hides the cards while the masked number loads. The reply or the 1002 error shows the booking
     * details again, and the ola flag reaches the call dialog through olaPending.
     */
    protected void requestBookingAction(String bookingId, boolean ola) {
        getBookingView().hideCards();
        olaPending = ola;
        presenter.fetchNumberMask(bookingId, getRequestTag());
    }

    protected abstract void onBookingLoaded();

    /**
     * Receives every repository reply. Most handlers return early or do nothing once the activity
     * is finishing or destroyed, so replies that arrive late don't touch dismissed views.
     */
    private final BookingRepository.RequestCallback presenterListener = new BookingRepository.RequestCallback() {

        @Override
        public void onBookingLoaded(Booking booking) {
            // The booking is stored before the lifecycle check, so the field holds the newest
            // server data even when the screen is closing.
            BaseBookingDetailActivity.this.booking = booking;
            if (!isDestroyedOrFinishing()) {
                dismissErrorSnackbar();
                hideProgress();
                validateBooking();
            }
        }

        @Override
        public void onCancellationChargeLoaded(CancellationChargeResponse response) {
            if (!isDestroyedOrFinishing()) {
                // A null response is treated as a charge of 0, and the dialog still opens with it.
                long chargeAmount = response != null ? response.amountDeducted() : 0;
                showCancellationDialog(booking, response, chargeAmount);
                showCancellationSummary();
            }
        }

        @Override
        public void onAdditionChargeApplied(Booking booking, AdditionChargeInfo additionCharge) {
            onEarlyCheckinTaken(booking, additionCharge);
        }

        @Override
        public void onNumberMaskLoaded(NumberMaskModel numberMask) {
            showMaskedNumber(numberMask);
        }

        @Override
        public void onRoomServiceRequested() {
            if (!isDestroyedOrFinishing()) {
                hideProgress();
                AppUtils.showTopToast("Room service request has been sent.");
            }
        }

        @Override
        public void onBookingPayableUpdated(Booking booking) {
            BaseBookingDetailActivity.this.booking = booking;
            refreshHeader();
        }

        @Override
        public void onFoodOrdersLoaded(FoodOrdersModel foodOrders) {
            if (!isDestroyedOrFinishing() && foodOrders != null) {
                getBookingView().showFoodOrders(foodOrders.foodOrders);
            }
        }

        @Override
        public void onInvoiceSent() {
            onRequestCancelled();
        }

        @Override
        public void onRequestAccepted(String newGuestName) {
            // Reply to the guest-name change sent from showGuestNameDialog. It is ignored when the
            // screen is closing or no booking is loaded.
            if (activity.isDestroyedOrFinishing() || booking == null) {
                return;
            }
            updateGuestName(newGuestName);
        }

        @Override
        public void onTicketUpdated(BookingTicket ticket, BookingTicket updatedTicket, boolean successful, ApiError error) {
            // Applies only to the ticket that the still-visible dialog is showing. A reply for
            // another ticket id, or one that arrives after the dialog closed, is dropped.
            if (activity.isDestroyedOrFinishing() || booking == null || ticketDialog == null ||
                    !ticketDialog.isShowing() || ticket == null ||
                    ticketDialog.getTicketId() != ticket.id) {
                return;
            }
            ticketDialog.setLoading(false);
            if (successful) {
                ticketDialog.dismiss();
                AppUtils.showTopToast(getString(R.string.issue_reported_successfully));
                replaceTicket(ticket, updatedTicket);
                Analytics.trackEvent("Current Stay Page", "Issue Reopened");
            } else {
                AppUtils.showTopToast(ErrorHandler.getMessage(error));
            }
        }

        @Override
        public void onTicketsLoaded(List<BookingTicket> tickets) {
            if (activity.isDestroyedOrFinishing()) {
                return;
            }
            if (booking != null && tickets != null) {
                setTickets(tickets);
            }
            // poll the tickets again in a minute
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, 60000);
        }

        @Override
        public void onError(ApiError error, int tag) {
            if (isDestroyedOrFinishing()) {
                return;
            }
            // The tag says which request failed. Tags 1000 and 1001 show the error snackbar and
            // complete the API stage, 1004 to 1006 show a toast and hide progress, 1003 redraws
            // the cards, and 1007 puts the guest dialog into its error state.
            switch (tag) {
                case 1000:
                case 1001:
                    showErrorMessage(error);
                    break;
                case 1003:
                    ErrorHandler.getMessage(error);
                    showCancellationSummary();
                    break;
                case 1004:
                    AppUtils.showTopToast(ErrorHandler.getMessage(error));
                    hideProgress();
                    break;
                case 1005:
                    hideProgress();
                    AppUtils.showTopToast("Request failed. try again");
                    break;
                case 1006:
                    AppUtils.showTopToast(ErrorHandler.getMessage(error));
                    hideProgress();
                    break;
                case 1002:
                    // Undoes requestBookingAction: olaPending is cleared and the booking details
                    // hidden before the mask fetch are shown again.
                    BaseBookingDetailActivity.this.olaPending = false;
                    getBookingView().showBookingDetails(booking);
                    hideProgress();
                    ErrorHandler.getMessage(error);
                    break;
                case 1007:
                    refreshGuestDialog();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Caches the mask. A checked-in booking with a masked phone is dialed directly; otherwise a
     * call dialog opens, unless one is already showing. olaPending is cleared in both branches, so
     * it only affects the one request that set it.
     */
    private void showMaskedNumber(NumberMaskModel numberMask) {
        if (!isDestroyedOrFinishing()) {
            getBookingView().showBookingDetails(booking);
            hideProgress();
            this.numberMask = numberMask;

            if (!TextUtils.isEmpty(numberMask.phone) && BookingUtils.isCheckedIn(booking)) {
                callNumber(numberMask.phone );
            } else {
                if (callDialog == null || !callDialog.isShowing()) {
                    callDialog = new BookingCallDialog(this, booking, numberMask.phone, this, isCurrentStay(), olaPending);
                    callDialog.show();
                }
            }
            olaPending = false;
        }
    }

    public void openMap() {
        // Expects a loaded booking. Without a hotel it does nothing and sends no event.
        Hotel hotel = booking.hotel;
        if (hotel != null) {
            MapUtils.openDirections(activity, hotel.latitude, hotel.longitude);
            trackEvent("View On Map Clicked");
        }
    }

    @Override
    public void dismiss2() {
        if (booking.hotel != null) {
            requestOlaLocation();
            trackEvent("OLA Click");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (isDestroyedOrFinishing()) {
            return;
        }

        // Request 1013 passes the location-permission dialog result to the helper. Request 1016 is
        // the captain screen: on RESULT_OK its ticket is kept for resumeBooking, unless the ticket
        // reports invalid data.
        switch (requestCode) {
            case 1013:
                locationHelper.onPermissionResult(resultCode);
                break;
            case 1016:
                if (resultCode == RESULT_OK) {
                    pendingTicket = data.getParcelableExtra("booking_ticket");
                    if (pendingTicket != null && pendingTicket.isInvalidData()) {
                        pendingTicket = null;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPaymentComplete(boolean success, Booking booking, String campaign) {
        super.onPaymentComplete(success, booking, campaign);
        if (success) {
            this.booking = booking;
            refreshHeader();
        }
    }

    /**
     * Amount to pay ahead, taken from the loaded booking, so it requires booking to be non-null.
     */
    @Override
    protected long getPayableAmount() {
        return booking.getPrePayAmount();
    }

    @Override
    protected int getBookingId2() {
        return bookingId;
    }

    /**
     * Calls openLocation and nothing else.
     */
    private void requestOlaLocation() {
        openLocation();
    }

    @Override
    public void onLocationUpdate(Location location, boolean fromCache) {
        this.location = location;
        startOlaRequest();
    }

    @Override
    public void onLocationError() {

    }

    @Override
    protected void onDestroy() {
        if (locationHelper != null) {
            locationHelper.disconnect();
        }
        dismissCallDialog();
        super.onDestroy();
    }

    private void dismissCallDialog() {
        if (callDialog != null && callDialog.isShowing()) {
            callDialog.dismiss();
        }
    }

    public void openLocation() {
        // A best last-known location starts the pickup at once. Without one, permission is
        // requested with a rationale; the result for request 133 calls this method again, and a
        // later fix arrives through onLocationUpdate.
        Location lastLocation = LocationHelper.getBestLastLocation();
        if (lastLocation == null) {
            locationHelper.requestPermissionWithRationale(getResources().getString(R.string.permission_map_request_ola));
        } else {
            location = lastLocation;
            startOlaRequest();
        }
    }

    private void startOlaRequest() {
        // Requests a cab from the user's location to the hotel's coordinates and shows the button
        // as loading until olaListener clears it. Without a location nothing is sent.
        if (location != null) {
            getBookingView().setOlaButtonLoading(true);
            new OlaCabController(this, olaListener).requestPickup(
                    location.getLatitude(), location.getLongitude(),
                    booking.hotel.latitude, booking.hotel.longitude, getScreenName());
        }
    }

    @Override
    public Booking getBooking() {
        return booking;
    }

    @Override
    public void showLoading() {
        Intent i = new Intent(context, HotelPageActivity.class);
        boolean forGuest = booking != null && "Cancelled Booking".equals(getBooking().status);
        SearchParams params = new SearchParams();
        if (forGuest) {
            String checkin = DateUtils.changeDatePattern(booking.checkin,
                    "yyyy-MM-dd", "dd-MMM-yyyy");
            String checkout = DateUtils.changeDatePattern(booking.checkout,
                    "yyyy-MM-dd", "dd-MMM-yyyy");
            params.setDates(checkin, checkout);
        }
        params.setRoomsConfig(RoomsConfig.get(booking.getRoomCount(), booking.getGuestCount()));
        booking.hotel.currencySymbol = booking.currencySymbol;
        if (!TextUtils.isEmpty(booking.getCountryName())) {
            booking.hotel.setCountryName(booking.getCountryName());
        }
        if (!TextUtils.isEmpty(booking.hotelImage)) {
            booking.hotel.bestImage = booking.hotelImage;
        }
        i.putExtra("hotel", booking.hotel);
        i.putExtra("is_availability_check_required", true);
        i.putExtra("screen_name", getScreenName());
        i.putExtra("search_impression", "Booking page");
        i.putExtra("booking_source", screenName);
        i.putExtra("search_params", params);
        context.startActivity(i);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == 132) {
            if (PermissionUtils.allGranted(grantResults)) {
                BookingUtils.makePhoneCall(this, pendingCallNumber);
            }
        } else if (requestCode == 133) {
            if (PermissionUtils.allGranted(grantResults)) {
                openLocation();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void updateOlaVisibility() {
        // An Ola-eligible booking disables the booking cards and records that Ola was shown;
        // otherwise the cards are enabled.
        if (OlaCabController.isEligibleForOla(booking)) {
            trackEvent("OLA Visible");
            getBookingView().setCardsEnabled(false);
        } else {
            getBookingView().setCardsEnabled(true);
        }
    }

    public abstract BookingContainerLayout getContainerLayout();

    public abstract BookingCardsView getBookingView();

    /**
     * The id falls back to the numeric bookingRef, or 0 when it doesn't parse. A stored
     * notification is cancelled when close is set, or when the loaded booking's status isn't
     * "Confirm Booking" (case ignored). For example, status "Checked In" with a non-zero stored id
     * cancels it even with close false.
     */
    protected void schedulePaymentCheck(boolean close) {
        int id = bookingId;
        if (id == 0) {
            id = ViewUtils.parseIntOrZero(bookingRef);
        }
        int postId = AppPreferences.getBookingActionNotificationId(id);
        if (postId != 0 && (close || (booking != null && !"Confirm Booking".equalsIgnoreCase(booking.status)))) {
            BookingUtils.cancelBookingNotification(context, id);
        }
    }

    /**
     * Cancel tapped: clears any pending ETA flag and fetches the cancellation charge, whose reply
     * opens the cancellation dialog.
     */
    @Override
    public void hideLoading() {
        if (etaPending) {
            etaPending = false;
        }
        presenter.fetchCancellationCharge(bookingId, getRequestTag());
    }

    @Override
    protected void onBookingCancelled(Booking booking, CancellationReason reason) {
        showRefundSummary();
        if (booking != null) {
            BookingUtils.cancelBookingNotification(context, booking.id);
        }
        cancelBooking(booking, reason);
        Intent intent = new Intent();
        intent.putExtra("booking_id", booking != null ? booking.id : bookingId);
        intent.putExtra("came_from", "Cancel");
        activity.setResult(RESULT_OK, intent);
        activity.finish();
        activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }

    @Override
    public void setEnabled2(boolean etaVisible) {
        // arrival time check dialog
        if ((earlyCheckinDialog == null || !earlyCheckinDialog.isShowing()) && booking != null) {
            checkinTimeDialog = new EarlyCheckinDialog(context, booking);
            if (etaVisible) {
                showArrivalTime(false, true);
            }
            checkinTimeDialog.setSelectionCallback(arrivalTimeListener);
            showTipDialog(checkinTimeDialog);
        }
    }

    private EarlyCheckinDialog.SelectionCallback arrivalTimeListener = new EarlyCheckinDialog.SelectionCallback() {
        @Override
        public void onTimeSelected(String selectedTime) {
            onNoteUpdated(selectedTime);
        }

        @Override
        public void onTimeChosen(String selectedTime, boolean callNow) {
            // With callNow the picker switches to its call mode. Otherwise the choice is saved on
            // the booking and drawn again. Only a non-null time is confirmed, tracked with the
            // current etaPending and then clears etaPending.
            if (callNow) {
                showArrivalTime(true, false);
            } else {
                if (earlyCheckinDialog != null) {
                    earlyCheckinDialog.dismiss();
                }
                booking.expectedCheckinTime = selectedTime;
                getBookingView().showBooking(booking);
                if (selectedTime != null) {
                    checkinTimeDialog.confirmCheckinTime(selectedTime);
                    Analytics.trackEvent(screenName, "Arrival time Set", booking.hotel.name,
                            EcommerceDimensions.fromBooking(booking).with(40, etaPending));
                    etaPending = false;
                }
            }
        }

        @Override
        public void onConfirm() {
            // Acts only when the booking carries an early check-in charge. The progress dialog
            // stays until onAdditionChargeApplied reaches onEarlyCheckinTaken or an error hides
            // it.
            AdditionChargeInfo charge = BookingUtils.findEarlyCheckinCharge(booking.additionChargeInfo);
            if (charge != null) {
                showProgressDialog(getString(R.string.please_wait));
                presenter.applyAdditionCharge(charge, booking, getRequestTag());
            }
        }

        @Override
        public void onBack() {
        }

        @Override
        public void onCallNow() {
            if (earlyCheckinDialog != null && earlyCheckinDialog.isShowing()) {
                earlyCheckinDialog.dismiss();
            }
            showProgressDialog(getString(R.string.please_wait));
            requestBookingAction(booking.bookingNo, true);
            Analytics.trackEvent(screenName, "Called hotel for Early Check-in");
        }
    };

    /**
     * Each call creates a new wrapper dialog and replaces the earlyCheckinDialog reference, which
     * setEnabled2 checks to avoid opening a second one.
     */
    private void showTipDialog(View contentView) {
        earlyCheckinDialog = new CancellableDialog(context);
        earlyCheckinDialog.setTitleVisible(false);
        earlyCheckinDialog.applyCenteredLayout(context, 28);
        earlyCheckinDialog.setContent(contentView);
        earlyCheckinDialog.show();
    }

    protected void launchDirectionsAction(String intentExtra) {
        // Posts the booking notification with the given action extra. By Java precedence the
        // sticky argument is sticky || (config enabled && mode != 2). For example, with sticky
        // false, the config enabled and mode 2, the notification isn't sticky.
        BookingUtils.showBookingNotification(context,
                UrlImageView.withSize(booking.hotelImage, "small"),
                AccountUtils.getUserName(),
                BookingUtils.getHotelDescription(booking.hotel),
                bookingId,
                sticky
                        || AppConfig.getInstance().isStickyBookingActionEnabled()
                        && AppPreferences.getBookingMode() != 2,
                "action_direction",
                intentExtra);
    }

    protected void launchCallOrEta(boolean show) {
        // Nothing is posted for a booking made for someone else, or when
        // DateUtils.isDateMatching rejects the check-in date.
        if (bookedForOther || !DateUtils.isDateMatching(booking.checkin, "yyyy-MM-dd")) {
            return;
        }
        // Only bindBooking on the confirm screen calls this in this class, always with false, so
        // "action_eta" is posted there.
        if (show) {
            launchDirectionsAction("action_call");
        } else {
            launchDirectionsAction("action_eta");
        }
    }

    /**
     * Expects booking and its hotel to be non-null, because the hotel name is part of every event.
     */
    public void trackEvent(String action) {
        Analytics.trackEvent(screenName, action, booking.hotel.name, EcommerceDimensions.fromBooking(booking));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu.FIRST is the share item handled in onOptionsItemSelected.
        BookingUtils.addMenuItem(menu, Menu.FIRST, R.string.icon_refer_earn);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumeBooking skips the first resume and refreshes or adds tickets on every later one.
        resumeBooking();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops ticket polling while the screen isn't visible. onTicketsLoaded starts it again
        // after the next load.
        handler.removeCallbacks(refreshRunnable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case Menu.FIRST://share
                // Shares only once a booking is loaded. Other items go to the superclass, and its
                // answer is returned.
                if (booking != null) {
                    ShareHelper.shareHotel(context, getPageTypeId(), booking.hotel);
                    trackEvent("Share Click");
                }
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void showError() {
        if ((directionsDialog != null && directionsDialog.isShowing()) || getBooking() == null
                || getBooking().hotel == null) {
            return;
        }

        Hotel hotel = getBooking().hotel;
        directionOptions = ViewUtils.isCollectionEmpty(directionOptions) ?
                BookingUtils.splitDirections(hotel) : directionOptions;
        if (ViewUtils.isCollectionEmpty(directionOptions)) {
            openMap();
            return;
        }

        directionsDialog = new BaseDialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.location_tips_dialog, null);
        view.findViewById(R.id.get_directions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMap();
            }
        });
        ListView listView = (ListView) view.findViewById(R.id.list_view);
        LocationTipsAdapter adapter = new LocationTipsAdapter(context, directionOptions);
        listView.setAdapter(adapter);
        directionsDialog.setContentView(view);
        directionsDialog.setBottomSheetMode(true);
        directionsDialog.setWindowAnimationStyle(R.style.DialogFromBottomAnimation);
        directionsDialog.show();

        trackEvent("Get Directions Click");

        // sendEvent
        AnalyticsEventJson props = buildBookingParams(getBooking());
        // The directions event also carries the hotel's coordinates, on top of the common booking
        // fields.
        props.put("locLat", hotel.latitude);
        props.put("locLng", hotel.longitude);
        AnalyticsManager.getInstance().sendEvent("directions", props);
    }

    protected void handleIntentAction(){
        // Runs the notification check, then handles the notification action the screen was opened
        // with. The ETA action opens the picker only when the expected-time layout is visible, and
        // cancel and ETA both set etaPending for the analytics.
        schedulePaymentCheck(false);
        if (!TextUtils.isEmpty(getIntent().getAction())) {
                switch (getIntent().getAction()) {
                    case "com.lormevan.consumer.ACTION_UPCOMING_BOOKING_CANCEL": {
                        showCancelOption();
                        etaPending = true;
                        break;
                    }
                    case "com.lormevan.consumer.ACTION_UPCOMING_BOOKING_CALL":
                    case "com.lormevan.consumer.ACTION_CHECKED_IN_BOOKING_CALL": {
                        refresh();
                        break;
                    }
                    case "com.lormevan.consumer.ACTION_UPCOMING_BOOKING_DIRECTIONS": {
                        showError();
                        break;
                    }
                    case "com.lormevan.consumer.ACTION_UPCOMING_BOOKING_ETA": {
                        View etaView = findViewById(R.id.expected_checking_time_layout);
                        if (etaView != null && etaView.getVisibility() == View.VISIBLE) {
                            setEnabled2(false);
                            etaPending = true;
                        }
                        break;
                    }
                }
        }
    }

    protected void refreshBookingDetails() {
        // Fetch by the booking reference. The reply arrives in onBookingLoaded, and failures
        // arrive in onError with their tag.
        presenter.fetchBooking(bookingRef, getRequestTag());
    }

    protected void refreshBookingInfo(boolean refresh) {
        // Fetches the user's current booking instead, for when no reference is known.
        presenter.fetchCurrentBooking(refresh, getRequestTag());
    }

    protected void onNoteUpdated(String checkinTime) {
        // Draws the booking card again. It is reached when the arrival-time picker reports a
        // selection.
        getBookingView().showBooking(booking);
    }

    private void showArrivalTime(boolean call, boolean itemClicked) {
        // Does nothing until setEnabled2 has created the picker.
        if (checkinTimeDialog != null) {
            checkinTimeDialog.show(booking, screenName, call, itemClicked);
        }
    }

    protected abstract int getPageTypeId();

    /**
     * A non-empty bookingRef fetches the booking. Otherwise finish selects between fetching the
     * closest current booking and closing the screen after marking "stage_api" done.
     */
    public void loadBooking(boolean finish) {
        if (!TextUtils.isEmpty(bookingRef)) {
            refreshBookingDetails();
        } else if (finish) {
            refreshBookingInfo(true);
        } else {
            endApiStage();
            finish();
        }
    }

    @Override
    public void reloadBooking() {
        loadBooking(true);
    }

    @Override
    public void showStatus(String mealType, boolean deliveryLater) {
        // NA
    }

    @Override
    public void onCancelled() {
        showGuestNameDialog();
    }

    /**
     * Pre-filled with the booking's guest name. Submitting null or the same name closes the dialog
     * without a request. A new name sets loading and sends the update; success reaches
     * updateGuestName and failure (tag 1007) reaches refreshGuestDialog.
     */
    private void showGuestNameDialog() {
        if (guestNameDialog == null || !guestNameDialog.isShowing()) {
            BookForOtherDialog.GuestInfo info = new BookForOtherDialog.GuestInfo();
            info.name = booking.getGuestName();
            guestNameDialog = new BookForOtherDialog(activity, info, new BookForOtherDialog.BookForOtherListener() {
                @Override
                public void onSubmit(BookForOtherDialog.GuestInfo info) {
                    if(guestNameDialog != null) {
                        if (info == null || info.name.equals(booking.getGuestName())) {
                            guestNameDialog.dismiss();
                            guestNameDialog = null;
                        } else {
                            guestNameDialog.setLoading(true);
                            updateGuestDetails(info.name);
                            Analytics.trackEvent(screenName, "Guest Changed");
                        }
                    }
                }

                @Override
                public void onPhonebookClick() {
                    // NA
                }
            }, true);
            // Opens the soft keyboard with the dialog, ready for the name field.
            guestNameDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            guestNameDialog.show();
        }
    }

    /**
     * Closes the guest dialog, stores the new name on the local booking and redraws the cards
     * without fetching the booking again.
     */
    protected void updateGuestName(String newGuestName) {
        if (guestNameDialog != null && guestNameDialog.isShowing()) {
            guestNameDialog.dismiss();
            guestNameDialog = null;
        }
        booking.guestName = newGuestName;
        getBookingView().showEmptyCards();
        AppUtils.showTopToast("Guest name updated successfully");
    }

    protected void refreshGuestDialog() {
        // Only a visible dialog is told to show its error. Otherwise the failure is dropped.
        if (guestNameDialog == null || !guestNameDialog.isShowing()) {
            return;
        }
        guestNameDialog.showError();
    }

    public void updateGuestDetails(String guestName) {
        presenter.fetchBookingInfo(guestName, booking, getRequestTag());
    }


    protected void resumeBooking() {
        // After the first resume, a ticket returned by the captain screen is put at index 0 and
        // published through onTicketsLoaded, which also restarts polling. Without one, the tickets
        // are fetched again. Both paths expect a loaded booking.
        if (!firstResume) {
            if (pendingTicket != null) {
                if (ViewUtils.isCollectionEmpty(booking.tickets)) {
                    booking.tickets = new ArrayList<>();
                }
                booking.tickets.add(0, pendingTicket);
                presenterListener.onTicketsLoaded(booking.tickets);
                pendingTicket = null;
            } else {
                requestNeedHelpCard();
            }
        }
        firstResume = false;
    }

    public void requestNeedHelpCard() {
        // Fetches the tickets only when Booking.showNeedHelpCard allows it for this booking. The
        // reply is onTicketsLoaded.
        if (Booking.showNeedHelpCard(booking)) {
            presenter.fetchTickets(booking, getRequestTag());
        }
    }

    @Override
    public void showEmptyState() {
        // Opens the price breakdown for a loaded booking and records the click.
        if (booking != null) {
            PriceDetailsDialog.showPriceDetails(activity, booking);
            Analytics.trackEvent(screenName, "Price breakup Clicked", screenName, EcommerceDimensions.fromBooking(booking));
        }
    }

    @Override
    public void showTicket(BookingTicket ticket) {
        // One dialog is created lazily and reused; each call swaps in the given ticket.
        // Report-again sends fetchTicket, and onTicketUpdated in presenterListener handles the
        // reply.
        if (ticketDialog == null) {
            ticketDialog = new ReportIssueAgainDialog(activity);
            ticketDialog.setListener(new ReportIssueAgainDialog.ReportAgainListener() {
                @Override
                public void onReportAgain(BookingTicket ticket) {
                    presenter.fetchTicket(ticket, getRequestTag());
                }

                @Override
                public void onDismissed() {
                }
            });
        }
        ticketDialog.setTicket(ticket);
        if (!ticketDialog.isShowing()) {
            ticketDialog.show();
        }
    }

    public void replaceTicket(BookingTicket ticket, BookingTicket newTicket) {
        // Swaps in the updated ticket only when both tickets share an id that appears in the
        // booking's list, and only if the new data is valid. It stops at the first match and
        // publishes the list again through onTicketsLoaded.
        if (ticket == null || booking.tickets == null ||
                newTicket == null || ticket.id != newTicket.id) {
            return;
        }
        for (BookingTicket bt : booking.tickets) {
            if (bt == null || bt.id != newTicket.id) {
                continue;
            }
            if (!newTicket.isInvalidData()) {
                int index = booking.tickets.indexOf(bt);
                booking.tickets.set(index, newTicket);
                presenterListener.onTicketsLoaded(booking.tickets);
            }
            break;
        }
    }

    public void setTickets(List<BookingTicket> tickets) {
        // Replaces the booking's ticket list with the server's and redraws the cards.
        booking.tickets = tickets;
        getBookingView().showCardsLoading();
    }

    private void bindBooking(boolean update) {
        // With update true, only ids, title and container are bound, which is enough for a quick
        // first render while a fetch is running. With update false, the cards, Ola state,
        // analytics, intent actions, notifications, offers footer, tickets and subclass hook all
        // run, and "stage_api" is completed last.
        bookingId = booking.id;
        expectedCheckinTime = booking.expectedCheckinTime;
        resolveTitle();

        // bind views
        getContainerLayout().bindBooking(booking, isConfirmScreen);
        if (!update) {
            getContainerLayout().hideLoading();
            getBookingView().updateCard(isConfirmScreen, booking, openExpectedTime, screenName);
            getBookingView().showBookingCard(booking);
            if (!BookingUtils.isStayOver(booking)) {
                updateOlaVisibility();
            }

            // send Events
            Analytics.trackEvent(screenName, "Page Open", booking.hotel.name,
                    EcommerceDimensions.fromBooking(booking).with(72, AppConfig.getPrePayConfig()));

            // Intent actions run only after the cards are bound, since the ETA action checks
            // whether the expected-time layout is visible.
            onOlaMoneyCancelled();
            schedulePaymentCheck(false);

            if (isConfirmScreen) {
                launchCallOrEta(false);
            }

            // animate card in
            if (!imageAnimated) {
                ViewAnimations.animateCardIn(getBookingView().getCardLayout(), 0.2f, null, 300);
                imageAnimated = true;
            }

            // A finished stay shows the offers footer as the payment section, with this activity
            // as its listener. Otherwise any payment section is cleared.
            if (BookingUtils.isStayOver(booking) && getOffersView() != null) {
                getOffersView().setListener(this);
                getContainerLayout().showPayment(getOffersView());
            } else if (getOffersView() != null) {
                getContainerLayout().clearPayment();
            }

            requestNeedHelpCard();

            lastBookingId = bookingId;

            onBookingLoaded();

            // Opens the captain screen once, then clears the flag so later binds don't open it
            // again.
            if (Booking.showNeedHelpCard(booking) && openCaptainDirectly) {
                onTicketUpdated();
                openCaptainDirectly = false;
            }

            endApiStage();
        }
    }

    @Override
    public void showCount(int count) {
        // Passes the count directly to the booking cards' state.
        getBookingView().setCardsState(count);
    }

    public void showCancelOption() {
        getBookingView().clearCards();
    }

    public void showCancellationSummary() {
        getBookingView().refreshCards();
    }

    public void showRefundSummary() {
        getBookingView().showCardsError();
    }

    protected void refreshHeader() {
        getBookingView().showBookingCard(booking);
    }

    @Override
    public void showRetry() {
        // Records the pay-now action and starts the payment flow of the base class.
        trackPayNow();
        proceedWithPayment();
    }

    @Override
    public void showNoNetwork() {
        // Opens the hotel page through showLoading after tracking the click.
        trackEvent("View Hotel");
        showLoading();
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // The visibility flag is applied to the Ola control of the booking cards.
        getBookingView().setOlaVisible(visible);
    }

    private void onEarlyCheckinTaken(Booking booking, AdditionChargeInfo aci) {
        // A null booking in the reply keeps the current one. The event reports the charge from the
        // applied info, and the views update only while the screen is active.
        if (booking != null) {
            this.booking = booking;
        }
        Analytics.trackEvent(screenName, "Early Check-in Taken", null,
                EcommerceDimensions.fromBooking(this.booking).
                        with(77, aci.charge));

        if (!isDestroyedOrFinishing()) {
            refreshHeader();
            getBookingView().showBooking(this.booking);
            hideProgress();
            if (earlyCheckinDialog != null && earlyCheckinDialog.isShowing()) {
                earlyCheckinDialog.dismiss();
            }
        }
    }

    protected void validateBooking() {
        // A missing booking or id 0 closes the screen, after cancelling its notification and, for
        // a my-booking deep link, opening that link in a web view. A subclass for the current stay
        // rejects bookings that aren't checked in. A checked-in booking opened here is handed to
        // the current-stay screen. Otherwise the booking is bound in full.
        if (booking == null || booking.id == 0) {
            schedulePaymentCheck(true);
            // Deeplinking support
            if (!TextUtils.isEmpty(deepLinkUrl) &&
                    DeepLinkHelper.isMyBookingPath(Uri.parse(deepLinkUrl))) {
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("url", deepLinkUrl);
                intent.putExtra("deep_link_handled", true);
                endApiStage();
                startActivity(intent);
            }
            finish();
            return;
        } else if (isCurrentStay()) {
            if (!booking.isCurrentStay()) {
                Toast.makeText(context, getString(R.string.not_checked_in_msg), Toast.LENGTH_LONG).show();
                endApiStage();
                finish();
                return;
            }
        } else if (booking.isCurrentStay()) {
            BookingUtils.broadcastBookingUpdate(booking);
            endApiStage();
            openCurrentStay(booking);
            finish();
            return;
        }

        // If the bind throws a NullPointerException before its last step, the API stage is still
        // completed, so the page-load metric isn't left waiting.
        try {
            bindBooking(false);
        } catch (NullPointerException e) {
            // The bind stopped before its last step, so the API stage is completed here.
            endApiStage();
        }
    }

    protected void endApiStage() {
        // Completes the single required "stage_api" step of this screen's metric.
        AppMetricsTracker.getInstance().addStepCompletion(pageLoadMetricName, "stage_api");
    }

    protected void openCurrentStay(Booking booking) {
        // Starts the current-stay metric and passes its name, so onCreate in this class would only
        // start it if absent instead of restarting it.
        Intent i = new Intent(context, CurrentStayActivity.class);
        i.putExtra("booking_object", booking);
        i.putExtra("open_captain_activity_directly", openCaptainDirectly);
        i.putExtra("page_load_metric_name", "current_booking_page_load");
        AppMetricsTracker.getInstance().startMetric("current_booking_page_load");
        startActivity(i);
    }

    protected void cancelBooking(Booking booking, CancellationReason reason) {
        // Sends the cancellation to three trackers: numbered e-commerce dimensions including
        // etaPending, a Blueshift event when the loaded booking has a hotel, and an analytics
        // event with coupon, reason and final price. A null booking sends nothing.
        if (booking == null) {
            return;
        }
        EcommerceDimensions d = new EcommerceDimensions();
        d.put(4, booking.hotel.name);
        d.put(3, booking.hotel.id);
        d.put(1, booking.city);
        d.put(11, booking.hotel.category);
        d.put(25, booking.id);
        d.put(6, booking.checkin);
        d.put(26, booking.percentageDiscount());
        d.put(40, etaPending);
        Analytics.trackEvent(screenName, "Booking Cancelled", reason != null ? reason.name : null, d);

        Booking b = getBooking();
        if (b != null && b.hotel != null) {
            BlueshiftEventTracker.getInstance().trackEvent("cancel_booking", buildPaymentParams(b, null));
        }

        AnalyticsEventJson props = buildBookingParams(booking);
        if (!TextUtils.isEmpty(booking.couponCode)) {
            props.put("coupon", booking.couponCode);
        }
        if (reason != null) {
            props.put("reason", reason.name);
        }
        props.put("price", booking.finalAmount);
        AnalyticsManager.getInstance().sendEvent("cancel_booking", props);
    }

    protected AnalyticsEventJson buildBookingParams(Booking booking) {
        // Returns an empty event for a null booking. Hotel id and city are added only when a hotel
        // is present, and dates are normalized with the yyyy-MM-dd pattern.
        AnalyticsEventJson ep = new AnalyticsEventJson();
        if (booking != null) {
            ep.put("checkIn", DateUtils.normalizeDate(booking.checkin, "yyyy-MM-dd"));
            ep.put("checkOut", DateUtils.normalizeDate(booking.checkout, "yyyy-MM-dd"));
            ep.put("guests", booking.getGuestCount());
            ep.put("rooms", booking.getRoomCount());
            ep.put("bookingId", booking.id);

            if (booking.hotel != null) {
                ep.put("hotelId", booking.hotel.id);
                ep.put("city", booking.hotel.city);
            }
        }
        return ep;
    }

    public abstract BookingFooterView getOffersView();

    public boolean isCurrentStay() {
        // Subclasses for the current stay override this to change the title and validateBooking's
        // checks.
        return false;
    }

    private void showErrorMessage(ApiError error) {
        // A blank message shows no snackbar, but the API stage is completed either way, so a
        // failed load still ends the metric stage.
        String errorMsg = ErrorHandler.getMessage(error, true, false);
        if (!ErrorHandler.isBlank(errorMsg)) {
            showErrorSnackbar(errorMsg);
        }
        endApiStage();
    }

    @Override
    protected int getRoomCount2() {
        return getBooking().getRoomCount();
    }

    @Override
    protected int getGuestCount2() {
        return getBooking().getGuestCount();
    }

    @Override
    public void onPaymentStarted() {
        // Completes the "stage_booking_page_images" requirement added in onCreate.
        AppMetricsTracker.getInstance().addStepCompletion(pageLoadMetricName, "stage_booking_page_images");
    }

    @Override
    public void onTicketUpdated() {
        // Opens the captain screen with the booking. Its result returns under request 1016 to
        // onActivityResult.
        Intent captainIntent = new Intent(this, OyoCaptainActivity.class);
        captainIntent.putExtra("booking_object", booking);
        startActivityForResult(captainIntent, 1016);
    }

    @Override
    public void showFoodOrder(FoodOrder order) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void onPaymentSuccess() {

    }

    @Override
    public void onPaymentFailed() {

    }

    @Override
    public void hideTicket() {

    }

    /**
     * onInvoiceSent in presenterListener calls this, and the base class takes no action.
     */
    public void onRequestCancelled() {

    }

    @Override
    public void showMessage(String title, String message) {

    }
}
