/*
 * Hosts a payment gateway page in a WebView. It reads the URLs, gateway, method and user payment
 * method id from the launching intent and passes them to the page and chrome clients. Subclasses
 * load the page with GET or POST, turning a JSON string into form-encoded parameters. Leaving with
 * back finishes with RESULT_OK and a payment_cancelled extra, the same extras
 * BasePaymentActivity.handlePaymentIntent reads. finishWithoutPayment returns RESULT_CANCELED
 * instead.
 */
package com.lormevan.consumer.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.R;
import com.lormevan.consumer.webview.PaymentWebChromeClient;
import com.lormevan.consumer.webview.PaymentWebClient;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonUtils;
import unnamed.AppUtils;
import unnamed.MessageDialog;

public class BasePaymentWebViewActivity extends BaseActivity {
    protected WebView webView;
    protected String paymentGateway;
    protected String paymentMethod;
    protected String url;
    /**
     * Page the WebView is on, kept through setCurrentUrl; back handling compares it with
     * failureUrl.
     */
    protected String currentUrl;
    protected String successUrl;
    protected String failureUrl;
    protected String redirectUrl;
    protected long userPaymentMethodId;

    @Override
    protected String getScreenName() {
        return "Base Payment";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_progress_layout);
        Intent startingIntent = getIntent();
        setToolbarTitle(getString(R.string.payment));
        url = startingIntent.getStringExtra("url_string");
        successUrl = startingIntent.getStringExtra("surl");
        failureUrl = startingIntent.getStringExtra("furl");
        paymentGateway = startingIntent.getStringExtra("payment_gateway");
        paymentMethod = startingIntent.getStringExtra("payment_method");
        // -1 when the launching intent carries no id.
        userPaymentMethodId = startingIntent.getLongExtra("user_payment_method_id", -1L);
        redirectUrl = startingIntent.getStringExtra("redirect_url");

        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar_horizontal);
        progressBar.setVisibility(View.VISIBLE);
        webView = (WebView) findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        // JavaScript is turned on for the gateway pages.
        settings.setJavaScriptEnabled(true);
        String duplicateUrl = "hotelstay.example/404";
        webView.setWebViewClient(new PaymentWebClient(activity, progressBar, successUrl, failureUrl, duplicateUrl, paymentGateway, paymentMethod, userPaymentMethodId, redirectUrl));
        webView.setWebChromeClient(new PaymentWebChromeClient(this, progressBar, successUrl, failureUrl, duplicateUrl, paymentGateway, paymentMethod, userPaymentMethodId, redirectUrl));
    }

    protected void loadUrl(String url) {
        loadUrlWithParams(url, null);
    }

    protected void loadUrlWithParams(String url, String payItCheckParam) {
        // Parameters are appended directly to the URL, so the caller must supply any "?"
        // separator.
        String queryString = !TextUtils.isEmpty(payItCheckParam) ? toQueryString(payItCheckParam) : "";
        webView.loadUrl(url + queryString);
    }

    protected void postUrlWithParams(String url, String payItCheckParam) {
        String queryString = toQueryString(payItCheckParam);
        webView.postUrl(url, AppUtils.getBytesWithCharset(queryString,"BASE64"));
    }

    /**
     * Turns each top-level JSON key into key=value, with the value URI-encoded and pairs joined by
     * "&". Example: {"a":"x y","b":1} gives "a=x%20y&b=1", in the order the JSONObject iterates
     * its keys. Returns null for input that does not parse; a key whose value cannot be read is
     * logged and skipped.
     */
    protected String toQueryString(String payuPostData) {
        JSONObject jsonObject = JsonUtils.toJsonObject(payuPostData);
        if (jsonObject == null) {
            return null;
        }
        Iterator<String> iterator = jsonObject.keys();
        StringBuilder postParamBuilder = new StringBuilder();
        while (iterator.hasNext()) {
            String key = iterator.next();
            try {
                String value = String.valueOf(jsonObject.get(key));
                postParamBuilder.append(key).append("=").append(Uri.encode(value)).append("&");
            } catch (JSONException e) {
                Crashlytics.logException(e);
            }
        }
        // Removes the trailing "&"; an empty object yields "".
        if (postParamBuilder.length() > 0) postParamBuilder.deleteCharAt(postParamBuilder.length() - 1);
        return postParamBuilder.toString();
    }

    @Override
    public void onBackPressed() {
        // On the failure page, back cancels at once; everywhere else the user must confirm first.
        if (!TextUtils.isEmpty(currentUrl) && currentUrl.equals(failureUrl)) {
            cancelPayment();
        } else {
            showExitDialog();
        }
    }

    private void showExitDialog() {
        new MessageDialog.Builder(context)
                .setMessage(R.string.exit_payment_msg)
                .setCancelable(false)
                .setPositiveButton(
                        R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                cancelPayment();
                            }
                        }
                )
                .setNegativeButton(
                        R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }
                )
                .show();
    }

    /**
     * Finishes with RESULT_OK rather than RESULT_CANCELED, so the caller still checks the booking
     * status, with the cancel flag set.
     */
    private void cancelPayment() {
        Intent intent = new Intent();
        intent.putExtra("payment_cancelled", true);
        intent.putExtra("payment_method", paymentMethod);
        intent.putExtra("payment_gateway", paymentGateway);
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    protected void finishWithoutPayment() {
        Intent intent = new Intent();
        activity.setResult(RESULT_CANCELED, intent);
        activity.finish();
    }

    @Override
    public void navigationButtonClickHandler(View v) {
        onBackPressed();
    }
}
