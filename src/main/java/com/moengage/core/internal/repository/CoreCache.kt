package com.moengage.core.internal.repository

import com.moengage.core.internal.model.InstanceState

/** What the core keeps in memory for one SDK instance. */
class CoreCache {
    private val instanceState = InstanceState()

    fun getInstanceState(): InstanceState = instanceState
}
