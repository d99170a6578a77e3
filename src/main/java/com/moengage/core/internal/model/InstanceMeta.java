/*
 * Identifies one SDK instance by a non-null id and flags whether it is the default instance; both
 * values are fixed after construction.
 */
package com.moengage.core.internal.model;

import kotlin.jvm.internal.Intrinsics;

public final class InstanceMeta {
    private final String instanceId;

    private final boolean isDefaultInstance;

    public InstanceMeta(String instanceId, boolean isDefaultInstance) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");

        this.instanceId = instanceId;
        this.isDefaultInstance = isDefaultInstance;
    }

    public final String getInstanceId() {
        return this.instanceId;
    }

    public final boolean isDefaultInstance() {
        return this.isDefaultInstance;
    }
}
