package com.lormevan.consumer.payament.upi.util;

import android.app.Activity;
import android.content.Intent;

import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UpiConfig;

/**
 * Hands a server-side transaction and the payer's UPI id to the Razorpay SDK.
 */
public class RazorPayUtil {

    private final Razorpay razorpay;
    private final Activity activity;
    private final UpiConfig config;

    public RazorPayUtil(Razorpay razorpay, Activity activity, UpiConfig config) {
        this.razorpay = razorpay;
        this.activity = activity;
        this.config = config;
    }

    /** An app on the device takes the payment when there is one; else the id gets a collect request. */
    public void pay(PaymentResponseModel transaction, String upiId, PaymentResultListener listener) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("amount", transaction.amount * 100L);
            payload.put("method", "upi");
            payload.put("vpa", upiId);
            payload.put("_[flow]", config.upiAppInstalled ? "intent" : "collect");
            payload.put("order_id", transaction.id);
        } catch (JSONException e) {
            listener.onPaymentError(-1, e.getMessage());
            return;
        }
        razorpay.submit(payload, listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        razorpay.onActivityResult(requestCode, resultCode, data);
    }
}
