/*
 * Keeps one SDK instance's trigger campaigns and sync settings in its preference store. All
 * campaigns live in one JSON array string, which every read parses in full and every write
 * replaces in full. Global delay, DND window, last sync time and last show time are separate long
 * keys. hasLastSync counts the default sync time as never synced.
 */
package com.moengage.rtt.internal.repository.local

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.DataAccessor
import com.moengage.rtt.internal.ConstantsKt
import com.moengage.rtt.internal.model.DndTime
import com.moengage.rtt.internal.model.SyncData
import com.moengage.rtt.internal.model.TriggerCampaign
import com.moengage.rtt.internal.repository.RttParser
import org.json.JSONArray
import org.json.JSONObject

/** The campaigns of the last sync, their show state and the sync settings, in the instance's preferences. */
internal class LocalRepositoryImpl(
    private val context: Context,
    private val dataAccessor: DataAccessor,
    private val sdkInstance: SdkInstance
) {
    /**
     * Read through a getter, so each access goes to whatever store dataAccessor returns then.
     */
    private val preference get() = dataAccessor.preference

    fun getLastSyncTime(): Long = preference.getLong("rtt_last_sync_time", ConstantsKt.DEFAULT_LAST_SYNC_TIME)

    fun hasLastSync(): Boolean = getLastSyncTime() != ConstantsKt.DEFAULT_LAST_SYNC_TIME

    fun getLastShowTime(): Long = preference.getLong("rtt_last_show_time", ConstantsKt.DEFAULT_LAST_SHOW_TIME)

    fun saveLastShowTime(time: Long) = preference.putLong("rtt_last_show_time", time)

    fun getGlobalDelay(): Long = preference.getLong("rtt_global_delay", ConstantsKt.DEFAULT_GLOBAL_DELAY)

    fun getDndTime(): DndTime = DndTime(
        preference.getLong("rtt_dnd_start", ConstantsKt.DEFAULT_DND_START_TIME),
        preference.getLong("rtt_dnd_end", ConstantsKt.DEFAULT_DND_END_TIME)
    )

    /** Keeps the synced campaigns; a campaign kept before keeps its show state. */
    fun saveSyncData(syncData: SyncData, syncTime: Long) {
        // Show state is taken by campaign id from what was stored before the overwrite. For
        // example, stored A has showCount 2 and the sync returns A and B: A is saved with
        // showCount 2, and B with the state the server sent. A campaign missing from the sync is
        // dropped along with its state.
        val old = getAllCampaigns().associateBy { it.campaignId }
        saveCampaigns(syncData.campaigns.map { campaign ->
            old[campaign.campaignId]?.let { campaign.copy(state = it.state) } ?: campaign
        })
        preference.putLong("rtt_global_delay", syncData.globalDelay)
        preference.putLong("rtt_dnd_start", syncData.dndTime.startTime)
        preference.putLong("rtt_dnd_end", syncData.dndTime.endTime)
        // The sync time is written after the campaigns and settings.
        preference.putLong("rtt_last_sync_time", syncTime)
    }

    fun getAllCampaigns(): List<TriggerCampaign> {
        // With nothing stored, this reads as an empty list. A corrupt string throws JSONException
        // to the caller.
        val array = JSONArray(preference.getString("rtt_campaigns", null) ?: "[]")
        return (0 until array.length()).map { RttParser.campaignFromJson(array.getJSONObject(it)) }
    }

    fun getCampaignById(campaignId: String): TriggerCampaign? = getAllCampaigns().firstOrNull { it.campaignId == campaignId }

    /**
     * Replaces by id. An id that is not stored is not added, yet the whole array is still
     * rewritten.
     */
    fun updateCampaign(campaign: TriggerCampaign) =
        saveCampaigns(getAllCampaigns().map { if (it.campaignId == campaign.campaignId) campaign else it })

    private fun saveCampaigns(campaigns: List<TriggerCampaign>) {
        val array = JSONArray()
        campaigns.forEach { array.put(RttParser.campaignToJson(it)) }
        preference.putString("rtt_campaigns", array.toString())
    }

    fun getActiveTriggerEvents(): Set<String> = getAllCampaigns()
        .filter { it.status == ConstantsKt.CAMPAIGN_STATUS_ACTIVE }.map { it.triggerCondition.eventName }.toSet()

    /**
     * Maps each stored campaign id to its lastUpdatedTime for the sync request. With duplicate
     * ids, the last one's time wins.
     */
    fun getCampaignIds(): JSONObject {
        val ids = JSONObject()
        getAllCampaigns().forEach { ids.put(it.campaignId, it.lastUpdatedTime) }
        return ids
    }

    fun baseRequest() = com.moengage.core.internal.utils.RestUtilKt.getBaseRequest(context, sdkInstance)
}
