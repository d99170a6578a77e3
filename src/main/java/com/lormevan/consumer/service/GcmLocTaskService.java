/*
 * Keeps one location-tracking window as a JSON string in AppPreferences, and that string is the
 * only state the methods share. A START push writes an expiry time into it, a STOP push empties
 * it, and stopTrackingIfExpired empties it once the expiry has passed or cannot be read. An empty
 * string means no window.
 */
package com.lormevan.consumer.service;

import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppPreferences;

/**
 * Location tracking asked for by push: START_LOC_TRACKING stores a tracking window (its
 * "duration" extra, in minutes, from now), STOP_LOC_TRACKING ends it, and the home screen ends a
 * window whose time is up.
 */
public final class GcmLocTaskService {

    private GcmLocTaskService() {
    }

    public static void handleNotification(Bundle extras) {
        String type = extras.getString("notification_type");
        if ("START_LOC_TRACKING".equalsIgnoreCase(type)) {
            // A missing, blank or non-numeric duration falls back to 60 minutes; a duration of
            // "15" adds 15 * 60000 = 900000 ms to the current time.
            long minutes = parseLong(extras.getString("duration"), 60);
            JSONObject meta = new JSONObject();
            try {
                meta.put("expiry", System.currentTimeMillis() + minutes * 60000L);
            } catch (JSONException e) {
                return;
            }
            AppPreferences.setLocationSyncTrackingMeta(meta.toString());
        } else if ("STOP_LOC_TRACKING".equalsIgnoreCase(type)) {
            AppPreferences.setLocationSyncTrackingMeta("");
        }
    }

    private static boolean isTracking() {
        String meta = AppPreferences.getLocationSyncTrackingMeta();
        if (TextUtils.isEmpty(meta)) return false;
        try {
            // A window counts only while its expiry is later than now; a missing expiry reads as
            // 0, and text that is not JSON counts as not tracking.
            return new JSONObject(meta).optLong("expiry", 0) > System.currentTimeMillis();
        } catch (JSONException e) {
            return false;
        }
    }

    public static void stopTrackingIfExpired() {
        // This empties a lapsed window and also an empty or malformed one; a live window is left
        // untouched.
        if (!isTracking()) {
            AppPreferences.setLocationSyncTrackingMeta("");
        }
    }

    private static long parseLong(String value, long fallback) {
        try {
            // Whitespace around the value is trimmed before parsing; text such as "abc", or a
            // number beyond the long range, ends in the catch and gives the fallback.
            return TextUtils.isEmpty(value) ? fallback : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
