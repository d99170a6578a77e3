/*
 * Holds the FCM and OEM push tokens as an immutable pair; both must be non-null, so a missing
 * token cannot be represented as null.
 */
package com.moengage.core.internal.model;

import kotlin.jvm.internal.Intrinsics;

public final class PushTokens {
    private final String fcmToken;
    private final String oemToken;

    public PushTokens(String fcmToken, String oemToken) {
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
        Intrinsics.checkNotNullParameter(oemToken, "oemToken");
        this.fcmToken = fcmToken;
        this.oemToken = oemToken;
    }

    public final String getFcmToken() {
        return this.fcmToken;
    }

    public final String getOemToken() {
        return this.oemToken;
    }
}
