/*
 * Turns a button tap on a booking notification into screen navigation and a server update.
 * onReceive drops intents without a booking id and collapses the system dialogs. It then maps the
 * action to BookingDetailActivity or CurrentStayActivity and starts that screen either alone or
 * above HomeActivity. Before that, trackNotificationAction reports ETA, call and direction taps to
 * the booking endpoint with a PUT and ignores the reply. When the notification has a title, it is
 * also logged as an analytics event.
 */
package com.lormevan.consumer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.lormevan.consumer.activity.BaseBookingDetailActivity;
import com.lormevan.consumer.activity.BookingDetailActivity;
import com.lormevan.consumer.activity.CurrentStayActivity;
import com.lormevan.consumer.activity.HomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import com.google.gson.JsonObject;
import unnamed.EcommerceDimensions;
import unnamed.GaTrackingHelper;

public class BookingActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int bookingId = intent.getIntExtra("booking_id", 0);
        boolean isSticky = intent.getBooleanExtra("sticky", false);
        // 0 is the getIntExtra default, so a missing or zero id ends handling here before anything
        // is shown.
        if (bookingId == 0) {
            return;
        }

        // Closes the notification shade and other system dialogs so the opened screen is visible.
        Intent closeDialog = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.sendBroadcast(closeDialog);

        Class clazz = null;
        boolean isDirectAction = false;

        String title = intent.getStringExtra(
                "notification_title");

        String action = intent.getAction();
        switch (action) {
            case "com.lormevan.consumer.ACTION_UPCOMING_BOOKING_CALL":
            case "com.lormevan.consumer.ACTION_UPCOMING_BOOKING_DIRECTIONS":
            case "com.lormevan.consumer.ACTION_UPCOMING_BOOKING_ETA":
            case "com.lormevan.consumer.ACTION_UPCOMING_BOOKING_CANCEL":
                // Direct means the target screen last showed this same booking, so that instance
                // can be brought forward instead of building a new stack.
                isDirectAction = bookingId == BaseBookingDetailActivity.lastBookingId;
                clazz = BookingDetailActivity.class;
                break;

            case "com.lormevan.consumer.ACTION_CHECKED_IN_BOOKING_CALL":
                isDirectAction = bookingId == CurrentStayActivity.lastBookingId;
                clazz = CurrentStayActivity.class;
                break;
        }

        // Runs for every action; unmatched ones are filtered inside and send nothing.
        trackNotificationAction(bookingId, action);

        if (clazz != null) {
            Intent targetIntent = new Intent(context, clazz);
            targetIntent.setAction(action);
            // The id is sent as a String although it arrived as an int, so the target activity
            // must read it as a string extra.
            targetIntent.putExtra("booking_id", String.valueOf(bookingId));
            targetIntent.putExtra("sticky", isSticky);

            try {
                if (isDirectAction) {
                    targetIntent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP |
                                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    context.startActivities(new Intent[]{targetIntent});
                } else {
                    // Otherwise HomeActivity is placed under the target, so Back from the target
                    // returns to home instead of leaving the app.
                    Intent[] intents = new Intent[2];
                    intents[0] = new Intent(context, HomeActivity.class);
                    intents[0].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intents[1] = targetIntent;
                    context.startActivities(intents);
                }
            } catch (Exception ex) {
                // A failed launch is logged and does not stop the analytics event below.
                Crashlytics.logException(ex);
            }

            if (!TextUtils.isEmpty(title)) {
                GaTrackingHelper.trackEvent("Push Notification",
                        "Button Clicked", null, new EcommerceDimensions().with(49, title));
            }
        }
    }

    private void trackNotificationAction(int bookingId, String action) {
        if (action == null || bookingId == 0) {
            return;
        }
        String notificationAction = null;
        // Only three actions map to a value; cancel and the checked-in call return with nothing
        // sent. For ETA the body is {"booking":{"notification_action":"eta"}}.
        switch (action) {
            case "com.lormevan.consumer.ACTION_UPCOMING_BOOKING_ETA":
                notificationAction = "eta";
                break;
            case "com.lormevan.consumer.ACTION_UPCOMING_BOOKING_CALL":
                notificationAction = "call";
                break;
            case "com.lormevan.consumer.ACTION_UPCOMING_BOOKING_DIRECTIONS":
                notificationAction = "direction";
                break;
        }

        if (notificationAction != null) {
            JSONObject dataObject = new JSONObject();
            try {
                dataObject.put("notification_action", notificationAction);
                JSONObject requestObject = new JSONObject();
                requestObject.put("booking", dataObject);

                // The PUT goes to this booking's detail URL. Both callbacks ignore the result, so
                // a failed request has no visible effect.
                ApiRequester.putRequest(
                        JsonObject.class,
                        ApiUrls.getBookingDetailUrl(bookingId),
                        new AbstractRequestCallback() {
                            @Override
                            public void onResponse(Object response) {
                                handleBookingResponse((JsonObject) response);
                            }

                            @Override
                            public void onErrorResponse(ApiError error) {
                            }

                            public void handleBookingResponse(JsonObject response) {
                            }
                        },
                        JSONObjectInstrumentation.toString(requestObject),
                        "");
            } catch (JSONException e) {
            }
        }
    }

}
