/*
 * Campaign rows hold an id, a show-state JSON and the campaign JSON. An in-memory list of mapped
 * campaigns is loaded by getCampaignToShow on first use, and updateCache, syncCampaigns and
 * clearData replace or drop it. Delivery stats go to their own table. Test-session data lives
 * instead in preferences as JSON arrays whose ids append and remove manage, and
 * syncTestInAppEvents posts one batch of it.
 */
package com.moengage.inapp.internal.repository

import android.content.ContentValues
import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.QueryParams
import com.moengage.core.internal.model.database.WhereClause
import com.moengage.core.internal.rest.RequestType
import com.moengage.core.internal.rest.ResponseSuccess
import com.moengage.core.internal.rest.RestClient
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.core.internal.storage.database.contract.InAppStatsContractKt
import com.moengage.core.internal.storage.database.contract.InAppV3ContractKt.INAPP_V3_COLUMN_NAME_CAMPAIGN_ID
import com.moengage.core.internal.storage.database.contract.InAppV3ContractKt.INAPP_V3_COLUMN_NAME_CAMPAIGN_META
import com.moengage.core.internal.storage.database.contract.InAppV3ContractKt.INAPP_V3_COLUMN_NAME_CAMPAIGN_STATE
import com.moengage.core.internal.storage.database.contract.InAppV3ContractKt.TABLE_NAME_INAPP_V3
import com.moengage.core.internal.utils.RestUtilKt
import com.moengage.core.internal.utils.currentMillis
import com.moengage.core.internal.utils.currentSeconds
import com.moengage.inapp.internal.model.CampaignEntity
import com.moengage.inapp.internal.model.meta.CampaignState
import com.moengage.inapp.internal.model.meta.InAppCampaign
import org.json.JSONObject

/**
 * The in-app campaigns of one SDK instance: synced from POST v1/inapp/sync/APP_ID, kept in the
 * INAPP_V3 table with their show state, and held in memory for picking one to show.
 */
internal class InAppRepository(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val dbAdapter: DbAdapter
) {
    private val tag = "InApp_8.1.1_InAppRepository"
    private val mapper = PayloadMapper()

    /**
     * Null means not loaded, so getCampaignToShow reads the table. Volatile so a list written on
     * one thread is seen by another that picks a campaign.
     */
    @Volatile
    private var cache: List<InAppCampaign>? = null

    fun getCampaignById(campaignId: String): CampaignEntity? = getCampaigns(campaignId).firstOrNull()

    private fun getCampaigns(campaignId: String? = null): List<CampaignEntity> {
        val where = campaignId?.let { WhereClause("$INAPP_V3_COLUMN_NAME_CAMPAIGN_ID = ?", arrayOf(it)) }
        // Column order fixes the cursor indexes below: 0 is the id, 1 the state, 2 the campaign
        // JSON.
        val columns = arrayOf(INAPP_V3_COLUMN_NAME_CAMPAIGN_ID, INAPP_V3_COLUMN_NAME_CAMPAIGN_STATE, INAPP_V3_COLUMN_NAME_CAMPAIGN_META)
        // Rows are read until moveToNext fails; use closes the cursor, and a null cursor gives an
        // empty list.
        return dbAdapter.query(TABLE_NAME_INAPP_V3, QueryParams(columns, where))?.use { cursor ->
            generateSequence { if (cursor.moveToNext()) CampaignEntity(cursor.getString(0), cursor.getString(1), cursor.getString(2)) else null }.toList()
        } ?: emptyList()
    }

    fun updateLastShowTime(time: Long) =
        CoreInternalHelper.getDataAccessor(context, sdkInstance).preference.putLong("inapp_last_show_time", time)

    /**
     * Returns the number of rows changed, 0 when no row has this id. The in-memory list is not
     * refreshed here; updateCache makes getCampaignToShow see the new show count.
     */
    fun updateCampaignState(state: CampaignState, campaignId: String): Int = dbAdapter.update(
        TABLE_NAME_INAPP_V3, ContentValues().apply { put(INAPP_V3_COLUMN_NAME_CAMPAIGN_STATE, mapper.stateToJson(state).toString()) },
        WhereClause("$INAPP_V3_COLUMN_NAME_CAMPAIGN_ID = ?", arrayOf(campaignId))
    )

    fun updateCache() {
        cache = getCampaigns().map { mapper.campaignEntityToCampaign(it) }
    }

    /** Replaces the kept campaigns with the server's; a campaign kept before keeps its show state. */
    fun syncCampaigns(): Boolean {
        val request = RestUtilKt.getBaseRequest(context, sdkInstance)
        val uri = RestUtilKt.getBaseUriBuilder(sdkInstance).appendEncodedPath("v1/inapp/sync").appendEncodedPath(request.appId).build()
        // Any response other than ResponseSuccess returns false before the table is touched.
        val response = RestClient(
            RestUtilKt.getBaseRequestBuilder(uri, RequestType.POST, sdkInstance)
                .addBody(JSONObject().put("query_params", request.defaultParams.build())).build(), sdkInstance
        ).executeRequest() as? ResponseSuccess ?: return false
        // A body with no campaigns array also leaves the stored campaigns as they are.
        val campaigns = JSONObject(response.data).optJSONArray("campaigns") ?: return false
        // Show state is saved by id before the delete below wipes it. Example: kept A has
        // showCount 2 and the server sends A and B; A is written back with count 2, B starts at
        // zero, and a kept campaign the server left out is gone with its state.
        val states = getCampaigns().associate { it.campaignId to it.state }
        dbAdapter.delete(TABLE_NAME_INAPP_V3, null)
        for (i in 0 until campaigns.length()) {
            val campaign = campaigns.getJSONObject(i)
            val id = campaign.getString("campaign_id")
            dbAdapter.insert(TABLE_NAME_INAPP_V3, ContentValues().apply {
                put(INAPP_V3_COLUMN_NAME_CAMPAIGN_ID, id)
                // New campaigns start with showCount 0, lastShowTime 0 and not clicked.
                put(INAPP_V3_COLUMN_NAME_CAMPAIGN_STATE, states[id] ?: mapper.stateToJson(CampaignState(0, 0, false)).toString())
                put(INAPP_V3_COLUMN_NAME_CAMPAIGN_META, campaign.toString())
            })
        }
        updateCache()
        sdkInstance.logger.log { "$tag syncCampaigns() : ${campaigns.length()} campaigns" }
        return true
    }

    /** Of the campaigns the event triggers that are not expired nor shown their most, the one of highest priority. */
    fun getCampaignToShow(event: Event): InAppCampaign? {
        val now = currentSeconds()
        // Loads and keeps the list on first use after a clear or a new repository.
        val campaigns = cache ?: getCampaigns().map { mapper.campaignEntityToCampaign(it) }.also { cache = it }
        // Of the campaigns left, the highest priority wins; on a tie the first in list order wins,
        // and null comes back when none is left.
        return campaigns.filter {
            val meta = it.campaignMeta
            // Kept when the name matches, expiry is still ahead, and maxShowCount is 0 or less (no
            // cap) or the count is below it. Example: maxShowCount 3 with showCount 3 is left out;
            // with showCount 2 it stays.
            meta.triggerEvent == event.name && meta.expiryTime > now &&
                (meta.maxShowCount <= 0 || it.campaignState.showCount < meta.maxShowCount)
        }.maxByOrNull { it.campaignMeta.priority }
    }

    /** A delivery stat of a campaign (why it was or was not shown), in the INAPP_STATS table. */
    fun saveStat(campaignId: String, reason: String) {
        dbAdapter.insert(InAppStatsContractKt.TABLE_NAME_INAPP_STATS, ContentValues().apply {
            put(InAppStatsContractKt.INAPP_STATS_COLUMN_NAME_TIMESTAMP, currentMillis())
            put(InAppStatsContractKt.INAPP_STATS_COLUMN_NAME_PAYLOAD, JSONObject().put("campaign_id", campaignId).put("reason", reason).toString())
        })
    }

    fun clearData() {
        dbAdapter.delete(TABLE_NAME_INAPP_V3, null)
        // Dropped with the rows, so the next getCampaignToShow reloads from the now empty table.
        cache = null
    }

    private val preference get() = CoreInternalHelper.getDataAccessor(context, sdkInstance).preference

    private fun readArray(key: String) = org.json.JSONArray(preference.getString(key, "[]") ?: "[]")

    /** Appends the row with the next id of the list; returns the id. */
    private fun append(key: String, row: JSONObject): Long = synchronized(this) {
        // The read and the write of the list run under the repository's lock, so two appends can't
        // read the same list and lose a row.
        val rows = readArray(key)
        // Next id is one above the largest stored: ids 1 and 4 give 5, and an empty list gives 1.
        // Removing the largest lets its id be handed out again.
        val id = (0 until rows.length()).maxOfOrNull { rows.getJSONObject(it).getLong("id") }?.plus(1) ?: 1L
        preference.putString(key, rows.put(row.put("id", id)).toString())
        id
    }

    /** Drops the rows of the given ids; returns how many were dropped. */
    private fun remove(key: String, ids: Set<Long>): Long = synchronized(this) {
        val rows = readArray(key)
        val left = org.json.JSONArray()
        // Rows whose id is in the set are skipped; ids not found count for nothing.
        for (i in 0 until rows.length()) rows.getJSONObject(i).let { if (it.getLong("id") !in ids) left.put(it) }
        // Rows before minus rows after: 5 rows with 2 matching ids give 2.
        preference.putString(key, left.toString())
        (rows.length() - left.length()).toLong()
    }

    /** The running test campaign session, as testInAppMetaToJson wrote it. */
    fun getTestInAppMetaData(): com.moengage.inapp.internal.model.testinapp.TestInAppMeta? {
        // No stored session gives null; a stored one without campaignId throws from getString,
        // while the other fields fall back to empty values or 0.
        val json = JSONObject(preference.getString("test_inapp_meta", null) ?: return null)
        return com.moengage.inapp.internal.model.testinapp.TestInAppMeta(
            json.getString("campaignId"), json.optJSONObject("moe_cid_attr") ?: JSONObject(),
            json.optString("test_inapp_version"), json.optLong("session_start_time")
        )
    }

    fun addTestInAppEvent(entity: com.moengage.inapp.internal.model.testinapp.entity.TestInAppEventEntity): Long =
        append("test_inapp_events", JSONObject().put("campaign_id", entity.campaignId).put("time", entity.time).put("details", entity.details))

    fun getTestInAppDataPoints(batchSize: Int): List<com.moengage.inapp.internal.model.testinapp.entity.TestInAppEventEntity> {
        val rows = readArray("test_inapp_events")
        // Takes the oldest rows first, in stored order: batchSize 10 with 3 rows gives 3, and
        // batchSize 0 or below gives none.
        return (0 until minOf(batchSize, rows.length())).map { rows.getJSONObject(it) }.map {
            com.moengage.inapp.internal.model.testinapp.entity.TestInAppEventEntity(
                it.getLong("id"), it.getString("campaign_id"), it.getLong("time"), it.getString("details"))
        }
    }

    fun deleteTestInAppEvents(events: List<com.moengage.inapp.internal.model.testinapp.entity.TestInAppEventEntity>): Long =
        remove("test_inapp_events", events.map { it.id }.toSet())

    fun writeBatch(batch: com.moengage.inapp.internal.model.testinapp.entity.TestInAppBatchEntity): Long =
        append("test_inapp_batches", JSONObject().put("payload", batch.payload).put("batch_id", batch.batchId))

    fun getBatchedData(batchSize: Int): List<com.moengage.inapp.internal.model.testinapp.entity.TestInAppBatchEntity> {
        val rows = readArray("test_inapp_batches")
        return (0 until minOf(batchSize, rows.length())).map { rows.getJSONObject(it) }.map {
            com.moengage.inapp.internal.model.testinapp.entity.TestInAppBatchEntity(it.getLong("id"), it.getJSONObject("payload"), it.getString("batch_id"))
        }
    }

    fun deleteTestInAppBatchData(batch: com.moengage.inapp.internal.model.testinapp.entity.TestInAppBatchEntity): Long =
        remove("test_inapp_batches", setOf(batch.id))

    /** Sends a batch of test events; throws when the SDK may not call the server or the call fails. */
    fun syncTestInAppEvents(context: Context, batchId: String, payload: JSONObject, meta: JSONObject) {
        if (!CoreInternalHelper.isStorageAndAPICallEnabled(context, sdkInstance)) {
            // Checked before any request is built, so nothing is sent while storage and server
            // calls are off.
            throw com.moengage.core.internal.exception.NetworkRequestDisabledException("Account or SDK disabled")
        }
        val request = RestUtilKt.getBaseRequest(context, sdkInstance)
        val uri = RestUtilKt.getBaseUriBuilder(sdkInstance).appendEncodedPath("v1/inapp/test/events").appendEncodedPath(request.appId).build()
        // Copied through its string form, so adding meta and query_params leaves the caller's
        // payload as it was.
        val body = JSONObject(payload.toString()).put("meta", meta).put("query_params", request.defaultParams.build())
        // The batch id goes out as the request id header; anything but ResponseSuccess throws
        // NetworkRequestFailedException.
        RestClient(
            RestUtilKt.getBaseRequestBuilder(uri, RequestType.POST, sdkInstance).addHeader("MOE-REQUEST-ID", batchId).addBody(body).build(),
            sdkInstance
        ).executeRequest() as? ResponseSuccess
            ?: throw com.moengage.core.internal.exception.NetworkRequestFailedException("Test in-app sync failed")
    }

    /** Forgets the test session, its events and its batches. */
    fun clearTestInAppSession() = listOf("test_inapp_meta", "test_inapp_events", "test_inapp_batches").forEach { preference.removeKey(it) }
}
