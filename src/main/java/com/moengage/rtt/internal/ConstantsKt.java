/*
 * Holds the shared constants of the real-time trigger module: delays in milliseconds, log, job and
 * work tags, intent action and extra keys, campaign status and type strings, and default values
 * for stored show, sync and DND times.
 */
package com.moengage.rtt.internal;

public final class ConstantsKt {

    public static final long DEFAULT_GLOBAL_DELAY = 0L;
    public static final String MODULE_TAG = "RTT_3.0.1_";

    /**
     * 15 * 60 * 1000 = 900,000 milliseconds, that is fifteen minutes; the trailing L makes the
     * last multiplication use long arithmetic.
     */
    public static final long MINIMUM_SYNC_DELAY = 15 * 60 * 1000L;

    /**
     * 60 * 60 * 1000 = 3,600,000 milliseconds, that is one hour.
     */
    public static final long MAX_DELAY_OVERRIDE = 60 * 60 * 1000L;

    public static final String CAMPAIGN_SYNC_TAG = "RTT_CAMPAIGN_SYNC";

    public static final String CAMPAIGN_ID = "campaign_id";

    public static final String ATTRIBUTE_CONDITION = "condition";

    public static final long MAX_SHOW_COUNT_INFINITE = -9090909L;

    public static final long DEFAULT_DND_END_TIME = -1;

    public static final long DEFAULT_DND_START_TIME = -1;

    /**
     * Last show time and last sync time both default to zero.
     */
    public static final long DEFAULT_LAST_SHOW_TIME = 0;

    public static final long DEFAULT_LAST_SYNC_TIME = 0L;

    public static final String CAMPAIGN_STATUS_EXPIRED = "expired";

    public static final String CAMPAIGN_TYPE_GENERAL = "general";

    public static final String CAMPAIGN_STATUS_ACTIVE = "active";

    public static final String SHOW_RTT_TAG = "RTT_SHOW_RTT";

    public static final String EXTRA_CAMPAIGN_ID = "MOE_CAMPAIGN_ID";

    public static final String ACTION_SHOW_NOTIFICATION = "MOE_ACTION_SHOW_NOTIFICATION";

    public static final String EXTRA_NOTIFICATION_PAYLOAD = "MOE_NOTIFICATION_PAYLOAD";

    public static final String EXTRA_ATTR_OFFLINE = "isOffline";

    public static final int DT_SYNC_JOB_ID = 91001;

    public static final String TAG_BACKGROUND_DATA_SYNC = "RTT_BACKGROUND_DATA_SYNC";
}
