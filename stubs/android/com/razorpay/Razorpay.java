// Stand-in for the Razorpay custom checkout SDK (payment SDK, not served): a plain handle on the
// activity; no payment is made through it, so nothing is ever paid: every payment it is handed ends
// in an error.
package com.razorpay;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

public class Razorpay {

    private final Activity activity;

    public Razorpay(Activity activity) {
        this.activity = activity;
    }

    /** The gateway can't be reached: the payment is not made. */
    public void submit(JSONObject payload, PaymentResultListener listener) {
        listener.onPaymentError(0, "Payment not completed");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
