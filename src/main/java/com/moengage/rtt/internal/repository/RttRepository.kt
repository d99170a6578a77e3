package com.moengage.rtt.internal.repository

import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentMillis
import com.moengage.rtt.internal.Evaluator
import com.moengage.rtt.internal.model.DndTime
import com.moengage.rtt.internal.model.TriggerCampaign
import com.moengage.rtt.internal.model.UisData
import com.moengage.rtt.internal.repository.local.LocalRepositoryImpl
import com.moengage.rtt.internal.repository.remote.RemoteRepositoryImpl

/** The trigger campaigns of one SDK instance: synced from the server, kept locally, picked for an event. */
internal class RttRepository(
    private val remoteRepository: RemoteRepositoryImpl,
    private val localRepository: LocalRepositoryImpl,
    private val cache: RttCache,
    private val sdkInstance: SdkInstance
) {
    fun getCache(): RttCache {
        if (cache.triggerEvents.isEmpty()) cache.triggerEvents = localRepository.getActiveTriggerEvents()
        return cache
    }

    fun getLastShowTime(): Long = localRepository.getLastShowTime()

    fun getGlobalDelay(): Long = localRepository.getGlobalDelay()

    fun getDndTime(): DndTime = localRepository.getDndTime()

    fun hasLastSync(): Boolean = localRepository.hasLastSync()

    fun getLastSyncTime(): Long = localRepository.getLastSyncTime()

    fun getCampaignById(campaignId: String): TriggerCampaign? = localRepository.getCampaignById(campaignId)

    /** Fetches the active campaigns and keeps them; false when the server could not be reached. */
    fun syncCampaigns(): Boolean {
        val syncData = remoteRepository.syncCampaigns(
            localRepository.baseRequest(), localRepository.getLastSyncTime(), localRepository.getCampaignIds()
        ) ?: return false
        localRepository.saveSyncData(syncData, currentMillis())
        cache.triggerEvents = localRepository.getActiveTriggerEvents()
        return true
    }

    /** Of the campaigns that the event fires and that may be shown now, the one of highest priority. */
    fun getCampaignToShow(event: Event): TriggerCampaign? {
        val evaluator = Evaluator(sdkInstance.logger)
        val now = currentMillis()
        return localRepository.getAllCampaigns().filter {
            it.triggerCondition.eventName == event.name && matches(it.triggerCondition.condition, event) &&
                evaluator.canShowTriggerMessage(it, localRepository.getLastSyncTime(), now)
        }.maxByOrNull { it.deliveryControls.priority }
    }

    /** Each attribute the condition names must have the same value in the event. */
    private fun matches(condition: org.json.JSONObject, event: Event): Boolean =
        condition.keys().asSequence().all { event.attributes.opt(it)?.toString() == condition.opt(it)?.toString() }

    /** The server's word on showing the campaign for the event; null when it could not be asked. */
    fun getCampaignPayload(campaign: TriggerCampaign, event: Event): UisData? =
        remoteRepository.fetchUisData(localRepository.baseRequest(), campaign, event)

    /** Records a show: the campaign's count and time, and the time of the last trigger shown. */
    fun onCampaignShown(campaign: TriggerCampaign, time: Long) {
        campaign.state.lastShowTime = time
        campaign.state.showCount++
        localRepository.updateCampaign(campaign)
        localRepository.saveLastShowTime(time)
    }
}
