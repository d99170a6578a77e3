// Stand-in for the Blueshift SDK's rich push receiver: carousels are not drawn; the push is logged.
package com.blueshift.rich_push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class RichPushBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("Blueshift", "rich push " + (intent == null ? null : intent.getStringExtra("message")));
    }
}
