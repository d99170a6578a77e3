// Stand-in for the Blueshift SDK's notification action receiver: routes an action to the page handlers.
package com.blueshift.rich_push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public abstract class RichPushActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String action = intent.getAction() == null ? "" : intent.getAction();
        if (action.endsWith("ACTION_VIEW")) {
            displayProductPage(context, bundle);
        } else if (action.endsWith("ACTION_BUY")) {
            displayCartPage(context, bundle);
        } else if (action.endsWith("ACTION_OPEN_OFFER_PAGE")) {
            displayOfferDisplayPage(context, bundle);
        } else {
            openApp(context, bundle);
        }
    }

    public abstract void displayProductPage(Context context, Bundle bundle);

    public abstract void displayCartPage(Context context, Bundle bundle);

    public abstract void displayOfferDisplayPage(Context context, Bundle bundle);

    public abstract void openApp(Context context, Bundle bundle);

    /**
     * Unlike the Blueshift SDK, which sends an app-open event to its servers, this stub only logs
     * the message title.
     */
    protected void trackAppOpen(Context context, Message message) {
        Log.d("Blueshift", "app open from " + (message == null ? null : message.getContentTitle()));
    }
}
