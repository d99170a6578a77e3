// Stand-in for the Razorpay SDK's payment result listener (payment SDK, not served).
package com.razorpay;

public interface PaymentResultListener {

    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String description);
}
