package com.moengage.core.internal

import com.moengage.core.internal.model.IntegrationMeta

/** The partner integrations of one SDK instance, sent with its device and report calls. */
class ConfigurationCache {
    private val integrations = mutableListOf<IntegrationMeta>()

    fun addIntegration(meta: IntegrationMeta) = synchronized(integrations) {
        if (integrations.none { it.type == meta.type }) integrations.add(meta)
    }

    fun getIntegrations(): List<IntegrationMeta> = synchronized(integrations) { integrations.toList() }
}
