// Stand-in for the Crashlytics (Fabric) crash reporting SDK: exceptions go to the device log.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {

    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logged exception", throwable);
    }

    public static void setUserIdentifier(String identifier) {
        Log.i(TAG, "user id " + identifier);
    }

    public static void setUserName(String name) {
        Log.i(TAG, "user name " + name);
    }

    public static void setUserEmail(String email) {
        Log.i(TAG, "user email " + email);
    }
}
