/*
 * Base screen for paying for a booking and for cancelling one; subclasses supply the booking, its
 * amounts and its counts. proceedWithPayment starts a payment, either directly or through a method
 * dialog. Results come back through paymentListener or onActivityResult. Payment is then confirmed
 * by fetching the booking from the server and comparing its payable amount with the local one.
 * Each outcome goes through onPaymentComplete to the analytics trackers. The gateway and method of
 * the payment being checked are kept in fields, and the retry counter is static, so it is shared
 * by every instance.
 */
package com.lormevan.consumer.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.CancellationChargeResponse;
import com.lormevan.consumer.api.model.CancellationReason;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.PaymentGatewayData;
import com.lormevan.consumer.api.model.PaymentMethod;
import com.lormevan.consumer.api.model.PayzappSuccessModel;
import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.ui.view.LinearListView;
import com.lormevan.consumer.ui.view.button.IconRoundProgressButton;

import in.juspay.godel.analytics.GodelTracker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonObject;
import unnamed.CancellationReasonAdapter;
import unnamed.AnalyticsEventJson;
import unnamed.ApsalarTracker;
import unnamed.DeviceInfoJson;
import unnamed.BlueshiftEventTracker;
import unnamed.EcommerceDimensions;
import unnamed.GoogleAnalyticsTracker;
import unnamed.GaTrackingHelper;
import unnamed.AnalyticsManager;
import unnamed.SelectableOption;
import unnamed.SearchResultCallback;
import unnamed.ApiRequester;
import unnamed.AbstractRequestCallback;
import unnamed.ApiUrls;
import unnamed.ErrorHandler;
import unnamed.BaseDialog;
import unnamed.PaymentMethodDialog;
import unnamed.BookingUtils;
import unnamed.BookingUtils2;
import unnamed.DateUtils;
import unnamed.PaymentInitiator;
import unnamed.ContainerConfig;
import unnamed.PaymentConnectDialog;
import unnamed.AppUtils;
import unnamed.ApiError;

public abstract class BasePaymentActivity extends BaseActivity implements PaymentMethodDialog.BookingPaymentListener {

    /**
     * Retry button inside the error dialog; kept so a repeated error can stop its loading state
     * instead of building a new dialog.
     */
    protected IconRoundProgressButton retryButton;
    protected PaymentMethodDialog paymentDialog;
    /**
     * Error dialog that is reused while it is showing, see showErrorSnackbar.
     */
    protected BaseDialog errorDialog;
    protected SelectableOption selectedPaymentMethod;
    /**
     * Gateway and method of the payment currently being checked; every delayed status check reads
     * these fields rather than its own copies.
     */
    protected String paymentGateway;
    protected String paymentMethod;
    /**
     * Static, so one counter is shared across all instances of every subclass;
     * startPaymentStatusCheck resets it and handleBooking increments it.
     */
    private static int retryCount;
    protected String screenName;

    /**
     * Receives the outcome of a payment started by PaymentInitiator or PaymentMethodDialog.
     */
    SearchResultCallback paymentListener = new SearchResultCallback() {

        @Override
        public void onResult(String responseJson, String paymentMethod) {
            setProgressVisible(false);

            // For "corporate_key" the check runs without progress, and handleBooking then gives up
            // after a single poll if the amount has not dropped; any other method gets up to six
            // polls.
            if ("corporate_key".equals(paymentMethod)) {
                // The first argument is stored as the gateway for the check.
                startPaymentStatusCheck(responseJson, paymentMethod, false);
            } else {
                startPaymentStatusCheck(responseJson, paymentMethod, true);
            }

        }

        @Override
        public void onResultWithFlag(String responseJson, String paymentMethod, boolean flag) {
            setProgressVisible(false);

            // Only a false flag is acted on; a true flag just hides the progress.
            if (!flag) {
                Toast.makeText(BasePaymentActivity.this, R.string.payment_failed, Toast.LENGTH_SHORT).show();
                onPaymentComplete(false, null, paymentMethod);
            }
        }
    };

    /**
     * Entry point for a fresh status check: zeroes the shared retry count, records what to poll
     * for, and schedules the first poll.
     */
    protected void startPaymentStatusCheck(String gateway, String paymentMethod, boolean showProgress) {
        retryCount = 0;
        this.paymentGateway = gateway;
        this.paymentMethod = paymentMethod;
        schedulePaymentCheck(showProgress);
    }

    /**
     * Polls after 400 ms on a Handler bound to the calling thread's looper. The finished check
     * stops a poll from running against a closed screen.
     */
    private void schedulePaymentCheck(final boolean showProgress) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isActivityFinished()) {
                    pollBookingStatus(paymentGateway, paymentMethod, false, showProgress);
                }
            }
        }, 400);
    }

    /**
     * Static accessors on the shared counter and on instance helpers.
     */
    static void incrementRetryCount() {
        retryCount++;
    }

    static int getRetryCount() {
        return retryCount;
    }

    static void retryCheckPaymentStatic(BasePaymentActivity activity, boolean showProgress) {
        activity.schedulePaymentCheck(showProgress);
    }

    static String requestTagOf(BasePaymentActivity activity) {
        return activity.getRequestTag();
    }

    /** The name the payment tracker hears the outcome under: the booking id, as above. */
    public String getPaymentFlowName() {
        return String.valueOf(getBookingId2());
    }

    /**
     * Reports the outcome; returns true when it told the user itself (a success, which its caller
     * announced), false when the caller still has to show the failure.
     */
    boolean finishPaymentResult(boolean success, Booking booking, String paymentMethodName, boolean isCancelled) {
        onPaymentComplete(success, booking, paymentMethodName);
        return success;
    }

    /** Shows the message, then runs the callback once it has been up for the given time. */
    void showTimedMessage(String message, final unnamed.SuccessCallbackHolder.SuccessCallback callback, int millis) {
        AppUtils.showLongToast(message);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onMessageDismissed();
            }
        }, millis);
    }

    /**
     * Called by the error dialog's retry button to fetch the booking again; implementations should
     * end with dismissErrorSnackbar or showErrorSnackbar so the button leaves its loading state.
     */
    public abstract void reloadBooking();

    /**
     * track the ga event
     */
    protected void onPaymentComplete(boolean success, Booking currentBooking, String paymentMethodName) {
        trackPaymentOutcome(success, currentBooking, paymentMethodName);
    }

    /**
     * On success, one outcome goes to Blueshift, Apsalar, GA and AnalyticsManager, built from the
     * booking passed in. On failure, GA gets "Payment Failed", and Blueshift is told only when
     * getBooking() has a hotel.
     */
    protected void trackPaymentOutcome(boolean success, Booking currentBooking,
                                       String paymentMethodName) {
        if (success) {

            DeviceInfoJson bluePayloadInfo = buildPaymentParams(currentBooking, paymentMethodName);
            BlueshiftEventTracker.getInstance().trackEvent("payment", bluePayloadInfo);

            JSONObject sparkyProperties = buildAnalyticsJson(currentBooking);
            ApsalarTracker.trackEvent("Payment_success", sparkyProperties);

            AnalyticsEventJson analyticVariable = new AnalyticsEventJson();
            EcommerceDimensions dimensions = new EcommerceDimensions();
            // A null booking still sends the GA and AnalyticsManager events, with empty dimensions
            // and variables.
            if (currentBooking != null) {

                // Hotel fields are added only when the hotel is present; the booking-level
                // dimensions below are added regardless.
                if (currentBooking.hotel != null) {
                    dimensions.put(4, currentBooking.hotel.name);
                    dimensions.put(3, currentBooking.hotel.id);
                    dimensions.put(11, currentBooking.hotel.category);

                    analyticVariable.put("city", currentBooking.hotel.city);
                    analyticVariable.put("hotelId", currentBooking.hotel.id);
                }

                dimensions.put(1, currentBooking.city);
                dimensions.put(25, currentBooking.id);
                dimensions.put(6, currentBooking.checkin);
                dimensions.put(26, currentBooking.percentageDiscount());
                GaTrackingHelper.addEarlyCheckInDimensions(currentBooking, dimensions);


                // events tracking variables
                analyticVariable.put("checkIn", DateUtils.normalizeDate(currentBooking.checkin, "yyyy-MM-dd"));
                analyticVariable.put("checkOut", DateUtils.normalizeDate(currentBooking.checkout, "yyyy-MM-dd"));
                analyticVariable.put("guests", currentBooking.getGuestCount());
                analyticVariable.put("rooms", currentBooking.getRoomCount());
                analyticVariable.put("paymentMode", paymentMethodName);
                analyticVariable.put("price", currentBooking.finalAmount);
            }

            GaTrackingHelper.trackEvent(screenName, "Pre Pay Success",
                    paymentMethodName, dimensions);
            AnalyticsManager.getInstance().sendEvent("pay_online", analyticVariable);
        } else {
            GaTrackingHelper.trackEvent(screenName, "Payment Failed");
            // The failure path reads the activity's own booking, not the one passed in, which may
            // be null here.
            Booking booking = getBooking();
            if (booking != null && booking.hotel != null) {
                DeviceInfoJson bluePayloadInfo = buildPaymentParams(booking, paymentMethodName);
                BlueshiftEventTracker.getInstance().trackEvent("paymentfailed", bluePayloadInfo);
            }
        }
    }

    /**
     * Starts from Blueshift's booking parameters, then overwrites rooms and guests with the
     * subclass counts. payment_method is left out when the name is null or empty, as in
     * trackPayNow.
     */
    protected DeviceInfoJson buildPaymentParams(Booking booking, String paymentMethodName) {
        DeviceInfoJson bluePayloadInfo = BlueshiftEventTracker.bookingParams(booking);
        bluePayloadInfo.put("rooms", getRoomCount2());
        bluePayloadInfo.put("guests", getGuestCount2());
        if (!TextUtils.isEmpty(paymentMethodName))
            bluePayloadInfo.put("payment_method", paymentMethodName);
        return bluePayloadInfo;
    }

    protected abstract int getGuestCount2();

    protected abstract int getRoomCount2();

    protected abstract Booking getBooking();

    /**
     * fetches booking object from server and checks whether the payment went through
     */
    private void pollBookingStatus(final String gateway,
                                   final String paymentMethod,
                                   final boolean isCancelled, final boolean showProgress) {

        showProgress(R.string.please_wait);

        ApiRequester.getRequest(Booking.class, ApiUrls.getBookingByIdUrl(getBookingId2()),
                new AbstractRequestCallback() {
                    @Override
                    public void onResponse(Object response) {
                        Booking booking = (Booking) response;
                        handleBooking(booking);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        // A network error ends the check as a failure with no booking, and does
                        // not retry.
                        if (!isActivityFinished()) {
                            hideProgress();
                            ErrorHandler.handleError(error, false);
                            onPaymentComplete(false, null, paymentMethod);
                        }
                    }

                    public void handleBooking(Booking booking) {
                        if (!isActivityFinished() && booking != null)
                        {
                            Booking oldBooking = getBooking();
                            // Without a local booking there is nothing to compare against, so the
                            // handler returns without reporting an outcome.
                            if (oldBooking == null) {
                                return;
                            }
                            // Comparison is in the long units returned by getPayableAmount; an
                            // equal amount counts as unpaid.
                            if (booking.payableAmount >= getPayableAmount()) {
                                retryCount++;
                                if (retryCount > 5 || !showProgress) {
                                    hideProgress();
                                    AppUtils.showLongToast(getString(R.string.payment_failed));
                                    // Godel is told the payment status only for checks started
                                    // with progress, which also holds on the success branch.
                                    if (showProgress) {
                                        GodelTracker.getInstance().trackPaymentStatus(String.valueOf(getBookingId2()), GodelTracker.FAILURE);
                                    }

                                    onPaymentComplete(false, booking, paymentMethod);
                                } else {
                                    //ask for new call
                                    schedulePaymentCheck(showProgress);
                                }
                            } else {
                                hideProgress();
                                // load success
                                AppUtils.showLongToast(getString(R.string.payment_success));
                                if (showProgress) {
                                    GodelTracker.getInstance().trackPaymentStatus(String.valueOf(getBookingId2()), GodelTracker.SUCCESS);
                                }

                                onPaymentComplete(true, booking, paymentMethod);

                            }
                        }
                    }
                }, getRequestTag());
    }


    protected abstract long getPayableAmount();

    protected abstract int getBookingId2();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result first hides the progress, whatever the request code.
        setProgressVisible(false);
        // Request code 1010: OK starts a check from the returned extras; cancel records a failure
        // under the returned method and tells the user.
        if (requestCode == 1010) {
            switch (resultCode) {
                case RESULT_OK:
                    handlePaymentIntent(data);
                    break;
                case RESULT_CANCELED:
                    // data may be null on cancel, so the method name falls back to null.
                    String method = null;
                    if (data != null) {
                        method = data.getStringExtra("payment_method");
                    }
                    trackPaymentOutcome(false, getBooking(), method);
                    AppUtils.showTopToast(getString(R.string.payment_cancelled));
                    break;
            }
        } else if (requestCode == 1009) {
            switch (resultCode) {
                case RESULT_OK:
                    handlePaymentIntent(data);
                    break;
                case 100:
                    startOlaMoneyCheck();
                    break;
                case 104:
                    onOlaMoneyCancelled();
                    break;
            }
        } else if (requestCode == 1011) {
            if (paymentDialog != null && paymentDialog.isShowing()) {
                paymentDialog.dismiss();
            }
            switch (resultCode) {
                case RESULT_OK:
                    if (data != null && data.hasExtra("user_payment_method")) {
                        UserPaymentMethod userPaymentMethod = data.getParcelableExtra("user_payment_method");
                        IUserPaymentMethod paymentMethod = new IUserPaymentMethod(userPaymentMethod);
                        paymentMethod.isBalanceReceived = true;
                        Booking booking = getBooking();
                        if (booking != null && booking.hotel != null) {
                            booking.hotel.updatePaymentMethods(paymentMethod);
                        }

                        if (paymentMethod.isSufficientBalance(getPayableAmount())) {
                            proceedWithPayment();
                        } else {
                            PaymentConnectDialog.showConnectDialog(activity, paymentMethod, getBooking());
                        }
                    }
                    break;
                default:
                    hideProgress();
                    break;
            }
        } else if (requestCode == 1012) {
            //fetch balance
            if (data != null && data.hasExtra("user_payment_method_id") && !data.hasExtra("payment_cancelled")) {
                showProgressDialog(getString(R.string.checking_balance));
                final PaymentConnectDialog connectDialog = new PaymentConnectDialog(context, getScreenName(), screenName);
                // The id defaults to -1 when the extra cannot be read as a long.
                connectDialog.fetchBalance(data.getLongExtra("user_payment_method_id", -1L), new PaymentConnectDialog.ConnectListener() {

                    @Override
                    public void onBalanceFetched(IUserPaymentMethod paymentMethod) {
                        if (!isActivityFinished()) {
                            hideProgress();

                            if (paymentMethod.isSufficientBalancePresent(getPayableAmount())) {
                                connectDialog.confirmBalance(getBooking(), paymentMethod);
                            } else {
                                AppUtils.showToastResource(R.string.payment_failed);
                            }
                        }
                    }

                    @Override
                    public void onBalanceFailed() {
                        if (!isActivityFinished()) {
                            hideProgress();
                        }
                    }
                });
            } else {
                if (data != null) {
                    AppUtils.showToastResource(R.string.payment_failed);
                }
                String method = null;
                if (data != null) {
                    method = data.getStringExtra("payment_method");
                }
                trackPaymentOutcome(false, getBooking(), method);
            }
        } else if (requestCode == 24672) {
            if (paymentDialog != null && paymentDialog.isShowing()) {
                paymentDialog.dismiss();
            }
            // Handle the Intent
            if (data != null && data.hasExtra("ResCode")) {
                Bundle bundle = data.getExtras();
                String result = bundle.getString("ResCode");
                switch (result) {
                    case "000":
                        submitPayzappSuccess(data.getExtras());
                        break;
                    default:
                        onPayzappCancelled();
                }
            } else {
                onPayzappCancelled();
            }
        }
    }

    /**
     * Builds the allowed methods for the booking. When BookingUtils says only one applies, payment
     * starts straight away with the first key; otherwise the user picks from PaymentMethodDialog.
     * Both paths report back through paymentListener. Does nothing when there is no booking.
     */
    protected void proceedWithPayment() {
        Booking booking = getBooking();
        if (booking != null) {
            List<SelectableOption> methodList = getPaymentMethods(booking.paymentGatewayJson,
                    booking.hotel);

            if (BookingUtils.isPaymentMethodOnly(booking, methodList)) {
                setProgressVisible(true);
                PaymentInitiator initiator = new PaymentInitiator(booking, context, methodList.get(0).getKey(),
                        paymentListener);
                initiator.start();
            } else {
                paymentDialog = new PaymentMethodDialog(context, booking, getScreenName(), screenName,
                        methodList, booking.currencySymbol, paymentListener);
                paymentDialog.show();
            }


            EcommerceDimensions dimensions = EcommerceDimensions.fromBooking(booking);
            // Dimension 35 holds the "use_juspay" config value, cast to String before it is turned
            // into a label.
            dimensions.with(35, GaTrackingHelper.toBooleanLabel((String) ContainerConfig.getValue("use_juspay")));

            // An empty status or "Confirm Booking" is logged as "Pre Pay Click"; any other status
            // is logged as "Pay Now Click".
            GaTrackingHelper.trackEvent(screenName, TextUtils.isEmpty(booking.status) ||
                    "Confirm Booking".equals(booking.status) ? "Pre Pay Click" : "Pay Now Click",
                    booking.hotel != null ? booking.hotel.name : null, dimensions);
        }
    }

    public void trackPayNow() {
        DeviceInfoJson params = buildPaymentParams(getBooking(), null);
        BlueshiftEventTracker.getInstance().trackEvent("pay now", params);
    }

    /**
     * Takes gateway, method and cancel flag from the returned intent. With null data it reuses the
     * previous field values. The check runs without progress, so it makes a single poll.
     */
    private void handlePaymentIntent(Intent data) {
        boolean isCancelled = false;
        if (data != null) {
            paymentGateway = data.getStringExtra("payment_gateway");
            paymentMethod = data.getStringExtra("payment_method");
            isCancelled = data.getBooleanExtra("payment_cancelled", false);
        }
        pollBookingStatus(paymentGateway, paymentMethod, isCancelled, false);
    }

    /**
     * No-op hook; subclasses override it to show or hide their own progress.
     */
    public void setProgressVisible(boolean flag) {

    }

    /**
     * With no gateway data, returns every method the hotel offers. Otherwise keeps the order of
     * allowedGatewayModes and drops keys the hotel lacks. Example: allowed ["a","b"] with the
     * hotel offering only b gives [b].
     */
    protected List<SelectableOption> getPaymentMethods(PaymentGatewayData gatewayData, Hotel hotel) {
        List<SelectableOption> selectableMethods;
        if (gatewayData == null) {
            selectableMethods = AppUtils.getPaymentMethods(hotel);
        } else {
            selectableMethods = new ArrayList<>();

            for (String key : gatewayData.allowedGatewayModes) {

                List<SelectableOption> hotelMethods = AppUtils.getPaymentMethods(hotel);
                SelectableOption option = PaymentMethod.getPaymentMethodByKey(key,
                        hotelMethods);
                if (option != null) {
                    selectableMethods.add(option);
                }
            }
        }
        return selectableMethods;
    }

    public void onPayzappCancelled() {
        AppUtils.showTopToast(getString(R.string.payment_cancelled));
        onPaymentComplete(false, null, "payzapp");
    }

    /**
     * Sends the Payzapp result extras with the booking id to the billing callback;
     * PayzappResponseHandler then polls the booking.
     */
    private void submitPayzappSuccess(Bundle extras) {
        PayzappSuccessModel resultModel = new PayzappSuccessModel();
        resultModel.populateParams(extras, getBookingId2());
        ApiRequester.postRequest(PayzappSuccessModel.class,
                ApiUrls.getBillingCallbackUrl(), new PayzappResponseHandler(), resultModel,
                getRequestTag());
    }

    private void onOlaMoneyCancelled() {
        AppUtils.showTopToast(getString(R.string.payment_cancelled));
        onPaymentComplete(false, null, "OM");
    }

    /**
     * Single poll without progress under gateway "ola_money" and method "OM".
     */
    private void startOlaMoneyCheck() {
        pollBookingStatus("ola_money", "OM",
                false, false);
    }

    /**
     * Handles the billing callback response: an error only informs the user, while success runs a
     * single status poll under "payzapp".
     */
    class PayzappResponseHandler extends AbstractRequestCallback {
        private PayzappResponseHandler() {
        }

        @Override
        public void onErrorResponse(ApiError error) {
            if (!isActivityFinished()) {
                hideProgress();
                AppUtils.showTopToast("Request failed. try again");
            }
        }

        @Override
        public void onResponse(Object response) {
            if (!isActivityFinished()) {
                hideProgress();
                pollBookingStatus("payzapp",
                        "payzapp", false, false);
            }
        }
    }

    @Override
    public void onPayRequested(Booking booking, String method) {
        onPaymentComplete(true, booking, method);
    }

    /**
     * Bottom-sheet dialog listing cancellation reasons. The refund line is filled in only when
     * refundAmount is positive; otherwise the layout's default text stays. Cancelling needs a
     * selected reason.
     */
    protected void showCancellationDialog(final Booking booking,
                                          final CancellationChargeResponse cancellationCharge, final long refundAmount) {
        final BaseDialog dialog = new BaseDialog(context);
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.cancellation_charges_layout, null);
        LinearListView listView = (LinearListView) contentView
                .findViewById(R.id.cancellation_reason_list);
        final CancellationReasonAdapter adapter = new CancellationReasonAdapter(context,
                cancellationCharge.cancellationReasonList);
        listView.setAdapter(adapter);
        if (refundAmount > 0) {

            TextView cancelMessage = (TextView) contentView.findViewById(R.id.cancellation_charges);
            cancelMessage.setText(String.format(context.getString(R.string.refund_cancellation_message), String.valueOf(refundAmount)));
        }

        listView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, int position, long id) {
                adapter.setSelectedPosition(position);
            }
        });
        contentView.findViewById(R.id.cancel_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int selectedPosition = adapter.getSelectedPosition();
                        // A negative position means no reason has been picked yet, so the dialog
                        // stays open.
                        if (selectedPosition >= 0) {
                            dialog.dismiss();
                            CancellationReason reason = adapter
                                    .getItem(selectedPosition);
                            cancelBooking(booking, reason);
                        } else {
                            AppUtils.showToastResource(R.string.select_reason);
                        }
                    }
                });

        contentView.findViewById(R.id.dismiss).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

        dialog.setAnimationStyle(R.style.DialogFromBottomAnimation);
        dialog.setDismissible(true);
        dialog.setContentView(contentView);

        // Not shown once the activity is finished, since showing a dialog there would fail.
        if (!isActivityFinished()) {
            dialog.show();
        }
    }

    /**
     * Sends the reason id in a PUT to the booking URL. On success it marks the booking cancelled
     * and broadcasts it even if the screen has finished; the UI, refund tracking and
     * onBookingCancelled run only while the screen is alive.
     */
    private void cancelBooking(final Booking booking, final CancellationReason reason) {
        showProgress(R.string.canceling_booking);
        ApiRequester.putRequest(JsonObject.class, ApiUrls.getBookingUrl(booking.id),
                new AbstractRequestCallback() {
                    @Override
                    public void onResponse(Object response) {
                        JsonObject bookingResponse = (JsonObject) response;
                        handleCancellation(bookingResponse);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        if (!isActivityFinished()) {
                            hideProgress();
                            ErrorHandler.handleError(error, true);
                        }
                    }


                    public void handleCancellation(JsonObject bookingResponse) {
                        booking.status = "Cancelled Booking";
                        BookingUtils.broadcastBookingUpdate(booking);
                        if (!isActivityFinished()) {
                            hideProgress();
                            Toast.makeText(BasePaymentActivity.this, R.string.booking_cancelled, Toast.LENGTH_SHORT).show();

                            EcommerceDimensions dimensions = new EcommerceDimensions();
                            if (booking.hotel != null)
                                dimensions.put(17, booking.hotel.isPrepaidHotel());

                            GoogleAnalyticsTracker.trackRefund(getScreenName(), String.valueOf(booking.bookingNo), dimensions);
                            onBookingCancelled(booking, reason);
                        }
                    }
                }, BookingUtils2.buildCancelRequest(reason.id), getRequestTag());
    }

    /**
     * Hook for subclasses, called after a successful cancellation.
     */
    protected void onBookingCancelled(Booking booking, CancellationReason reason) {

    }

    /**
     * Properties for the Apsalar success event. Returns null when the booking or hotel is missing.
     * A JSONException is logged, and whatever was put so far is still returned.
     */
    public JSONObject buildAnalyticsJson(Booking booking) {

        if (booking != null && booking.hotel != null) {
            JSONObject sparkyProperties = new JSONObject();
            try {
                sparkyProperties.put("ca", booking.hotel.city);
                sparkyProperties.put("loc", booking.hotel.getHotelAddress());
                sparkyProperties.put("pp", booking.hotel.getSingleBedHotelPrice());
                sparkyProperties.put("hid", booking.hotel.id);
                sparkyProperties.put("g", booking.getGuestCount());
                sparkyProperties.put("ro", booking.getRoomCount());
            } catch (JSONException e) {
                Crashlytics.logException(e);
            }
            return sparkyProperties;
        }
        return null;
    }

    protected void showErrorSnackbar(String errorMessage) {
        // When the dialog is already up, a repeated error only stops the retry spinner, and the
        // new message is not shown.
        if (errorDialog != null && errorDialog.isShowing() && retryButton != null) {
            retryButton.setLoading(false);
        } else {
            errorDialog = new BaseDialog(this);

            View dialog_layout_view = LayoutInflater.from(context).inflate(R.layout.hotel_page_snackbar_layout, null);
            TextView error = (TextView) dialog_layout_view.findViewById(R.id.error_msg);
            error.setText(errorMessage);

            retryButton = (IconRoundProgressButton) dialog_layout_view.findViewById(R.id.retry_button);
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isActivityFinished()) {
                        // With no network the retry is refused with a toast, leaving the button
                        // idle.
                        if (!AppUtils.isNetworkConnected()) {
                            AppUtils.showToastResource(R.string.no_internet);
                        } else {
                            retryButton.setLoading(true);
                            reloadBooking();
                        }
                    }
                }
            });

            errorDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back closes the dialog and finishes the activity; returning false lets other
                    // key handling continue.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss();
                        finish();
                    }
                    return false;
                }
            });
            errorDialog.setContentView(dialog_layout_view);
            errorDialog.show();
        }
    }

    protected void dismissErrorSnackbar() {
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
    }
}
