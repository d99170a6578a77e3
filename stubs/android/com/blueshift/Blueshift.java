// Stand-in for the Blueshift marketing SDK: keeps the identity and device token and logs the events.
package com.blueshift;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

/**
 * Unlike the Blueshift SDK, which sends identify and event calls to its servers, this stub only
 * logs them and ignores the batch flag.
 */
public final class Blueshift {

    private static final String TAG = "Blueshift";
    private static Blueshift instance;
    private static String deviceToken;

    private String customerId;
    private String deviceId;

    private Blueshift() {
    }

    public static synchronized Blueshift getInstance(Context context) {
        if (instance == null) {
            instance = new Blueshift();
        }
        return instance;
    }

    public static void updateDeviceToken(String token) {
        deviceToken = token;
    }

    public void identifyUserByCustomerId(String id, HashMap<String, Object> params, boolean batch) {
        customerId = id;
        Log.d(TAG, "identify customer " + id + " " + params);
    }

    public void identifyUserByDeviceId(String id, HashMap<String, Object> params, boolean batch) {
        deviceId = id;
        Log.d(TAG, "identify device " + id + " " + params);
    }

    public void trackEvent(String name, HashMap<String, Object> params, boolean batch) {
        Log.d(TAG, "event " + name + " " + params);
    }

    public void trackNotificationView(String messageUuid, HashMap<String, Object> params) {
        Log.d(TAG, "notification view " + messageUuid + " " + params);
    }

    public void trackNotificationClick(String messageUuid, HashMap<String, Object> params) {
        Log.d(TAG, "notification click " + messageUuid + " " + params);
    }
}
