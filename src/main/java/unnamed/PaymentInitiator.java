/*
 * Sends a booking's prepayment request to the booking transactions endpoint and routes the
 * server's reply to the matching payment flow. start() calls requestPayment, which picks a
 * corporate wallet-deduction body or a regular body based on paymentMode and posts it.
 * responseListener drops replies that arrive after the activity is destroyed, dismisses loading,
 * then either reports a corporate result straight to the callback or hands off to
 * handlePaymentResponse. That static method chooses between WibmoPaymentLauncher,
 * OlaPaymentLauncher, an immediate callback when gateway details are missing, the Juspay safe
 * browser, and PayuWebviewActivity started for result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.PayuWebviewActivity;
import com.lormevan.consumer.api.model.BaseModel;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.CorporatePaymentRequestModel;
import com.lormevan.consumer.api.model.PaymentRequestModel;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.User;

import in.juspay.godel.analytics.GodelTracker;
import in.juspay.juspaysafe.BrowserCallback;
import in.juspay.juspaysafe.BrowserParams;
import in.juspay.juspaysafe.JuspaySafeBrowser;

import org.json.JSONObject;

public class PaymentInitiator {

    private final Booking booking;
    private final BaseActivity activity;
    private final String paymentMode;
    private SearchResultCallback callback;

    public PaymentInitiator(Booking booking, Context context, String paymentMode,
            SearchResultCallback callback) {

        this.booking = booking;
        this.paymentMode = paymentMode;
        // The context must be a BaseActivity, or this cast throws ClassCastException; the listener
        // relies on its isActivityDestroyed, dismissLoading and getRequestTag.
        this.activity = (BaseActivity) context;

        this.callback = callback;
    }

    public void start() {
        requestPayment();
    }

    private void requestPayment() {

        String bookingType;
        BaseModel payment;

        // "corporate_key" changes both the URL path segment and the request body: the booking type
        // becomes the fixed "CorporateGuest" instead of the booking's user mode.
        if ("corporate_key".equals(paymentMode)) {
            bookingType = "CorporateGuest";
            payment = buildCorporateRequest();
            
        } else {
            bookingType = booking.getUserMode();
            payment = buildPaymentRequest();
        }

        // The booking id is turned into a string path parameter, and the request carries the
        // activity's tag.
        ApiClient.postRequest(PaymentResponseModel.class,
                ApiUrls.getBookingTransactionsUrl(String.valueOf(booking.id), bookingType),
                responseListener, payment, activity.getRequestTag());
    }

    public PaymentRequestModel buildPaymentRequest() {
        PaymentRequestModel request = new PaymentRequestModel();
        request.amount = booking.getPrePayAmount();
        request.paymentMethod = paymentMode;
        return request;
    }

    public CorporatePaymentRequestModel buildCorporateRequest() {
        CorporatePaymentRequestModel request = new CorporatePaymentRequestModel();
        request.amount = booking.getPrePayAmount();
        // Corporate requests always ask for the amount to be deducted from the wallet and carry no
        // payment method.
        request.paymentType = "deduct_from_wallet";
        return request;
    }

    private final ApiResponseListener<PaymentResponseModel> responseListener = new
            ApiResponseListener<PaymentResponseModel>() {

        @Override
        public void onResponse(PaymentResponseModel paymentResponse) {

            // A reply that arrives after the activity is destroyed is ignored, so neither the UI
            // nor the callback is touched.
            if (activity.isActivityDestroyed()) {
                return;
            }

            stopLoading();

            // A corporate payment needs no gateway step, so its mode goes straight to onResult. A
            // null corporate reply falls through to handlePaymentResponse, which reports the
            // failure and shows the error toast.
            if ("corporate_key".equals(paymentMode) && paymentResponse != null) {
                callback.onResult(paymentResponse.mode, paymentMode);
            } else {
                handlePaymentResponse(activity, paymentResponse, paymentMode, callback);
            }
        }

        @Override
        public void onErrorResponse(ApiError error) {

            if (activity.isActivityDestroyed()) {
                return;
            }

            stopLoading();
            ErrorHandler.handleError(error, false);
            // Errors reach the callback as a null mode with the flag set to true, the same signal
            // handlePaymentResponse sends for a null response.
            callback.onResultWithFlag(null, paymentMode, true);
        }

        void stopLoading() {
            activity.dismissLoading();
        }
    };

    public static void handlePaymentResponse(BaseActivity activity, PaymentResponseModel paymentResponse,
            String paymentMode, SearchResultCallback callback) {

        if (paymentResponse == null) {

            callback.onResultWithFlag(null, paymentMode, true);
            AppUtils.showToastResource(R.string.error_occurred);

        } else if ("payzapp".equalsIgnoreCase(paymentResponse.mode)) {

            // The Wibmo and Ola launchers take over the flow from here; the callback is not called
            // on these branches.
            new WibmoPaymentLauncher(activity, paymentResponse.gatewayUrl,
                    paymentResponse.data.toString(),
                    paymentResponse.paymentCompleteUrl,
                    paymentResponse.paymentFailUrl).start(paymentResponse);

        } else if ("ola_money".equalsIgnoreCase(paymentResponse.mode)) {

            new OlaPaymentLauncher(activity, paymentResponse.gatewayUrl,
                    paymentResponse.data.toString(), paymentResponse.paymentCompleteUrl,
                    paymentResponse.paymentFailUrl).launchPayment();

        } else if (TextUtils.isEmpty(paymentResponse.gatewayUrl) ||
                TextUtils.isEmpty(paymentResponse.data.toString()) ||
                TextUtils.isEmpty(paymentResponse.mode)) {

            // If the gateway URL, the data or the mode is empty, the callback gets the flag set to
            // false right away and no gateway is opened.
            callback.onResultWithFlag(paymentResponse.mode, paymentMode, false);

        } else {

            // The Juspay browser is used only when the config enables it and the payment mode is
            // neither "paypal" nor "FC" (case-insensitive); every other case goes to the web view
            // activity.
            if (ContainerConfig.isJuspayEnabled() && !paymentMode.equalsIgnoreCase("paypal")
                    && !"FC".equalsIgnoreCase(paymentMode)) {

                // Only the JSONObject overloads act. Reaching an end URL reports success through
                // onResult. An abort records a cancelled status with the tracker and reports with
                // the flag set to false.
                BrowserCallback browserCallback = new BrowserCallback() {
                    @Override
                    public void endUrlReached(String s) {
                    }

                    @Override
                    public void endUrlReached(JSONObject jsonObject) {
                        callback.onResult(paymentResponse.mode, paymentMode);
                    }

                    @Override
                    public void ontransactionAborted() {


                    }

                    @Override
                    public void ontransactionAborted(JSONObject jsonObject) {

                        GodelTracker.getInstance().trackPaymentStatus(paymentResponse.bookingId,
                                GodelTracker.CANCELLED);

                        callback.onResultWithFlag(paymentResponse.mode, paymentMode, false);
                    }
                };

                // End URLs are set globally before start; loading a URL that matches this pattern
                // fires endUrlReached.
                JuspaySafeBrowser.setEndUrls(new String[]{"^https?://(www\\.)?payments\\.example/booking-paid.*"});
                String query = BookingUtils.buildQueryString(paymentResponse.data.toString());

                BrowserParams params = new BrowserParams();
                params.setClientId("YOUR_CLIENT_ID");
                params.setMerchantId("YOUR_MERCHANT_ID");

                params.setTransactionId(paymentResponse.bookingId);
                // Customer id and email are set only when a user session exists.
                User user = UserSession.getInstance().getUser();
                if (user != null) {
                    params.setCustomerId(String.valueOf(user.id));
                    params.setCustomerEmail(user.email);
                }

                // For "payu" and "freecharge", the query is sent as POST data to the gateway URL.
                // For every other mode it is appended to the URL as is, so any separator must
                // already be in gatewayUrl or in the built query.
                if (paymentResponse.mode.equalsIgnoreCase("payu")
                        || "freecharge"
                        .equalsIgnoreCase(paymentResponse.mode)) {

                    params.setUrl(paymentResponse.gatewayUrl);
                    params.setPostData(query);
                } else {
                    params.setUrl(paymentResponse.gatewayUrl + query);
                }

                params.setAmount(String.valueOf(paymentResponse.amount));
                JuspaySafeBrowser.start(activity, params, browserCallback);

            } else {

                // The web view activity receives the URL, the raw data, the success and failure
                // URLs, the gateway and the method as extras; its result returns to the activity
                // with request code 1010.
                Intent intent = new Intent(activity, PayuWebviewActivity.class);
                intent.putExtra("url_string", paymentResponse.gatewayUrl);
                intent.putExtra("payment_gateway_data", paymentResponse.data.toString());
                intent.putExtra("surl", paymentResponse.paymentCompleteUrl);
                intent.putExtra("furl", paymentResponse.paymentFailUrl);

                intent.putExtra("payment_gateway", paymentResponse.mode);
                intent.putExtra("payment_method", paymentMode);

                activity.startActivityForResult(intent, 1010);
            }
        }
    }
}
