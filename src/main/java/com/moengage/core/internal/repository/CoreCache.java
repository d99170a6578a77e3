package com.moengage.core.internal.repository;

import com.moengage.core.internal.model.InstanceState;

/** What the core keeps in memory for one SDK instance. */
public final class CoreCache {
    private final InstanceState instanceState = new InstanceState();

    public InstanceState getInstanceState() {
        return instanceState;
    }
}
