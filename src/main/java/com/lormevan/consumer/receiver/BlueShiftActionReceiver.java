/*
 * Handles taps on rich push notifications: the product, cart and offer callbacks do nothing, while
 * opening the app launches HomeActivity with the push data and then records the open.
 */
package com.lormevan.consumer.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blueshift.rich_push.Message;
import com.blueshift.rich_push.RichPushActionReceiver;
import com.lormevan.consumer.AppController;
import com.lormevan.consumer.activity.HomeActivity;

public class BlueShiftActionReceiver extends RichPushActionReceiver {
    @Override
    public void displayProductPage(Context context, Bundle bundle) {

    }

    @Override
    public void displayCartPage(Context context, Bundle bundle) {

    }

    @Override
    public void displayOfferDisplayPage(Context context, Bundle bundle) {

    }

    @Override
    public void openApp(Context context, Bundle bundle) {
        Message message = (Message) bundle.getSerializable("message");
        if(message != null){

            Intent newIntent = new Intent(
                    AppController.getInstance().getApplicationContext(),
                    HomeActivity.class);
            // NEW_TASK is required to start an activity from a non-activity context, and
            // CLEAR_TASK drops any existing task, so HomeActivity becomes the only screen.
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            newIntent.setAction("blueshift_push_received");
            newIntent.putExtra("is_notification", true);
            newIntent.putExtra("notification_title",
                    message.getContentTitle());
            newIntent.putExtra("notification_type",
                    "blueshift_carousel");
            // Adds every entry of the incoming bundle, including the message, alongside the extras
            // set above.
            newIntent.putExtras(bundle);

            context.startActivity(newIntent);
            trackAppOpen(context, message);

        }
    }
}
