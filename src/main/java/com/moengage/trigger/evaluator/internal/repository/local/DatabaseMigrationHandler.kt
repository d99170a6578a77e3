/*
 * Copies the rows returned from the TRIGGERED_CAMPAIGN_PATHS table of an unencrypted database into
 * the same table of an encrypted one. A single cursor on the unencrypted adapter reads the rows. A
 * helper bound to the unencrypted instance turns each row into a TriggerCampaignEntity, and a
 * helper bound to the encrypted instance turns it back into content values for insertion. Any
 * failure is logged against the encrypted instance rather than thrown, and the cursor is closed in
 * every case.
 */
package com.moengage.trigger.evaluator.internal.repository.local

import android.content.Context
import android.database.Cursor
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.QueryParams
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.core.internal.storage.database.contract.PROJECTION_TRIGGERED_CAMPAIGN_PATHS
import com.moengage.trigger.evaluator.internal.models.entity.TriggerCampaignEntity

internal class DatabaseMigrationHandler(
    context: Context,
    unencryptedSdkInstance: SdkInstance,
    private val encryptedSdkInstance: SdkInstance,
    private val unencryptedDbAdapter: DbAdapter,
    private val encryptedDbAdapter: DbAdapter
) {

    private val tag = "TriggerEvaluator_1.0.0_DatabaseMigrationHandler"

    /**
     * Two helpers are kept because each side has its own SdkInstance, so a row is decoded with the
     * source instance and encoded with the target one.
     */
    private val unEncryptedMarshallingHelper = MarshallingHelper(context, unencryptedSdkInstance)
    private val encryptedMarshallingHelper = MarshallingHelper(context, encryptedSdkInstance)

    internal fun migrateTriggeredCampaignPathForModule() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log { "$tag migrateTriggeredCampaignPathForModule() : will migrate data" }
            val queryParams = QueryParams(
                PROJECTION_TRIGGERED_CAMPAIGN_PATHS,
                null
            )
            cursor = unencryptedDbAdapter.query("TRIGGERED_CAMPAIGN_PATHS", queryParams)
            // A null cursor or an empty result skips the loop, and completion is still logged.
            if (cursor?.moveToFirst() == true) {
                do {
                    val entity: TriggerCampaignEntity =
                        unEncryptedMarshallingHelper.triggerCampaignEntityFromCursor(cursor)
                    // No transaction wraps these inserts, so if one row fails, the rows already
                    // inserted stay and the later rows are not copied.
                    encryptedDbAdapter.insert(
                        "TRIGGERED_CAMPAIGN_PATHS",
                        encryptedMarshallingHelper.contentValuesFromCampaignEntity(entity)
                    )
                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log { "$tag migrateTriggeredCampaignPathForModule() : migration completed" }
        } catch (e: Throwable) {
            encryptedSdkInstance.logger.log(LogLevel.ERROR, e) {
                "$tag migrateTriggeredCampaignPathForModule() : "
            }
        } finally {
            // Closing here releases the cursor both after success and after a caught failure.
            cursor?.close()
        }
    }
}
