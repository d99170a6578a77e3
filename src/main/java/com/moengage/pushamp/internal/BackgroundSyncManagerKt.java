/*
 * Holds the job id and the one-hour cap (3,600,000 ms) for background sync.
 */
package com.moengage.pushamp.internal;

public final class BackgroundSyncManagerKt {

  private static final int PUSH_AMP_SYNC_JOB_ID = 92001;

  private static final int MAX_OVERRIDE_DELAY = 60 * 60 * 1000;
}
