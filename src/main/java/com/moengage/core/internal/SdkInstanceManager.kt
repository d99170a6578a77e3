/*
 * Keeps a process-wide registry of SDK instances keyed by instance id, capped at five entries,
 * along with a reference to the default instance. Additions and lookups by id synchronise on a
 * private lock. getSdkInstance falls back to the default instance when no app id is given.
 * getAllInstances returns the backing mutable map itself.
 */
package com.moengage.core.internal

import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance

/**
 * @suppress
 */
object SdkInstanceManager {
    private val tag = "Core_SdkInstanceManager"
    private val lock = Object()
    internal val instances = mutableMapOf<String, SdkInstance>()

    var defaultInstance: SdkInstance? = null
        private set

    private fun canAddInstance(): Boolean {
        // Counts entries already stored, so with five registered every add is refused, even one
        // whose id is already present.
        return instances.size < 5
    }

    internal fun addInstanceIfPossible(sdkInstance: SdkInstance): Boolean {
        synchronized(lock) {
            Logger.print { "$tag addInstanceIfPossible() Current Instance Count: ${instances.size}" }
            Logger.print { "$tag addInstanceIfPossible() Is default instance initialised? ${defaultInstance !=null}" }
            Logger.print { "$tag addInstanceIfPossible() Is incoming instance default? ${sdkInstance.instanceMeta.isDefaultInstance}" }
            return if (canAddInstance()) {
                if (sdkInstance.instanceMeta.isDefaultInstance) {
                    // A later default instance replaces this reference, while the earlier one
                    // stays in the map.
                    defaultInstance = sdkInstance
                }
                // An id already present is overwritten without increasing the count.
                instances[sdkInstance.instanceMeta.instanceId] = sdkInstance
                true
            } else {
                Logger.print { "$tag addInstanceIfPossible() Ignoring instance max limit reached." }
                false
            }
        }
    }

    fun getInstanceForAppId(appId: String): SdkInstance? {
        synchronized(lock) {
            return instances[appId]
        }
    }

    fun getSdkInstance(appId: String? = null): SdkInstance? {
        // A null appId selects the default instance, but an unregistered non-null id yields null
        // with no fallback.
        return if (appId != null) getInstanceForAppId(appId)
        else defaultInstance
    }

    fun getAllInstances(): Map<String, SdkInstance> {
        return instances
    }
}
