/*
 * Watches page-load progress in a payment WebView and closes the hosting activity once its current
 * URL reaches a terminal page. The URL is read from BasePaymentWebViewActivity.getCurrentUrl,
 * which PaymentWebClient.onPageStarted keeps up to date. A page is terminal if it equals the
 * success URL, contains the error URL, or equals the redirect URL. The activity then finishes with
 * RESULT_OK and extras naming the payment method, the gateway and, when present, the user payment
 * method id.
 */
package com.lormevan.consumer.webview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lormevan.consumer.activity.BasePaymentWebViewActivity;

public class PaymentWebChromeClient extends WebChromeClient {
    private final BasePaymentWebViewActivity mActivity;
    private final ProgressBar progressBar;
    private final String sUrl;
    private final String fUrl;
    private final String errorUrl;
    private final String paymentGateway;
    private final String paymentMethod;
    private long mUserPaymentMethodId;
    protected String mRedirectUrl;

    public PaymentWebChromeClient(BasePaymentWebViewActivity mActivity, ProgressBar progressBar, String sUrl,
                                  String fUrl, String errorUrl, String paymentGateway, String paymentMethod,
                                  long userPaymentMethodId, String redirectUrl) {
        this.mActivity = mActivity;
        this.progressBar = progressBar;
        this.sUrl = sUrl;
        this.fUrl = fUrl;
        this.errorUrl = errorUrl;
        this.paymentGateway = paymentGateway;
        this.paymentMethod = paymentMethod;
        this.mUserPaymentMethodId = userPaymentMethodId;
        this.mRedirectUrl = redirectUrl;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // Checking only above 75 lets a terminal page end the flow before it fully loads; at 76
        // with the current URL equal to sUrl, the activity finishes.
        if (newProgress > 75) {
            String currentUrl = mActivity.getCurrentUrl();
            // An empty success or redirect URL switches off that comparison; the error URL matches
            // as a substring anywhere in the current URL.
            if ((!TextUtils.isEmpty(sUrl) && currentUrl.equals(sUrl))
                    || currentUrl.contains(errorUrl)
                    || (!TextUtils.isEmpty(mRedirectUrl) && currentUrl.equals(mRedirectUrl))) {
                Intent intent = new Intent();
                intent.putExtra("payment_method", paymentMethod);
                intent.putExtra("payment_gateway", paymentGateway);
                // A value of -1 means there is no stored payment method, so the extra is left out.
                if (mUserPaymentMethodId != -1) {
                    intent.putExtra("user_payment_method_id", mUserPaymentMethodId);
                }
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
                // Skips the progress update because the activity is finishing.
                return;
            }
        }

        progressBar.setProgress(newProgress);
    }
}
