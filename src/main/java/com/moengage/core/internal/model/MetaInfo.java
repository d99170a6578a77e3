/*
 * Groups request metadata: advertising id, host, SDK version number, unique id and the push
 * tokens, all fixed at construction.
 */
package com.moengage.core.internal.model;

import kotlin.jvm.internal.Intrinsics;

public final class MetaInfo {
    private final String gaid;

    private final String host;

    /**
     * Carries the FCM and OEM tokens together; PushTokens applies its own non-null rule to each.
     */
    private final PushTokens pushTokens;

    private final int sdkVersion;

    private final String uniqueId;

    /**
     * Every string and the PushTokens object must be non-null, though empty strings pass;
     * sdkVersion is an int stored without a range check.
     */
    public MetaInfo(String gaid, String host, int sdkVersion, String uniqueId, PushTokens pushTokens) {
        Intrinsics.checkNotNullParameter(gaid, "gaid");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
        Intrinsics.checkNotNullParameter(pushTokens, "pushTokens");
        this.gaid = gaid;
        this.host = host;
        this.sdkVersion = sdkVersion;
        this.uniqueId = uniqueId;
        this.pushTokens = pushTokens;
    }

    public final String getGaid() {
        return this.gaid;
    }

    public final String getHost() {
        return this.host;
    }

    public final PushTokens getPushTokens() {
        return this.pushTokens;
    }

    public final int getSdkVersion() {
        return this.sdkVersion;
    }

    public final String getUniqueId() {
        return this.uniqueId;
    }
}
