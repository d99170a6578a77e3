/*
 * Hosts PaymentOptionsFragment in content_frame and logs a page-open event. Every activity result
 * is forwarded to that fragment.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lormevan.consumer.R;

import unnamed.GaTrackingHelper;
import unnamed.PaymentOptionsFragment;

public class PaymentListActivity extends BaseActivity {
    private static final String TAG = PaymentListActivity.class.getSimpleName();
    private PaymentOptionsFragment paymentFragment;

    @Override
    protected String getScreenName() {
        return "Payment Options";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_frame);
        setToolbarTitle(R.string.my_wallets);

        setupFragment();
    }

    private void setupFragment() {
        paymentFragment = PaymentOptionsFragment.newInstance();
        addFragment(paymentFragment, R.id.content_frame);
        GaTrackingHelper.trackEvent("Payment Options", "Page Open");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // paymentFragment is assigned in onCreate. Results go straight to it, and super is not
        // called here.
        paymentFragment.onActivityResult(requestCode, resultCode, data);
    }
}
