package com.moengage.mi.internal;

import android.content.Context;

import com.moengage.core.internal.CoreInternalHelper;
import com.moengage.core.internal.model.SdkInstance;

import kotlin.jvm.internal.Intrinsics;

/**
 * Per-instance wrapper that stores and reads push service and token data through the core helper,
 * using this context and instance.
 */
public final class MiPushRepository {
    private final Context context;
    private final SdkInstance sdkInstance;

    public MiPushRepository(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.context = context;
        this.sdkInstance = sdkInstance;
    }

    public final void storePushService$push_amp_plus_release(String serviceName) {
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        CoreInternalHelper.INSTANCE.storePushService(context, sdkInstance, serviceName);
    }

    public final void storePushToken$push_amp_plus_release(String pushToken) {
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        // Saved under the fixed key mi_push_token.
        CoreInternalHelper.INSTANCE.storePushToken(context, sdkInstance, "mi_push_token", pushToken);
    }

    public final String getPushToken$push_amp_plus_release() {
        // Reads the OEM token from the token set the core helper holds for this instance.
        return CoreInternalHelper.INSTANCE.getPushTokens(context, sdkInstance).getOemToken();
    }

    public final boolean isSdkEnabled() {
        return CoreInternalHelper.INSTANCE.getSdkStatus(context, sdkInstance).isEnabled();
    }
}
