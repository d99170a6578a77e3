/*
 * Drives a payment WebView. It loads every link inside the WebView and records each started URL on
 * the hosting BasePaymentWebViewActivity. When a finished page equals the success URL, contains
 * the error URL or equals the redirect URL, it returns RESULT_OK with the payment method, the
 * gateway and an optional user payment method id, then finishes the activity. It uses the same
 * terminal rule and extras as PaymentWebChromeClient, so whichever callback fires first ends the
 * flow.
 */
package com.lormevan.consumer.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.lormevan.consumer.activity.BasePaymentWebViewActivity;

public class PaymentWebClient extends BaseWebClient {
    private String sUrl;
    private String fUrl;
    private String errorUrl;
    private String paymentGateway;
    private String paymentMethod;
    private long mUserPaymentMethodId;
    protected String mRedirectUrl;

    public PaymentWebClient(Activity activity, View progressBar, String sUrl, String fUrl,
                            String errorUrl, String paymentGateway, String paymentMethod,
                            long userPaymentMethodId, String redirectUrl) {
        super(activity, progressBar, false);
        // This check is what makes the cast in onPageStarted hold.
        if (!(activity instanceof  BasePaymentWebViewActivity)) {
            throw new IllegalArgumentException("Require only BasePaymentWebViewActivity");
        }
        this.sUrl = sUrl;
        this.fUrl = fUrl;
        this.errorUrl = errorUrl;
        this.paymentGateway = paymentGateway;
        this.paymentMethod = paymentMethod;
        this.mUserPaymentMethodId = userPaymentMethodId;
        this.mRedirectUrl = redirectUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Skips BaseWebClient's scheme and deep-link routing, so every URL, including non-http
        // ones, loads in this WebView.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The base class hides the progress view before the terminal check runs.
        super.onPageFinished(view, url);
        if ((!TextUtils.isEmpty(sUrl) && url.equals(sUrl)) || url.contains(errorUrl)
                || (!TextUtils.isEmpty(mRedirectUrl) && url.equals(mRedirectUrl))) {
            handleActivityFinish();
        }
    }

    private void handleActivityFinish() {
        Intent intent = new Intent();
        intent.putExtra("payment_method", paymentMethod);
        intent.putExtra("payment_gateway", paymentGateway);
        // A value of -1 marks no stored payment method, and the extra is omitted.
        if (mUserPaymentMethodId != -1) {
            intent.putExtra("user_payment_method_id", mUserPaymentMethodId);
        }
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // After the base class shows the progress view, the URL is stored on the activity, where
        // PaymentWebChromeClient's progress check reads it.
        super.onPageStarted(view, url, favicon);
        ((BasePaymentWebViewActivity) mActivity).setCurrentUrl(url);
    }
}
