// Stand-in for the Google Analytics install campaign receiver (not served): logs the referrer.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("GoogleAnalytics", "campaign " + (intent == null ? null : intent.getStringExtra("referrer")));
    }
}
