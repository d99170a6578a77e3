/*
 * Stores triggered campaign paths as rows of one table through DbAdapter, with MarshallingHelper
 * turning entities into ContentValues and cursors back into entities. Single-column updates for
 * primary event time, expiry and job id share the private update helper. Every read goes through
 * query, which closes the cursor once it has been read. The last scheduled has-not job id is kept
 * outside the database, in shared preferences named per instance id, and -1 stands for no job both
 * there and for a missing row.
 */
package com.moengage.trigger.evaluator.internal.repository.local

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.QueryParams
import com.moengage.core.internal.model.database.WhereClause
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.core.internal.storage.database.contract.PROJECTION_TRIGGERED_CAMPAIGN_PATHS
import com.moengage.core.internal.utils.currentMillis
import com.moengage.trigger.evaluator.internal.models.CampaignModule
import com.moengage.trigger.evaluator.internal.models.entity.TriggerCampaignEntity

private const val TABLE = "TRIGGERED_CAMPAIGN_PATHS"
private const val BY_CAMPAIGN_ID = "campaign_id = ?"
private const val KEY_LAST_JOB_ID = "last_scheduled_has_not_job_id"

/**
 * Keeps the campaign paths in the instance's database and the last has-not job id in its
 * preferences.
 */
internal class LocalRepositoryImpl(
    private val context: Context,
    private val dbAdapter: DbAdapter,
    private val sdkInstance: SdkInstance
) : LocalRepository {

    private val marshallingHelper = MarshallingHelper(context, sdkInstance)
    /**
     * The file name includes the instance id, so each SDK instance keeps its own last job id.
     */
    private val preferences = context.getSharedPreferences(
        "trigger_evaluator_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE
    )

    override fun saveCampaignForModule(entity: TriggerCampaignEntity) {
        dbAdapter.insert(TABLE, marshallingHelper.contentValuesFromCampaignEntity(entity))
    }

    /**
     * Rewrites every column the marshalling helper produces on the rows matching the campaign id.
     */
    override fun updateCampaignForModule(entity: TriggerCampaignEntity) {
        dbAdapter.update(TABLE, marshallingHelper.contentValuesFromCampaignEntity(entity), byId(entity.campaignId))
    }

    override fun deleteAllCampaignsForModule(campaignModule: CampaignModule) {
        dbAdapter.delete(TABLE, WhereClause("module = ?", arrayOf(campaignModule.name)))
    }

    override fun deleteCampaign(campaignId: String) {
        dbAdapter.delete(TABLE, byId(campaignId))
    }

    /**
     * True when at least one row has this campaign id; only _id is read, since only existence
     * matters.
     */
    override fun isCampaignPathExist(campaignId: String): Boolean =
        query(QueryParams(arrayOf("_id"), byId(campaignId))) { it.moveToFirst() }

    override fun updatePrimaryEventTimeForCampaign(campaignId: String, originalTime: Long) =
        update(campaignId, ContentValues().apply { put("primary_event_time", originalTime) })

    override fun updateExpiryTimeForCampaign(campaignId: String, expiryTime: Long) =
        update(campaignId, ContentValues().apply { put("campaign_expiry_time", expiryTime) })

    override fun updateJobIdForCampaign(campaignId: String, jobId: Int) =
        update(campaignId, ContentValues().apply { put("job_id", jobId) })

    /**
     * Rows whose expiry time is not after the current time are left out, so expiry 1000 checked at
     * time 1000 is not returned.
     */
    override fun getActiveCampaignsForModule(campaignModule: CampaignModule): List<TriggerCampaignEntity> = query(
        QueryParams(
            PROJECTION_TRIGGERED_CAMPAIGN_PATHS,
            WhereClause("module = ? AND campaign_expiry_time > ?", arrayOf(campaignModule.name, currentMillis().toString()))
        )
    ) { marshallingHelper.triggerCampaignEntitiesFromCursor(it) }

    /**
     * Reads the job id of the first matching row, or returns -1 when no row matches.
     */
    override fun getJobIdForCampaign(campaignId: String): Int =
        query(QueryParams(arrayOf("job_id"), byId(campaignId))) { if (it.moveToFirst()) it.getInt(0) else -1 }

    /**
     * Rows holding -1 have no scheduled job and are skipped, so only real job ids come back.
     */
    override fun getAllJobIdsForModule(module: CampaignModule): List<Int> =
        query(QueryParams(arrayOf("job_id"), WhereClause("module = ? AND job_id != -1", arrayOf(module.name)))) {
            marshallingHelper.cursorToJobIds(it)
        }

    /**
     * Returns -1 until a job id has been saved.
     */
    override fun getLastScheduledJobId(): Int = preferences.getInt(KEY_LAST_JOB_ID, -1)

    override fun saveLastScheduledJobId(jobId: Int) {
        // apply writes to disk in the background, but getLastScheduledJobId sees the new value at
        // once.
        preferences.edit().putInt(KEY_LAST_JOB_ID, jobId).apply()
    }

    private fun byId(campaignId: String) = WhereClause(BY_CAMPAIGN_ID, arrayOf(campaignId))

    private fun update(campaignId: String, values: ContentValues) {
        dbAdapter.update(TABLE, values, byId(campaignId))
    }

    private fun <T> query(params: QueryParams, read: (Cursor) -> T): T {
        // A null cursor becomes an IllegalStateException, so callers get either a result or an
        // exception, never null.
        val cursor = dbAdapter.query(TABLE, params) ?: throw IllegalStateException("$TABLE query failed")
        // use closes the cursor after read returns or throws, so read must not hold on to the
        // cursor.
        return cursor.use(read)
    }
}
