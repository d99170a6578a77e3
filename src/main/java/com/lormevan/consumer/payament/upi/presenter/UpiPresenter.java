/*
 * Pays a booking by UPI in three steps that must come in order. setUpiPaymentData supplies the
 * data, initiatePayment validates it and asks the view for a UPI id, and submitUpiId validates the
 * id, posts a transaction request for the booking and passes the server's transaction and the id
 * to RazorPayUtil. Razorpay's result ends in paymentDone or paymentFailed on the view, and each
 * failure path sends its own code. stop() sets a flag and cancels the tagged requests so that
 * server results are dropped once the view is dismissed.
 */
package com.lormevan.consumer.payament.upi.presenter;

import android.content.Intent;
import android.webkit.WebView;

import com.lormevan.consumer.api.model.PaymentRequestModel;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.payament.upi.util.RazorPayUtil;
import com.razorpay.PaymentResultListener;

import unnamed.AbstractRequestCallback;
import unnamed.ApiClient;
import unnamed.ApiError;
import unnamed.ApiUrls;
import unnamed.ErrorHandler;
import unnamed.PaymentResultHandler;
import unnamed.RequestQueueManager;
import unnamed.UpiPaymentData;
import unnamed.UpiPresenterContract;
import unnamed.UpiValidator;
import unnamed.UpiView;

/**
 * Checks the payment data, asks for a UPI id, starts the booking's transaction on the server and
 * pays it through Razorpay; each failure goes back to the view with its code.
 */
public class UpiPresenter implements UpiPresenterContract {

    /**
     * Tags every request this presenter posts, so stop() can cancel them all with one cancelAll
     * call.
     */
    private static final String TAG = "upi_payment";

    private final UpiView view;
    private final UpiValidator validator;
    private final RazorPayUtil razorPayUtil;
    private UpiPaymentData paymentData;
    /**
     * Set only by stop(); both server callbacks check it before touching the view.
     */
    private boolean stopped;

    public UpiPresenter(UpiView view, UpiValidator validator, RazorPayUtil razorPayUtil) {
        this.view = view;
        this.validator = validator;
        this.razorPayUtil = razorPayUtil;
    }

    @Override
    public void setUpiPaymentData(UpiPaymentData paymentData) {
        this.paymentData = paymentData;
    }

    @Override
    public void initiatePayment() {
        // Invalid payment data ends here with code 1, and the view is never asked for an id.
        if (!validator.isValidPaymentData(paymentData)) {
            view.paymentFailed(1, null);
            return;
        }
        view.askUpiId();
    }

    @Override
    public void submitUpiId(final String upiId) {
        // An invalid id ends with code 4 before any request is made.
        if (!validator.isValidUpiId(upiId)) {
            view.paymentFailed(4, null);
            return;
        }
        view.showLoading();
        PaymentRequestModel request = new PaymentRequestModel();
        // The body carries only the amount and the method; the booking id and user mode go into
        // the URL instead. This reads paymentData, so setUpiPaymentData must have run first.
        request.amount = paymentData.amount;
        request.paymentMethod = "upi";
        ApiClient.postRequest(PaymentResponseModel.class,
                ApiUrls.getBookingTransactionsUrl(String.valueOf(paymentData.bookingId), paymentData.userMode),
                new AbstractRequestCallback<PaymentResponseModel>() {
                    @Override
                    public void onResponse(final PaymentResponseModel transaction) {
                        if (stopped) {
                            return;
                        }
                        // The id is trimmed only here, after validation has already run on the
                        // untrimmed text.
                        razorPayUtil.pay(transaction, upiId.trim(), new PaymentResultListener() {
                            @Override
                            public void onPaymentSuccess(String paymentId) {
                                view.paymentDone(transaction);
                            }

                            @Override
                            public void onPaymentError(int code, String description) {
                                // Razorpay's code and description are dropped, and the view gets
                                // code 3 whatever the SDK reported.
                                view.paymentFailed(3, null);
                            }
                        });
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        if (!stopped) {
                            // A server error reaches the view as code 5, together with what
                            // ErrorHandler.handleError makes of it.
                            view.paymentFailed(5, ErrorHandler.handleError(error, false));
                        }
                    }
                }, request, TAG);
    }

    @Override
    public void loadPaymentWebView(WebView webView, PaymentResponseModel paymentResponse) {
        // Nothing loads when the response or its gateway URL is null.
        if (paymentResponse != null && paymentResponse.gatewayUrl != null) {
            webView.loadUrl(paymentResponse.gatewayUrl);
        }
    }

    @Override
    public void processPaymentResponse(PaymentResponseModel paymentResponse, PaymentResultHandler handler) {
        handler.handlePaymentResponse(paymentResponse);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results reach the Razorpay SDK only through this call.
        razorPayUtil.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        view.dismiss();
    }

    @Override
    public void stop() {
        // The flag is raised before the cancel, so a response that is already being delivered is
        // dropped as well.
        stopped = true;
        RequestQueueManager.getInstance().cancelAll(TAG);
        view.dismiss();
    }
}
