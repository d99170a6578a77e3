/*
 * Shows a payment page in the base payment web view, passing the intent's bill and phone as query
 * parameters, and links it back to the app in two ways. An SMS caught by the receiver is typed
 * into the page's input and the page's button is clicked. The page's onPaymentDone call ends the
 * screen with RESULT_OK. A missing url, bill or phone ends the screen at once without payment.
 */
package com.lormevan.consumer.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.R;
import com.lormevan.consumer.receiver.SmsReceiver;

import org.json.JSONObject;

import java.net.URLEncoder;

import unnamed.OtpProgressDialog;

public class OlaWebViewActivity extends BasePaymentWebViewActivity {

    private String bill;
    private String phone;

    private SmsReceiver smsReceiver;
    private OtpProgressDialog progressDialog;

    @Override
    protected String getScreenName() {
        return "Ola Payment";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bill = getIntent().getStringExtra("bill");
        phone = getIntent().getStringExtra("phone");
        // The url comes from the base class. Returning early leaves both the receiver and
        // progressDialog unset.
        if(TextUtils.isEmpty(url) || TextUtils.isEmpty(bill) || TextUtils.isEmpty(phone)) {
            finishWithoutPayment();
            return;
        }
        // Exposes the bridge to the page's script under the name AndroidOyo; only its annotated
        // methods are callable.
        webView.addJavascriptInterface(new PaymentBridge(), "AndroidOyo");
        registerSmsReceiver();
        // The dialog shows while waiting for the SMS and is dismissed when the SMS is handled or
        // the payment finishes.
        progressDialog = new OtpProgressDialog(context);
        progressDialog.setMessage(R.string.waiting_for_sms);
        showProgress();
        loadUrl(buildPaymentUrl());
    }

    private void registerSmsReceiver() {
        smsReceiver = new SmsReceiver(3);
        smsReceiver.setOtpCallback(smsListener);
        registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
    }

    /**
     * The result carries the base class's payment method and gateway.
     */
    private void finishWithPayment(String transactionId) {
        hideProgress();
        Intent intent = new Intent();
        intent.putExtra("payment_method", paymentMethod);
        intent.putExtra("payment_gateway", paymentGateway);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * The bill's bytes are Base64 encoded without line breaks, then URL-encoded, because Base64
     * output can contain '+', '/' and '='. The phone is URL-encoded as well. The result has the
     * form url?bill=...&phone=....
     */
    private String buildPaymentUrl() {
        StringBuilder sb = new StringBuilder(url);
        byte[] data = bill.getBytes();
        String base64 = Base64.encodeToString(data,Base64.NO_WRAP);
        sb.append("?bill=").append(URLEncoder.encode(base64));
        sb.append("&phone=").append(URLEncoder.encode(phone));
        return sb.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The receiver is not registered when onCreate finished early. A failure here is only
            // logged.
            unregisterReceiver(smsReceiver);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    private void showProgress() {
        // Showing can fail if the window is no longer valid; the failure is logged rather than
        // thrown.
        try {
            if(!progressDialog.isShowing())
                progressDialog.show();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    public void hideProgress() {
        progressDialog.dismiss();
    }
    /**
     * The page script sets the element with id sample2 to the SMS value and clicks the first
     * element with class mdl-button.
     */
    private final SmsReceiver.OtpCallback smsListener = new SmsReceiver.OtpCallback() {
        @Override
        public void onOtpExtracted(String txnId, boolean isMowiklucky) {
            // quote the SMS text so it is inserted as a JavaScript string literal only
            String js = "javascript: document.getElementById('sample2').value = " + JSONObject.quote(txnId) +
                    ";document.getElementsByClassName('mdl-button')[0].click();";
            hideProgress();
            if (webView!=null) {
                webView.loadUrl(js);
            }
        }
    };

    /**
     * The page calls onPaymentDone through the AndroidOyo name once payment completes.
     */
    public class PaymentBridge {
        @JavascriptInterface
        public void onPaymentDone(String transactionId) {
            finishWithPayment(transactionId);
        }
    }
}
