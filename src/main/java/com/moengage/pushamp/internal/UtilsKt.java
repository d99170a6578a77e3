/*
 * Helpers that fold the configuration of all SDK instances into one decision. This tells whether
 * background push amplification should run at all and how often.
 */
package com.moengage.pushamp.internal;

import android.content.Context;

import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.utils.CoreUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UtilsKt {

  /**
   * The two checks are independent: one instance may count as enabled while a different one has
   * push amplification on, and the result is still true. An empty map gives false.
   */
  public static final boolean isFeatureEnabledForAnyInstance(Context context, Map<String, SdkInstance> sdkInstances) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(sdkInstances, "sdkInstances");

    boolean isAnyInstanceEnabled = CoreUtils.isAnyInstanceEnabled(context, sdkInstances);
    boolean isPushAmpEnabled = false;

    for (SdkInstance sdkInstance : sdkInstances.values()) {
      // Once one instance is enabled, the short-circuit skips reading the remaining instances'
      // remote config.
      isPushAmpEnabled = isPushAmpEnabled || sdkInstance.getRemoteConfig().getModuleStatus().isPushAmpEnabled();
    }

    return isAnyInstanceEnabled && isPushAmpEnabled;
  }

  /**
   * Picks the longest interval across instances. For example, intervals of 900,000 and 3,600,000
   * give 3,600,000. An empty map gives 0.
   */
  public static final long getBackgroundSyncInterval(Map<String, SdkInstance> sdkInstances) {
    Intrinsics.checkNotNullParameter(sdkInstances, "sdkInstances");
    long syncInterval = 0;

    for (SdkInstance sdkInstance : sdkInstances.values()) {
      syncInterval = Math.max(syncInterval, sdkInstance.getRemoteConfig().getPushConfig().getPushAmpSyncInterval());
    }
    return syncInterval;
  }
}
