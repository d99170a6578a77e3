/*
 * Handles the booking returned by a payment status check for a BasePaymentActivity. If the
 * booking's payable amount is not below the activity's amount, the payment is taken as not done
 * yet: a static retry count shared through BasePaymentActivity goes up, and the check is repeated
 * or the flow ends in failure. If it is lower, pending requests are cancelled, a success message
 * shows for 2.5 seconds, and PaymentSuccessCallback then reports success. Network errors report
 * failure.
 */
package com.lormevan.consumer.activity;

import com.android.volley.VolleyError;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;

import in.juspay.godel.analytics.GodelTracker;

import unnamed.BaseResponseListener;
import unnamed.ErrorHandler;
import unnamed.RequestQueueManager;
import unnamed.CollectionUtils;

public class BookingResponseListener extends BaseResponseListener<Booking> {

    public final BasePaymentActivity activity;
    public final String paymentMode;
    public final boolean retry;

    public BookingResponseListener(BasePaymentActivity activity, String gatewayName, boolean retry) {
        this.activity = activity;
        this.paymentMode = gatewayName;
        this.retry = retry;
    }

    @Override
    public void onResponse(Booking booking) {
        // Responses that arrive after the activity is finishing are dropped.
        if (activity.isFinishingOrDestroyed()) {
            return;
        }
        // If either booking is missing, handling ends here without retrying or reporting a result.
        if (booking == null || activity.getBooking() == null) {
            return;
        }
        // Example: activity amount 500 and booking amount 500 means the sum is still due, so retry
        // or fail; a booking amount of 0 means it is paid.
        if (booking.payableAmount >= activity.getPayableAmount()) {
            BasePaymentActivity.incrementRetryCount();
            // The count is compared after it is raised, so checks repeat while the new count is at
            // most 3. With retry false, the flow goes straight to failure.
            if (BasePaymentActivity.getRetryCount() <= 3 && retry) {
                BasePaymentActivity.retryCheckPaymentStatic(activity, retry);
            } else {
                RequestQueueManager.getInstance().cancelAll(
                        BasePaymentActivity.requestTagOf(activity));
                activity.hideLoadingDialog();
                if (retry) {
                    GodelTracker.getInstance().trackPaymentStatus(
                            activity.getPaymentFlowName(), GodelTracker.FAILURE);
                }
                // When finishPaymentResult returns false, a generic payment-failed message is
                // shown instead.
                if (!activity.finishPaymentResult(false, booking, paymentMode,
                        false)) {
                    CollectionUtils.displayMessage(activity
                            .getString(R.string.payment_failed));
                }
            }
        } else {
            RequestQueueManager.getInstance().cancelAll(
                    BasePaymentActivity.requestTagOf(activity));
            if (this.retry) {
                GodelTracker.getInstance().trackPaymentStatus(
                        activity.getPaymentFlowName(), GodelTracker.SUCCESS);
            }
            activity.showProgressDialog();
            // The success path ends in PaymentSuccessCallback once the message has been shown for
            // 2500 ms.
            activity.showTimedMessage(
                    activity.getString(R.string.payment_success),
                    new PaymentSuccessCallback(this, booking),
                    2500);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (activity.isFinishingOrDestroyed()) {
            return;
        }
        activity.hideLoadingDialog();
        ErrorHandler.handleError(error, false);
        // Network errors report failure with no booking.
        activity.finishPaymentResult(false, null, paymentMode, false);
    }

}
