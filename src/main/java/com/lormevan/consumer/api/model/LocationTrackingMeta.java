/*
 * Holds settings for location tracking, built from JSON or from a Bundle. Its getters fill in
 * defaults: batch size and purge window fall back when not positive, and the tracking and flush
 * intervals are held to a 15-minute floor. fromBundle never sets startTime, so
 * isPurgeWindowCrossed stays false until a caller sets a positive start time.
 */
package com.lormevan.consumer.api.model;

import android.os.Bundle;

import unnamed.AppUtils;
import unnamed.JsonUtils;

public class LocationTrackingMeta extends BaseModel {

    /**
     * 15 * 60 * 1000 = 900,000 ms; it serves as the floor for the calibrated intervals, not only
     * as a default.
     */
    public static final long DEFAULT_TRACKING_INTERVAL = 15 * 60 * 1000L;
    public static final long DEFAULT_FLUSH_INTERVAL = 15 * 60 * 1000L;

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, used when purgeWindow is 0 or negative.
     */
    private static final long DEFAULT_PURGE_WINDOW = 24 * 60 * 60 * 1000L;
    public static final long DEFAULT_BATCH_SIZE = 50L;

    public static final String KEY_BATCH_SIZE = "batch_size";
    public static final String KEY_SERVER_URL = "server_url";

    public long trackingInterval;
    public long flushInterval;
    private long batchSize;
    public String serverUrl;
    private long purgeWindow;
    public long startTime;

    public static LocationTrackingMeta newInstance(String json) {
        return JsonUtils.fromJson(json, LocationTrackingMeta.class);
    }

    public long getBatchSize() {
        // A missing or non-positive value gives 50, so a stored 0 or -1 yields 50.
        return batchSize > 0 ? batchSize : DEFAULT_BATCH_SIZE;
    }

    /**
     * A null bundle returns null; the batch size and purge window are read into private fields and
     * reach callers only through their defaulting getters.
     */
    public static LocationTrackingMeta fromBundle(Bundle bundle) {
        LocationTrackingMeta locationTrackingMeta = null;
        if (bundle != null) {
            locationTrackingMeta = new LocationTrackingMeta();
            locationTrackingMeta.trackingInterval = AppUtils.getLongExtra("tracking_interval", bundle);
            locationTrackingMeta.flushInterval = AppUtils.getLongExtra("flush_interval", bundle);
            locationTrackingMeta.batchSize = AppUtils.getLongExtra(KEY_BATCH_SIZE, bundle);
            locationTrackingMeta.serverUrl = bundle.getString(KEY_SERVER_URL);
            locationTrackingMeta.purgeWindow = AppUtils.getLongExtra("purge_window", bundle);
        }
        return locationTrackingMeta;
    }

    public long getPurgeWindow() {
        return purgeWindow > 0 ? purgeWindow : DEFAULT_PURGE_WINDOW;
    }

    public boolean isPurgeWindowCrossed() {
        // With startTime 1,000,000 and the default window, this turns true once the clock passes
        // 87,400,000 ms.
        return startTime > 0 && System.currentTimeMillis() > startTime + getPurgeWindow();
    }

    public long getTrackingIntervalCalibrated() {
        // The result is never below 900,000: 60,000 gives 900,000, and 1,800,000 stays 1,800,000.
        return Math.max(DEFAULT_TRACKING_INTERVAL, trackingInterval);
    }

    public long getFlushIntervalCalibrated() {
        return Math.max(DEFAULT_FLUSH_INTERVAL, flushInterval);
    }
}
