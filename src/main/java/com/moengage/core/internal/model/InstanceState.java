/*
 * Mutable initialization flag for an instance; it starts false and changes only through the update
 * method.
 */
package com.moengage.core.internal.model;

public final class InstanceState {
    private boolean isInitialized;

    public final boolean isInitialized() {
        return this.isInitialized;
    }

    public final void updateInitializationState$core_release(boolean isInitialized) {
        this.isInitialized = isInitialized;
    }
}
