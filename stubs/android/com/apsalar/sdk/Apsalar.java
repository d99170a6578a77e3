// Stand-in for the Apsalar attribution/analytics SDK: keeps the session's settings and logs events locally.
package com.apsalar.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Unlike Apsalar's SDK, which sends sessions and events to its servers, this stub just logs them.
 */
public final class Apsalar {

    private static final String TAG = "Apsalar";

    private static String fbAppId;
    private static String apiKey;
    private static int age;
    private static String gender;

    private Apsalar() {
    }

    public static void setFBAppId(String id) {
        fbAppId = id;
    }

    public static void startSession(Context context, String key, String secret) {
        apiKey = key;
        Log.d(TAG, "session started for " + key);
    }

    public static void event(String name) {
        Log.d(TAG, "event " + name);
    }

    public static void eventJSON(String name, JSONObject payload) {
        Log.d(TAG, "event " + name + " " + payload);
    }

    public static void setAge(int value) {
        age = value;
    }

    public static void setGender(String value) {
        gender = value;
    }

    public static void unregisterApsalarReceiver(Activity activity) {
    }
}
