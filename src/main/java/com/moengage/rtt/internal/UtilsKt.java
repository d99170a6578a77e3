/*
 * Aggregates settings across every SDK instance in a map: the largest remote sync interval,
 * whether background sync is enabled in every instance's init config, and whether the SDK and the
 * real-time trigger feature are each enabled for at least one instance.
 */
package com.moengage.rtt.internal;

import android.content.Context;

import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.utils.CoreUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UtilsKt {
    public static long getBackgroundSyncInterval(Map<String, SdkInstance> sdkInstances) {
        Intrinsics.checkNotNullParameter(sdkInstances, "sdkInstances");
        // Starts at 0, so an empty map yields 0; for intervals 900,000 and 3,600,000 the result is
        // 3,600,000.
        long backgroundSyncInterval = 0L;
        for (SdkInstance sdkInstance : sdkInstances.values()) {
            backgroundSyncInterval = Math.max(
                    backgroundSyncInterval,
                    sdkInstance.getRemoteConfig().getRttConfig().getSyncInterval()
            );
        }
        return backgroundSyncInterval;
    }

    public static boolean isBackgroundDataSyncEnabled(Map<String, SdkInstance> sdkInstances) {
        Intrinsics.checkNotNullParameter(sdkInstances, "sdkInstances");
        // Starts true, so an empty map returns true; the first instance with background sync off
        // returns false at once.
        boolean backgroundSyncEnabled = true;
        for (SdkInstance sdkInstance : sdkInstances.values()) {
            backgroundSyncEnabled &= sdkInstance.getInitConfig().getRtt().isBackgroundSyncEnabled();
            if (backgroundSyncEnabled == false) {
                return false;
            }
        }
        return backgroundSyncEnabled;
    }

    public static boolean isFeatureEnabledForAnyInstance(
            Context context,
            Map<String, SdkInstance> sdkInstances
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstances, "sdkInstances");
        // SDK state and feature state are checked separately, so the result is true when one
        // instance has the SDK enabled and a different one has RTT enabled in its remote module
        // status.
        boolean isSdkEnabled = CoreUtils.isAnyInstanceEnabled(context, sdkInstances);
        boolean anyInstanceFeatureEnabled = false;
        for (SdkInstance sdkInstance : sdkInstances.values()) {
            // The loop keeps running after a true value, since |= never turns it back to false.
            anyInstanceFeatureEnabled |= sdkInstance.getRemoteConfig().getModuleStatus()
                    .isRttEnabled();
        }
        return isSdkEnabled && anyInstanceFeatureEnabled;
    }
}
