package com.moengage.mi.internal;

import com.moengage.core.internal.initialisation.InitConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MiPushEvaluator {
    /**
     * True only when the device type is non-blank, the module flag is set, and both the app id and
     * app key in the config are non-blank.
     */
    public final boolean canEnableModule(String deviceType, InitConfig initConfig, boolean isModuleEnabled) {
        Intrinsics.checkNotNullParameter(initConfig, "initConfig");
        return !(deviceType == null || StringsKt.isBlank(deviceType))
                && isModuleEnabled
                && !StringsKt.isBlank(initConfig.getPush().getMiPush().getAppId())
                && !StringsKt.isBlank(initConfig.getPush().getMiPush().getAppKey());
    }

    public final boolean shouldSendTokenToServer(String savedToken, String currentToken) {
        Intrinsics.checkNotNullParameter(savedToken, "savedToken");
        Intrinsics.checkNotNullParameter(currentToken, "currentToken");
        // Send when nothing is saved yet or the token changed; an identical non-blank token skips
        // the send.
        return StringsKt.isBlank(savedToken) || !Intrinsics.areEqual(savedToken, currentToken);
    }
}
