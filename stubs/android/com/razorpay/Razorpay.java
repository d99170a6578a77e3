// Stand-in for the Razorpay custom checkout SDK (payment SDK, not served): a plain handle on the
// activity; no payment is made through it, so nothing is ever paid.
package com.razorpay;

import android.app.Activity;

public class Razorpay {

    private final Activity activity;

    public Razorpay(Activity activity) {
        this.activity = activity;
    }
}
