package com.moengage.rtt;

import android.content.Context;

import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.rtt.internal.RttController;
import com.moengage.rtt.internal.RttInstanceProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Helper class for Real-Time Trigger (RTT) module provides APIs to access all functionalities
 * of Real Time Trigger Module.
 *
 */
public final class MoERttHelper {
    /**
     * Single shared instance; the private constructor keeps callers from making others.
     */
    public static final MoERttHelper INSTANCE = new MoERttHelper();

    /**
     * Syncs the Real Time Triggers for the default SDK instance, if a sync is required.
     * Does nothing if there is no default instance.
     *
     * @param appContext Application Context instance.
     */
    public final void syncTriggers(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "context");

        SdkInstance defaultSdkInstance = SdkInstanceManager.INSTANCE.getDefaultInstance();
        if (defaultSdkInstance == null) {
            return;
        }
        syncTriggers(appContext, defaultSdkInstance);
    }

    /**
     * Syncs the Real Time Triggers for the SDK instance of the given app id, if a sync is
     * required. Does nothing if there is no instance for the app id.
     *
     * @param appContext Application Context instance.
     * @param appId      App id of the SDK instance to sync.
     */

    public final void syncTriggers(Context appContext, String appId) {
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(appId, "appId");
        SdkInstance sdkInstance = SdkInstanceManager.INSTANCE.getInstanceForAppId(appId);
        if (sdkInstance == null) {
            return;
        }
        syncTriggers(appContext, sdkInstance);
    }

    private MoERttHelper() {
    }

    /**
     * Both public overloads end here once an instance is found, and share the one controller
     * cached per instance id.
     */
    private void syncTriggers(Context appContext, SdkInstance sdkInstance) {
        RttController controller = RttInstanceProvider.INSTANCE.getControllerForInstance(sdkInstance);
        // Whether a sync actually runs is left to the controller, not decided here.
        controller.syncTriggerIfRequired$realtime_trigger_release(appContext);
    }
}
