/*
 * Opens a payment gateway page using url, paymentGateway and userPaymentMethodId inherited from
 * BasePaymentWebViewActivity, together with the "payment_gateway_data" extra. If the page cannot
 * be opened, it ends through finishWithoutPayment.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

public class PayuWebviewActivity extends BasePaymentWebViewActivity {
    private static final String screenName = PayuWebviewActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String paymentDataString = intent.getStringExtra("payment_gateway_data");
        // isValidData is true only when the gateway is empty and the method id is -1, and that
        // case aborts the payment.
        boolean isValidData = TextUtils.isEmpty(paymentGateway) && userPaymentMethodId == -1;
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(paymentDataString) || isValidData) {
            finishWithoutPayment();
        } else {
            // Matching is case-insensitive. "payu" and "freecharge" use postUrlWithParams, and
            // every other gateway uses loadUrlWithParams.
            if ("payu".equalsIgnoreCase(paymentGateway) || "freecharge".equalsIgnoreCase(paymentGateway)) {
                postUrlWithParams(url, paymentDataString);
            } else {
                loadUrlWithParams(url, paymentDataString);
            }
        }
    }

    @Override
    protected String getScreenName() {
        return screenName;
    }
}
