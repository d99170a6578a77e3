/*
 * Holds each module's in-memory evaluator state in a concurrent map keyed by CampaignModule.
 * initialiseModule must run for a module before any other call, or cache throws
 * ModuleNotInitialisedException. Paths are indexed by primary and secondary event name, so an
 * event finds its campaign ids without scanning all paths. Events and campaigns that come in while
 * paths are unavailable can be parked in pending collections guarded by the module cache's
 * monitor, and the availability flag records which state applies. Results reach a module only
 * through the listener stored when it registered.
 */
package com.moengage.trigger.evaluator.internal

import com.moengage.core.internal.model.Event
import com.moengage.trigger.evaluator.internal.exceptions.ModuleNotInitialisedException
import com.moengage.trigger.evaluator.internal.models.CampaignEvaluationListener
import com.moengage.trigger.evaluator.internal.models.CampaignFailureReason
import com.moengage.trigger.evaluator.internal.models.CampaignModule
import com.moengage.trigger.evaluator.internal.models.CampaignPathInfo
import com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint
import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory state of one SDK instance's evaluator, per module: the campaign paths, indexes of
 * the campaigns by primary and secondary event name, the work waiting for the paths to load and
 * the module's listener.
 */
internal class ModuleCacheManager {

    private class ModuleCache(val listener: CampaignEvaluationListener) {
        val campaignPaths = ConcurrentHashMap<String, CampaignPathInfo>()
        val primaryEvents = ConcurrentHashMap<String, MutableSet<String>>()
        val secondaryEvents = ConcurrentHashMap<String, MutableSet<String>>()
        /**
         * Unlike the maps above these are plain collections. Every access below synchronizes on
         * the owning ModuleCache.
         */
        val pendingEvents = mutableListOf<Event>()
        /**
         * Keyed by campaign id, so a second pending entry for the same campaign replaces the
         * earlier trigger point.
         */
        val pendingCampaigns = mutableMapOf<String, EvaluationTriggerPoint>()
        @Volatile var isEvaluationPathAvailable = false
    }

    private val caches = ConcurrentHashMap<CampaignModule, ModuleCache>()

    /** Registers [module] and the listener told of its campaigns' results. */
    fun initialiseModule(module: CampaignModule, listener: CampaignEvaluationListener) {
        // getOrPut keeps the first registration. Registering the same module again neither
        // replaces its listener nor clears its state.
        caches.getOrPut(module) { ModuleCache(listener) }
    }

    private fun cache(module: CampaignModule): ModuleCache =
        caches[module] ?: throw ModuleNotInitialisedException()

    fun addCacheForCampaignPath(campaignPath: CampaignPathInfo) {
        val cache = cache(campaignPath.campaignModule)
        cache.campaignPaths[campaignPath.campaignId] = campaignPath
        // For example, a path with primary A whose next nodes are B and C puts the campaign id
        // under A in primaryEvents and under B and C in secondaryEvents.
        campaignPath.campaignPath.forEach { primary ->
            cache.primaryEvents.getOrPut(primary.eventName) { mutableSetOf() }.add(campaignPath.campaignId)
            primary.nextNodes.forEach {
                cache.secondaryEvents.getOrPut(it.eventName) { mutableSetOf() }.add(campaignPath.campaignId)
            }
        }
    }

    fun removeCampaignFromCache(module: CampaignModule, campaignId: String) {
        val cache = cache(module)
        cache.campaignPaths.remove(campaignId)
        // The id is removed from every event's set. Emptied sets stay in the index and read as no
        // campaigns.
        cache.primaryEvents.values.forEach { it.remove(campaignId) }
        cache.secondaryEvents.values.forEach { it.remove(campaignId) }
    }

    fun getCampaignPath(module: CampaignModule, campaignId: String): CampaignPathInfo? =
        cache(module).campaignPaths[campaignId]

    /**
     * Returns the live concurrent map, not a copy, so later additions and removals show through.
     */
    fun getAllCampaignPaths(module: CampaignModule): Map<String, CampaignPathInfo> = cache(module).campaignPaths

    /**
     * The set is copied, so callers can iterate while the index changes.
     */
    fun getCampaignsForPrimaryEvent(module: CampaignModule, eventName: String): Set<String> =
        cache(module).primaryEvents[eventName]?.toSet() ?: emptySet()

    fun getCampaignsForSecondaryEvent(module: CampaignModule, eventName: String): Set<String> =
        cache(module).secondaryEvents[eventName]?.toSet() ?: emptySet()

    fun isEvaluationPathAvailable(module: CampaignModule): Boolean = cache(module).isEvaluationPathAvailable

    fun updateEvaluationPathAvailableStatus(module: CampaignModule, isAvailable: Boolean) {
        cache(module).isEvaluationPathAvailable = isAvailable
    }

    fun addEventToPendingEvents(module: CampaignModule, event: Event) {
        val cache = cache(module)
        synchronized(cache) { cache.pendingEvents.add(event) }
    }

    fun addCampaignToPendingCampaigns(module: CampaignModule, campaignId: String, triggerPoint: EvaluationTriggerPoint) {
        val cache = cache(module)
        synchronized(cache) { cache.pendingCampaigns[campaignId] = triggerPoint }
    }

    /**
     * Returns a copy taken under the lock, so events added afterwards are not in it.
     */
    fun getPendingEvents(module: CampaignModule): List<Event> = cache(module).let { synchronized(it) { it.pendingEvents.toList() } }

    fun getPendingCampaigns(module: CampaignModule): Map<String, EvaluationTriggerPoint> =
        cache(module).let { synchronized(it) { it.pendingCampaigns.toMap() } }

    fun removePendingCache(module: CampaignModule) {
        val cache = cache(module)
        synchronized(cache) {
            cache.pendingEvents.clear()
            cache.pendingCampaigns.clear()
        }
    }

    /** Drops the module's paths; the module stays registered and waits for paths again. */
    fun deleteCache(module: CampaignModule) {
        val cache = cache(module)
        cache.campaignPaths.clear()
        cache.primaryEvents.clear()
        cache.secondaryEvents.clear()
        // Paths and indexes are cleared and the flag goes back to false. Pending events and
        // campaigns are left as they are.
        cache.isEvaluationPathAvailable = false
    }

    fun notifyCampaignEvaluationSuccess(module: CampaignModule, campaigns: Map<String, Event>) {
        // The listener is called directly on the caller's thread.
        cache(module).listener.onCampaignEvaluationSuccess(campaigns)
    }

    fun notifyCampaignEvaluationFailed(module: CampaignModule, reason: CampaignFailureReason, campaignIds: Set<String>) {
        cache(module).listener.onCampaignEvaluationFailed(reason, campaignIds)
    }
}
