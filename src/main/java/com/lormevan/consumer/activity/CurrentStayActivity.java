/*
 * Shows the current stay booking screen: once the booking is loaded it is bound into a container
 * layout, hotel wifi handling is set up, and when the CurrentStayView reports a service request
 * the payable amounts are refreshed and the food menu may open. CurrentStayView is created lazily
 * and returned as the booking view; its callbacks come back here to open the food menu, a
 * tea/coffee dialog, a countdown dialog for room service, an order info dialog or directions. Wifi
 * state arrives through a local broadcast receiver registered in requestOlaLocation and
 * unregistered in onDestroy. An AutoConnectWifiReceiver is made for each connection attempt, after
 * any earlier one is cancelled and unregistered.
 */
package com.lormevan.consumer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.CurrentStay;
import com.lormevan.consumer.api.model.FoodOrder;
import com.lormevan.consumer.receiver.AutoConnectWifiReceiver;
import com.lormevan.consumer.ui.custom.BookingContainerLayout;

import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BaseDialog;
import unnamed.BookingCardsView;
import unnamed.BookingUtils;
import unnamed.BookingFooterView;
import unnamed.BroadcastHelper;
import unnamed.CurrentStayView;
import unnamed.DirectionsLauncher;
import unnamed.EcommerceDimensions;
import unnamed.GaTrackingHelper;
import unnamed.LaundryTimerDialog;
import unnamed.OrderInfoDialog;
import unnamed.TeaCoffeeCountView;
import unnamed.WifiConnector;
import unnamed.WifiDetailsDialog;

/**
 * Activity to show Current stay screen
 */
public class CurrentStayActivity extends BaseBookingDetailActivity
        implements TeaCoffeeCountView.Callback {

    /**
     * Created lazily by startOlaRequest; it can be null before getBookingView is first called,
     * which is why refreshWifiDetails checks it.
     */
    private CurrentStayView mealPresenter;
    private static final String LOG_TAG = CurrentStay.class.getSimpleName();
    /**
     * A view is not prepared unless required. Null by default
     */
    private WifiDetailsDialog wifiDetailsDialog;
    /**
     * Auto connect receiver for current stay
     */
    private AutoConnectWifiReceiver wifiReceiver;
    /**
     * Bottom dialog hosting a custom view
     */
    private BaseDialog wifiDialog;
    /**
     * Countdown dialog confirming a service request
     */
    private LaundryTimerDialog optionsDialog;
    /**
     * Container layout for inflating bindable views
     */
    private BookingContainerLayout containerLayout;
    /**
     * Choosing the option in the wifi details dialog starts a new connection attempt with
     * autoRetry true.
     */
    private WifiDetailsDialog.OptionListener wifiDialogListener =
            new WifiDetailsDialog.OptionListener() {
                @Override
                public void onOptionSelected() {
                    showWifiDetailsFor(booking, true);
                }
            };
    // receives wifi state updates
    private BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isActivityDestroyed()) {
                if (intent != null) {
                    // A missing extra reads as -1, so only an explicit enabled state notifies the
                    // open dialog; refreshWifiDetails still runs for every broadcast, even with a
                    // null intent, while the activity is alive.
                    int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1);
                    if (state == WifiManager.WIFI_STATE_ENABLED) {
                        if (wifiDetailsDialog != null && wifiDetailsDialog.isShowing()) {
                            wifiDetailsDialog.onWifiEnabled();
                        }
                    }
                }
                // update wifi state
                refreshWifiDetails();
            }
        }
    };

    @Override
    protected String getScreenName() {
        return "current_stay";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booking_details_activity);
        startOlaMoneyCheck();
        resolveBooking();
    }

    /**
     * Binds the loaded booking and sets up wifi and food services
     */
    @Override
    protected void onBookingLoaded() {
        // Wifi setup runs for every loaded booking; the food menu opens by itself only when
        // mealType is non-empty, passing deliveryLater along.
        containerLayout.bindBooking(booking, isConfirmScreen);
        requestOlaLocation();

        if (mealPresenter.hasServiceRequest()) {
            updateOlaVisibility();
            trackEvent("Breakfast & Food Visible");
            if (!TextUtils.isEmpty(mealType)) {
                openFoodMenu(mealType, deliveryLater);
            }
        }
    }

    private void showServiceOptions(String action) {
        showOptionsDialog(action, null);
    }

    /**
     * Builds a new countdown dialog on each call and replaces the field. When the countdown ends,
     * "room_service" shows progress and asks the presenter for room service,
     * "oyo_cleaning_service" dials the support phone, and any other action only dismisses. A null
     * message keeps the dialog's own text.
     */
    private void showOptionsDialog(final String action, String message) {
        optionsDialog = new LaundryTimerDialog(context);
        if (message != null) {
            optionsDialog.setRequestText(message);
        }
        optionsDialog.setListener(new LaundryTimerDialog.TimerFinishListener() {
            @Override
            public void onCountdownFinished() {
                if (action.equals("room_service")) {
                    showProgressDialog(R.string.text_placing_order);
                    presenter.requestRoomService(booking, getRequestTag());
                } else if (action.equals("oyo_cleaning_service")) {
                    BookingUtils.makePhoneCall(activity, BookingUtils.getSupportPhone());
                }
                optionsDialog.dismiss();
            }
        });
        optionsDialog.startCountdown();
        optionsDialog.show();
    }

    /**
     * Kept in wifiDialog so onConfirm can dismiss it; the dialog slides in from the bottom and
     * cannot be dismissed by the user.
     */
    private void showTipDialog(View view) {
        wifiDialog = new BaseDialog(context);
        wifiDialog.setStyle(R.style.DialogFromBottomAnimation);
        wifiDialog.setContentView(view);
        wifiDialog.setDismissible(false);
        wifiDialog.show();
    }

    /**
     * Set data for {@link TeaCoffeeCountView} and show dialog
     * @param isRequested
     */
    private void bindBooking(boolean isRequested) {
        // The view gets the booking id and checkout date; this activity is its callback, so
        // onConfirm closes the dialog, and an extension reloads the booking with
        // refreshBookingInfo(false).
        TeaCoffeeCountView teaCoffeeView = new TeaCoffeeCountView(activity, isRequested);
        teaCoffeeView.setBookingId(booking.id);
        teaCoffeeView.setCheckoutDate(booking.checkout);
        teaCoffeeView.setCallBack(this);
        teaCoffeeView.setOnRequestExtendListener(new TeaCoffeeCountView.ExtendListener() {

            @Override
            public void onExtended() {
                refreshBookingInfo(false);
            }
        });
        showTipDialog(teaCoffeeView);
    }

    /**
     * Implements dialog callback
     */
    @Override
    public void onConfirm() {
        // Dismisses only while the activity is alive and the dialog is still showing.
        if (!isActivityDestroyed() && wifiDialog != null && wifiDialog.isShowing()) {
            wifiDialog.dismiss();
        }
    }

    /**
     * Implements dialog callback
     */
    @Override
    public void onPaymentFailed() {
        // Answers this callback by opening the wifi details dialog.
        showWifiDetails(this);
    }

    /**
     * Callback from {@link BookingCardsView} for showing menu
     */
    @Override
    public void hideTicket() {
        // Opens the room service countdown; the order is placed only when the countdown finishes.
        showServiceOptions("room_service");
        GaTrackingHelper
                .trackEvent(screenName, "Room Service Click", booking.hotel.name, EcommerceDimensions.fromBooking(booking));
    }

    /**
     * Works only when a service request exists, and shows a toast and returns when offline. The
     * tracked label is "Breakfast Clicked" for a case-insensitive "Breakfast" meal type and "Food
     * Clicked" otherwise.
     */
    private void openFoodMenu(String mealType, boolean delivery_later) {
        // check service availability and network
        if (mealPresenter.hasServiceRequest()) {
            if (!AppUtils.isNetworkConnected()) {
                Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, FoodMenuActivity.class);
            intent.putExtra("meal_type", mealType);
            intent.putExtra("delivery_later", delivery_later);
            intent.putExtra("booking_id", bookingId);
            intent.putExtra("currency_symbol", booking.currencySymbol);
            intent.putExtra("room_number", booking.getRoomNumber());
            intent.putExtra("booking_object", booking);
            startActivity(intent);
            GaTrackingHelper
                    .trackEvent(screenName, "Breakfast".equalsIgnoreCase(mealType) ? "Breakfast Clicked"
                            : "Food Clicked", null, EcommerceDimensions.fromBooking(booking));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Food orders and payable amounts are refreshed on resume only once the booking is set.
        if (booking != null && mealPresenter.hasServiceRequest()) {
            updateOlaVisibility();
            // get status of food orders
            presenter.fetchFoodOrders(booking, getRequestTag());
        }

        // Wifi state is refreshed on every resume, whether or not a booking is set.
        refreshWifiDetails();
    }

    private void showFoodOrderDialog(FoodOrder foodOrder) {
        new OrderInfoDialog(activity, foodOrder, booking.currencySymbol).show();
    }

    /**
     * Refreshes the booking's payable amounts and bills
     */
    private void updateOlaVisibility() {
        presenter.refreshBookingPayable(booking,getRequestTag());
    }

    @Override
    protected int getPageTypeId() {
        return 2;
    }

    /**
     * Register the receiver for autoConnect to wifi
     * @param booking   {@link Booking} object
     * @param autoRetry autoRetry or not for connect
     */
    public void registerWifiReceiver(Booking booking, boolean autoRetry) {
        // Any earlier receiver is cancelled and unregistered first, so only the newest one is
        // registered.
        showGuestNameDialog();
        wifiReceiver = new AutoConnectWifiReceiver(booking, autoRetry);
        registerReceiver(wifiReceiver, WifiConnector.wifiStateIntentFilter());
    }

    /**
     * Cancel timeout and unregister wifiReceiver
     */
    private void showGuestNameDialog() {
        // The two steps sit in separate try blocks so a failing cancelTimeout does not skip
        // unregistering. unregisterReceiver throws IllegalArgumentException for a receiver that is
        // not registered; the field is never cleared, so repeated calls rely on this catch.
        try {
            if (wifiReceiver != null) {
                wifiReceiver.cancelTimeout();
            }
        } catch (Exception e) {
            // ignore
        }
        try {
            if (wifiReceiver != null) {
                unregisterReceiver(wifiReceiver);
            }
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    protected void onDestroy() {
        // Both wifi receivers are released before super.onDestroy.
        showGuestNameDialog();
        try {
            if (wifiStateReceiver != null) {
                BroadcastHelper.getInstance(context).unregisterReceiver(wifiStateReceiver);
            }
        } catch (Exception e) {
            // ignore
        }
        super.onDestroy();
    }

    /**
     * Dialog for configuring wifi details manually
     */
    private void showWifiDetails(Context context) {
        // A new dialog replaces the field on each call, so wifiStateReceiver and
        // refreshWifiDetails act on the latest one.
        wifiDetailsDialog = new WifiDetailsDialog(context);
        wifiDetailsDialog.setBooking(booking);
        wifiDetailsDialog.setListener(wifiDialogListener);
        wifiDetailsDialog.setLocation(location);
        GaTrackingHelper.trackWifiShown("Wifi Details Viewed", booking);
        wifiDetailsDialog.show();
    }

    /**
     * register wifi changer receiver,and show wifi dialog
     */
    public void requestOlaLocation() {
        // Only for bookings whose wifi details must be handled: stores the auto-connect setting,
        // registers the local receiver, opens the details dialog when the intent asks for it, and
        // starts a connection without retry when WifiConnector reports one is needed.
        if (booking.shouldHandleWifiDetails()) {
            // The hotel's wifi_autoconnect turns auto-connect on.
            AppPreferences.setShouldWifiAutoConnected(booking.wifiDetails.wifiAutoConnect);
            if (wifiStateReceiver != null) {
                BroadcastHelper.getInstance(context)
                        .registerReceiver(wifiStateReceiver,
                                new IntentFilter("com.lormevan.consumer.action.WIFI_UPDATE_STATE"));
            }
            if (shouldOpenWifiDialog()) {
                showWifiDetails(context);
            }
            if (WifiConnector.needsWifiConnection(booking.wifiDetails)) {
                showWifiDetailsFor(booking, false);
            }
        }
    }

    private boolean shouldOpenWifiDialog() {
        // True only when the intent carries open_wifi_dialog, the booking has wifi details to
        // handle, and no details dialog is already showing.
        return getIntent() != null && (getIntent().getBooleanExtra(
                "open_wifi_dialog", false) && booking
                .shouldHandleWifiDetails() && (wifiDetailsDialog == null
                || !wifiDetailsDialog.isShowing()));
    }

    /**
     * Setup and connect to wifi based on the booking
     * @param booking   Current Booking
     * @param autoRetry Whether to auto retry on failure
     */
    public void showWifiDetailsFor(Booking booking, boolean autoRetry) {
        // The receiver is registered before connecting; the third argument to connectToWifi is
        // always the inverse of autoRetry.
        registerWifiReceiver(booking, autoRetry);
        WifiConnector.connectToWifi(booking, null, !autoRetry);
    }

    /**
     * Refresh wifi view visibility and wifi connected text
     */
    public void refreshWifiDetails() {
        // Resets the view's wifi details, then passes the current connection state to the details
        // dialog if it is showing.
        if (mealPresenter != null) {
            mealPresenter.resetWifiDetails();
        }
        // update wifi button's visibility and connected wifi name in dialog if visible
        if (wifiDetailsDialog != null && wifiDetailsDialog.isShowing()) {
            wifiDetailsDialog.updateWifiState(context, WifiConnector.isConnectedTo(booking.wifiDetails));
        }
    }

    /**
     * Callbacks from the current stay view holder
     * @param mealType
     * @param deliveryLater 是否延迟配送
     */
    @Override
    public void showStatus(String mealType, boolean deliveryLater) {
        openFoodMenu(mealType, deliveryLater);
    }

    @Override
    public void setVisible(boolean isRequested) {
        // Always builds the dialog with false, whatever isRequested holds.
        bindBooking(false);
        GaTrackingHelper
                .trackEvent(screenName, "Tea/Coffee Click", booking.hotel.name, EcommerceDimensions.fromBooking(booking));
    }

    @Override
    public void showFoodOrder(FoodOrder foodOrder) {
        showFoodOrderDialog(foodOrder);
    }

    @Override
    public void showMessage(String message, String track) {
        trackEvent(track);
        // Logs the given event, then opens directions to the hotel's coordinates with the message.
        DirectionsLauncher.openDirections(booking.hotel.latitude, booking.hotel.longitude, message);
    }

    /**
     * Returns the same instance on every call, so getBookingView and mealPresenter share one view.
     */
    public CurrentStayView startOlaRequest() {
        if (mealPresenter == null) {
            mealPresenter = new CurrentStayView(context);
        }
        return mealPresenter;
    }

    @Override
    public BookingCardsView getBookingView() {
        return startOlaRequest();
    }

    @Override
    public BookingFooterView getOffersView() {
        // This screen supplies no footer view.
        return null;
    }

    @Override
    public BookingContainerLayout getContainerLayout() {
        // Looked up once and then cached.
        if (containerLayout == null) {
            containerLayout = (BookingContainerLayout) findViewById(R.id.booking_container);
        }
        return containerLayout;
    }

    @Override
    public boolean isCurrentStay() {
        return true;
    }
}
